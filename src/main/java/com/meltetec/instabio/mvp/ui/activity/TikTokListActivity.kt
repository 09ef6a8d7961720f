/*
 * Shows the user's connected TikTok accounts and lets them connect a new one through TikTok
 * authorization, rename one or delete one. initData builds the authorization request, the toolbar
 * action, the LoadSir state views and the list, then asks the presenter for the accounts.
 * Presenter callbacks change the adapter and end in toggleAddIcon, which keeps the empty view and
 * the add action in step with the row count. Deletes are matched to their rows through
 * pendingDeletes, and an intent delivered to onNewIntent starts the add-account call with its auth
 * code.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.google.android.material.button.MaterialButton
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.ErrorCallback
import com.meltetec.instabio.app.LoadingCallback
import com.meltetec.instabio.databinding.ActivityTikTokListBinding
import com.meltetec.instabio.di.component.DaggerTikTokListComponent
import com.meltetec.instabio.di.module.TikTokListModule
import com.meltetec.instabio.mvp.contract.TikTokListContract
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.presenter.TikTokListPresenter
import com.meltetec.instabio.mvp.ui.adapter.PaymentListAdapter
import com.meltetec.instabio.mvp.ui.widget.ConnectTikTokDialog
import com.meltetec.instabio.mvp.ui.widget.EditTikTokTitleDialog
import java.util.UUID

class TikTokListActivity : BaseActivity<TikTokListPresenter>(), TikTokListContract.View {
    private lateinit var mLoadService: LoadService<Any>
    private lateinit var actionAdd: MenuItem
    private lateinit var mAdapter: PaymentListAdapter
    private lateinit var binding: ActivityTikTokListBinding
    /**
     * Maps the key handed to the presenter on each confirmed delete to the provider clicked;
     * entries are removed only in onTikTokAccountDeleteSuccess.
     */
    private val pendingDeletes = mutableMapOf<Int, PaymentProvider>()
    /**
     * Post-incremented on every confirmed delete, so each pending delete gets its own key.
     */
    private var nextDeleteKey = 0
    lateinit var tikTokOpenApi: TikTokOpenApi
    lateinit var request: Authorization.Request

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokListComponent.builder()
            .appComponent(appComponent)
            .tikTokListModule(TikTokListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout is set here through view binding, and 0 is returned instead of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The fetch comes last because its callbacks use mLoadService, mAdapter and actionAdd. The
     * toolbar and empty-view click handlers also need tikTokOpenApi and request, which are built
     * first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTikTokOpenApi()
        initToolbar()
        initLoadSir()
        setupRv()
        mPresenter?.getTikTokAccountList()
    }

    override fun onTikTokListGetSuccess(providers: List<PaymentProvider>?) {
        mLoadService.showSuccess()
        // A null list only shows the content state; the rows and the add action stay as they were.
        providers?.let {
            mAdapter.replaceData(it)
            toggleAddIcon()
        }
    }

    override fun onTikTokAccountDeleteSuccess(pos: Int) {
        // The row is found by the stored provider, not by position, because rows can shift while
        // the call runs. For example, a provider at row 2 whose key is 3 is found at row 1 if row
        // 0 was removed meanwhile. An unknown key gives -1 and nothing is removed.
        val index = pendingDeletes.remove(pos)?.let { mAdapter.data.indexOf(it) } ?: -1
        if (index >= 0) mAdapter.remove(index)
        toggleAddIcon()
    }

    override fun onTikTokListGetFailed(msg: String?) {
        mLoadService.showCallback(ErrorCallback::class.java)
        if (!msg.isNullOrEmpty()) ArmsUtils.snackbarText(msg)
    }

    private fun initTikTokOpenApi() {
        tikTokOpenApi = TikTokOpenApiFactory.create(this)
        request = Authorization.Request()
        request.scope = "user.info.basic,user.info.profile,user.info.stats,video.list"
        // A single request, with one random state, is built per activity instance and reused by
        // every authorize call.
        request.state = UUID.randomUUID().toString()
        request.callerLocalEntry = "com.meltetec.instabio.mvp.ui.activity.TikTokEntryActivity"
    }

    private fun initToolbar() = binding.toolbar.run {
        setNavigationOnClickListener { finish() }
        // Kept in a field so toggleAddIcon can show or hide it.
        actionAdd = menu.add(R.string.add).apply {
            setIcon(R.drawable.ic_circle_add)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                XPopup.Builder(this@TikTokListActivity).asCustom(
                    ConnectTikTokDialog(
                        this@TikTokListActivity,
                        onConnectTikTok = {
                            tikTokOpenApi.authorize(request)
                        })
                ).show()
                // Returning true marks the click as handled.
                true
            }
        }
    }

    private fun initLoadSir() {
        // Loading is the default, so the content area shows the loading view until the first list
        // result.
        val trans = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback(R.layout.layout_paypal_empty))
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
        mLoadService = trans.register(binding.contentView)
        // Retry shows the loading view again and repeats the fetch.
        mLoadService.setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<View>(R.id.error_retry_view).setOnClickListener {
                mLoadService.showCallback(LoadingCallback::class.java)
                mPresenter?.getTikTokAccountList()
            }
        }
        // The empty layout is retitled, its description hidden, and its button opens the same
        // connect dialog as the toolbar action.
        mLoadService.setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_title).setText(R.string.connect_tiktok)
            view.findViewById<View>(R.id.tv_desc).visibility = View.GONE
            view.findViewById<MaterialButton>(R.id.btn_add_paypal).apply {
                setText(R.string.connect_my_tiktok_account)
                setOnClickListener {
                    XPopup.Builder(this@TikTokListActivity).asCustom(
                        ConnectTikTokDialog(
                            this@TikTokListActivity,
                            onConnectTikTok = {
                                tikTokOpenApi.authorize(request)
                            })
                    ).show()
                }
            }
        }
    }

    private fun setupRv() = binding.rvTiktokList.run {
        layoutManager = LinearLayoutManager(this@TikTokListActivity)
        mAdapter = PaymentListAdapter(mutableListOf()).apply {
            // Handles clicks on a row's edit and delete icons; a null item ignores the click.
            setOnItemChildClickListener { adapter, view, i ->
                val provider = adapter.getItem(i) as PaymentProvider?
                provider?.let {
                    if (view.id == R.id.iv_edit) {
                        // The rename dialog cannot be closed by touching outside it. It sends the
                        // account id with no auth code, together with the new title.
                        XPopup.Builder(this@TikTokListActivity).dismissOnTouchOutside(false).autoFocusEditText(false)
                            .asCustom(
                                EditTikTokTitleDialog(
                                    this@TikTokListActivity,
                                    false,
                                    it.title,
                                    onAddEditTitle = { title ->
                                        mPresenter?.addEditTikTokAccount(
                                            it.id,
                                            null,
                                            "Android",
                                            title
                                        )
                                    }
                                )
                            ).show()
                    } else if (view.id == R.id.iv_delete) {
                        XPopup.Builder(this@TikTokListActivity).asConfirm(
                            null,
                            getString(R.string.delete_tiktok_integration_prompt),
                            getString(R.string.cancel),
                            getString(R.string.delete),
                            {
                                // A key for the clicked provider is handed back on success so
                                // that exact row can be found and removed.
                                val key = nextDeleteKey++
                                pendingDeletes[key] = it
                                // If this call never succeeds, the entry stays in pendingDeletes
                                // and the row stays in the list.
                                mPresenter?.deleteTikTokAccount(it.id, key)
                            }, null, false, R.layout.layout_custom_alert_dialog
                        ).show()
                    }
                }
            }
        }
        adapter = mAdapter
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun toggleAddIcon() {
        // An empty list shows the empty view, whose button replaces the hidden add action.
        val isEmpty = CollectionUtils.isEmpty(mAdapter.data)
        if (isEmpty) {
            mLoadService.showCallback(EmptyCallback::class.java)
            actionAdd.isVisible = false
        } else {
            mLoadService.showSuccess()
            // The add action is shown only for 1 to 4 accounts; at 5 it is hidden.
            actionAdd.isVisible = mAdapter.data.size < 5
        }
    }

    override fun onTikTokAccountAddEditSuccess(accountId: String?, provider: PaymentProvider) {
        mLoadService.showSuccess()
        // An empty accountId means a newly connected account. A provider whose id is already
        // listed only triggers a toast. Otherwise the provider is appended and the user is asked
        // for a title.
        if (accountId.isNullOrEmpty()) {
            val dataProvider = mAdapter.data.find {
                it.id == provider.id
            }
            if (dataProvider != null) {
                ToastUtils.showShort(R.string.tiktok_account_added)
            } else {
                mAdapter.addData(provider)
                // This title dialog cannot be closed by touching outside it or by pressing back.
                // Its save sends the new provider's id and title back to addEditTikTokAccount.
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .autoFocusEditText(false).asCustom(
                        EditTikTokTitleDialog(this, true, onAddEditTitle = { title ->
                            mPresenter?.addEditTikTokAccount(provider.id, null, "Android", title)
                        })
                    ).show()
                toggleAddIcon()
            }
        } else {
            // With an accountId, the row with that id is replaced by the returned provider. If no
            // row has that id, nothing changes.
            val findProvider = mAdapter.data.find {
                it.id == accountId
            }
            findProvider?.let {
                mAdapter.setData(mAdapter.data.indexOf(it), provider)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent is handled as a connect. Its auth_code extra, null if absent, goes to
        // the presenter with no account id and no title.
        val authCode = intent.getStringExtra("auth_code")
        mPresenter?.addEditTikTokAccount(null, authCode, "Android", null)
    }
}
