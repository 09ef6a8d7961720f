/*
 * Manages one Shopee Open shop connection. On start it shows loading and asks the presenter for
 * existing authorizations, then shows either the connected shop name with an unlink button or an
 * empty state with a connect button. Connecting has four steps: the presenter fetches an auth URL,
 * the activity opens it in an external viewer, the redirect comes back through onNewIntent, and
 * its code goes to authShopeeOpen. shopeeProviderId is shared state. The query and auth callbacks
 * write it, and the unlink confirmation reads it.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.isGone

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityShopeeOpenAuthManageBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.di.component.DaggerShopeeOpenAuthManageComponent
import com.meltetec.instabio.di.module.ShopeeOpenAuthManageModule
import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import com.meltetec.instabio.mvp.presenter.ShopeeOpenAuthManagePresenter
import com.meltetec.instabio.mvp.ui.widget.AuthType
import com.meltetec.instabio.mvp.ui.widget.ConnectTikTokShopeeDialog

/**
 *
 * Description：Shopee Open platform's Auth Management page
 */
class ShopeeOpenAuthManageActivity : BaseActivity<ShopeeOpenAuthManagePresenter>(),
    ShopeeOpenAuthManageContract.View {

    private lateinit var binding: ActivityShopeeOpenAuthManageBinding

    /**
     * This is the id of the connected authorization record. It stays null until
     * onAuthInfoQuerySuccess or onShopeeAuthSuccess sets it.
     */
    private var shopeeProviderId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShopeeOpenAuthManageComponent
            .builder()
            .appComponent(appComponent)
            .shopeeOpenAuthManageModule(ShopeeOpenAuthManageModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returning 0 tells the base class not to set a layout itself, because the binding's root is
     * already the content view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityShopeeOpenAuthManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The state layout must be set up and showing loading before the query starts. Otherwise the
     * result callbacks would have no configured empty or content state to switch to.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        setupStateLayout()

        onViewClicked()

        // Query the connected authorization data
        mPresenter?.getTikTokAuthInfo()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupStateLayout() {
        binding.stateLayout.showLoading()
        // This block runs with the empty view as its receiver. It reuses the product library empty
        // layout, hides its hint and turns its button into a connect-to-Shopee button.
        binding.stateLayout.onEmpty {
            val emptyView = LayoutProductLibraryEmptyBinding.bind(this)
            emptyView.tvEmptyHint.isGone = true
            emptyView.btnAdd.apply {
                setIconResource(R.drawable.ic_shopee_white)
                setText(R.string.connect_my_shopee_shop)
                setOnClickListener {
                    XPopup.Builder(this@ShopeeOpenAuthManageActivity)
                        .asCustom(ConnectTikTokShopeeDialog(this@ShopeeOpenAuthManageActivity, AuthType.Shopee) {
                            // Confirming the dialog requests the auth URL, which arrives in
                            // onAuthUrlGetSuccess.
                            mPresenter?.getShopeeOpenAuthUrl()
                        })
                        .show()
                }
            }
        }
    }

    private fun onViewClicked()  {
        binding.btnUnlink.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    getString(R.string.unlink_shopee),
                    getString(R.string.unlink_shopee_prompt),
                    getString(R.string.cancel),
                    getString(R.string.unlink),
                    {
                        // Delete uses the id saved from the last query or auth result, and success
                        // comes back through onAuthInfoDeleteSuccess.
                        mPresenter?.deleteAuthInfo(shopeeProviderId!!)
                    },
                    null,
                    false,
                    R.layout.layout_custom_delete_dialog
                )
                .show()

        }
    }

    override fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?) {
        val dataList = thirdPartyAuthList?.shopeeopen
        // Only the first shopeeopen entry is shown. A null wrapper, a null list or an empty list
        // all lead to the empty state.
        if (!dataList.isNullOrEmpty()) {
            binding.stateLayout.showContent()
            val data = dataList.first()
            shopeeProviderId = data.id

            binding.tvShopName.text = data.title
        } else {
            binding.stateLayout.showEmpty()
        }
    }

    /**
     * Showing the empty state again brings back the connect button.
     */
    override fun onAuthInfoDeleteSuccess() {
        binding.stateLayout.showEmpty()
    }

    /**
     * This fills the same id and shop name as a successful query, so the page looks the same as if
     * the shop had been connected before.
     */
    override fun onShopeeAuthSuccess(oAuthResponse: OAuthResponse) {
        shopeeProviderId = oAuthResponse.id

        binding.stateLayout.showContent()
        binding.tvShopName.text = oAuthResponse.title
    }

    override fun onAuthUrlGetSuccess(authUrlResponse: GetAuthUrlResponse) {
        // The auth page opens outside this activity. Its redirect returns later via onNewIntent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrlResponse.url)))
    }

    /**
     * The redirect URI must have a non-empty code and a path segment shopeeopen. For example, a
     * path ending in shopeeopen with query code=abc&shop_id=12&main_account_id=34 leads to
     * authShopeeOpen(null, null, "abc", 12, 34). A missing shop_id or main_account_id is passed as
     * null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        data?.let {
            val code = it.getQueryParameter("code")

            if (!code.isNullOrEmpty() && it.pathSegments.contains("shopeeopen")) {
                val shopId = it.getQueryParameter("shop_id")
                val mainAccountId = it.getQueryParameter("main_account_id")
                mPresenter?.authShopeeOpen(null, null, code, shopId?.toInt(), mainAccountId?.toInt())
            }
        }
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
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
