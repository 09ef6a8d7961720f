/*
 * Shows whether a TikTok Shop account is linked and lets the user link or unlink it. The presenter
 * loads the current link, and the state layout switches between loading, content and empty to
 * match. Linking opens the authorize page in a browser with a random state token. The callback
 * returns through onNewIntent, which checks the code, the path and the state before asking the
 * presenter to complete the link. The pending token is kept across recreation through the saved
 * instance state.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.databinding.ActivityTikTokShopAuthManageBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopAuthManageComponent
import com.meltetec.instabio.di.module.TikTokShopAuthManageModule
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import com.meltetec.instabio.mvp.presenter.TikTokShopAuthManagePresenter
import com.meltetec.instabio.mvp.ui.widget.AuthType
import com.meltetec.instabio.mvp.ui.widget.ConnectTikTokShopeeDialog
import java.util.UUID

class TikTokShopAuthManageActivity : BaseActivity<TikTokShopAuthManagePresenter>(), TikTokShopAuthManageContract.View {

    private lateinit var binding: ActivityTikTokShopAuthManageBinding
    /**
     * Set from a query result or an auth result, and read when unlinking.
     */
    private var tiktokProviderId : String? = null
    /**
     * Token sent with the authorize URL and expected back in the callback. It is null when no
     * request is pending.
     */
    private var authState: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokShopAuthManageComponent
            .builder()
            .appComponent(appComponent)
            .tikTokShopAuthManageModule(TikTokShopAuthManageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokShopAuthManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is set here through view binding, so 0 is returned instead of a layout
        // id.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Restores the token saved in onSaveInstanceState. A callback that arrives after the
        // activity was recreated can then still match.
        authState = savedInstanceState?.getString("auth_state")
        initToolbar()
        setupStateLayout()
        onViewClicked()
        // The result arrives in onAuthInfoQuerySuccess.
        mPresenter?.getTikTokAuthInfo()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupStateLayout() {
        binding.stateLayout.apply {
            // Loading stays visible until the query result switches the layout to content or
            // empty.
            showLoading()
            onEmpty {
                val emptyBinding = LayoutProductLibraryEmptyBinding.bind(this)
                emptyBinding.apply {
                    // The empty view's hint is hidden, and its button is reused to start linking.
                    tvEmptyHint.visibility = View.GONE
                    btnAdd.apply {
                        setIconResource(com.meltetec.instabio.R.drawable.ic_tiktok_product)
                        setText(com.meltetec.instabio.R.string.connect_my_tiktok_shop)
                        setOnClickListener {
                            // Each tap makes a new UUID and replaces any earlier pending token.
                            // Only the callback for the latest authorize request will then be
                            // accepted.
                            val state = UUID.randomUUID().toString().also { authState = it }
                            "https://services.tiktokshop.com/open/authorize?service_id=YOUR_SERVICE_ID&state=$state".let {
                                // The browser opens only from the dialog's confirm callback, which
                                // receives the URL as it.
                                XPopup.Builder(this@TikTokShopAuthManageActivity).asCustom(
                                    ConnectTikTokShopeeDialog(
                                        this@TikTokShopAuthManageActivity,
                                        AuthType.TikTokShop
                                    ) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                                    }
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.run {
            btnUnlink.setOnClickListener {
                XPopup.Builder(this@TikTokShopAuthManageActivity).asConfirm(
                    getString(com.meltetec.instabio.R.string.unlink_tiktok_shop),
                    getString(com.meltetec.instabio.R.string.unlink_tiktok_shop_prompt),
                    getString(com.meltetec.instabio.R.string.cancel),
                    getString(com.meltetec.instabio.R.string.unlink),
                    {
                        // On success the presenter calls onAuthInfoDeleteSuccess, which shows the
                        // empty view.
                        mPresenter?.deleteAuthInfo(providerId = tiktokProviderId!!)
                    },
                    null,
                    false,
                    com.meltetec.instabio.R.layout.layout_custom_delete_dialog
                ).show()
            }
        }
    }

    override fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?) {
        val tiktokshopList = thirdPartyAuthList?.tiktokshop
        // A null list and an empty list both lead to the empty view.
        if (!tiktokshopList.isNullOrEmpty()) {
            binding.stateLayout.showContent()
            // Only the first shop is shown and stored, even if the list holds several.
            tiktokshopList.first().run {
                tiktokProviderId = id
                binding.tvShopName.text = title
            }
        } else {
            binding.stateLayout.showEmpty()
        }
    }

    override fun onAuthInfoDeleteSuccess() {
        binding.stateLayout.showEmpty()
    }

    /**
     * This is the result of authTikTokShop, and it fills the same fields as a query success.
     */
    override fun onTikTokShopAuthSuccess(oAuthResponse: OAuthResponse) {
        binding.stateLayout.showContent()
        tiktokProviderId = oAuthResponse.id
        binding.tvShopName.text = oAuthResponse.title
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handle schema
        intent.data?.let {
            val authCode = it.getQueryParameter("code")
            val state = it.getQueryParameter("state")
            // All checks must pass: a non-empty code, a "tsp" path segment and the state sent with
            // the authorize request. Any other link is ignored.
            if (!authCode.isNullOrEmpty() && it.pathSegments.contains("tsp") &&
                state != null && state == authState) {
                // The token is cleared before the request, so a repeat of the same link no longer
                // matches.
                authState = null
                // It's TikTok Shop auth callback
                mPresenter?.authTikTokShop(providerId = null, title = null, code = authCode)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null is stored when no request is pending, so restoring yields null as well.
        outState.putString("auth_state", authState)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

}
