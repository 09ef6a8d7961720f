package com.meltetec.instabio.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityMainBinding
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.ui.fragment.AccountFragment
import com.meltetec.instabio.mvp.ui.fragment.ExploreFragment
import com.meltetec.instabio.mvp.ui.fragment.HomeFragment
import com.meltetec.instabio.mvp.ui.fragment.ThemesFragment
import com.meltetec.instabio.mvp.ui.widget.AccountBannedPopup
import com.meltetec.instabio.mvp.ui.widget.ExploreFeatureDialog
import com.meltetec.instabio.mvp.ui.widget.FeatureIntroDialog
import org.simple.eventbus.Subscriber
import timber.log.Timber

/**
 * MainActivity hosts four bottom navigation tabs (Home, Themes, Tools, Settings)
 * and manages Fragment switching. Each Fragment is created once and kept alive —
 * switching uses hide/show instead of replace, preserving scroll positions and state.
 */
class MainActivity : BaseActivity<IPresenter>() {

    private lateinit var binding: ActivityMainBinding

    /** All fragments, created once during initData(). Indices match getFragmentIndexFromItemId(). */
    private lateinit var fragmentList: List<Fragment>

    /** Currently visible fragment index; -1 means no fragment is shown yet. */
    private var activeFragmentIndex = -1

    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            Timber.d("Notifications permission granted")
        } else {
            ToastUtils.showShort("Enable notifications to stay informed about updates and important information.")
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {

        // New users go through account labeling; users without an industry are sent to pick one.
        Hawk.get<User>("account_info")?.let { user ->
            user.other?.let {
                if (it.isNew == 1) {
                    AccountLabelActivity.start(this, "guide")
                } else if (it.industry.isNullOrEmpty()) {
                    startActivity(Intent(this, AccountLabelActivity::class.java))
                }
            }
        }

        // Create all 4 fragments upfront — only shown/hidden later via switchFragment()
        fragmentList = listOf(HomeFragment.newInstance(), ThemesFragment.newInstance(), ExploreFragment.newInstance(), AccountFragment.newInstance())
        initBottomNavigationView()

        if (savedInstanceState == null) {
            // First launch — default to Home tab
            switchFragment(0)
        } else {
            // Activity recreated (e.g. theme change) — re-apply status bar icon color after config change
            ImmersionBar.with(this).statusBarDarkFont(!CommonUtils.isNightMode(this)).init()
        }

        // Show banned/suspended alert if the account is in a locked state.
        // Only triggered on fresh login (from_login=true).
        Hawk.get<User>("account_info")?.let { user ->
            if (user.check?.state == 0 || user.check?.state == 10) {
                if (intent.getBooleanExtra("from_login", false)) {
                    XPopup.Builder(this).asCustom(
                        AccountBannedPopup(this, user.email)
                    ).show()
                }
            }
        }

        // Show the one-time "New Features" intro dialog until it has been displayed
        if (!SPUtils.getInstance().getBoolean("6.0.0_NEW_FEATURE_DISPLAYED", false)) {
            XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    SPUtils.getInstance().put("6.0.0_NEW_FEATURE_DISPLAYED", true)
                }
            }).asCustom(FeatureIntroDialog(this)).show()
        }

        askNotificationPermission()
    }

    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Timber.d("Notifications permission granted")
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the Explore feature dialog if navigated here with the intent flag
        if (intent.getBooleanExtra("display_explore_features", false)) {
            intent.removeExtra("display_explore_features")
            XPopup.Builder(this).asCustom(ExploreFeatureDialog(this)).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("key_current_fragment_index", activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores fragment references after a config change (e.g. theme change, rotation).
     * FragmentManager retains the actual Fragment instances, so we look them up by tag
     * and hand them back to fragmentList instead of creating duplicates.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        fragmentList = fragmentList.map { fragment ->
            // FragmentManager.findFragmentByTag returns the same instance that was added in switchFragment()
            supportFragmentManager.findFragmentByTag(fragment::class.java.simpleName)
                .takeIf { it is BaseFragment<*> } ?: fragment
        }
        switchFragment(savedInstanceState.getInt("key_current_fragment_index", 0))
    }

    private fun initBottomNavigationView() {
        // Preserve original icon colors (prevent tint from overriding them)
        binding.bottomNav.itemIconTintList = null

        binding.bottomNav.setOnItemSelectedListener { item ->
            // Log themes tab tap for analytics
            if (item.itemId == R.id.navigation_themes) {
                EventManager.sendEvent("createlink_temp")
            }
            switchFragment(getFragmentIndexFromItemId(item.itemId))
            true
        }
    }

    /**
     * Switches the visible fragment using hide/show instead of replace,
     * so all fragments stay alive (preserving scroll position and state).
     */
    private fun switchFragment(index: Int) {
        if (index == activeFragmentIndex) return
        supportFragmentManager.beginTransaction().apply {
            // Hide the current fragment (if any) instead of removing it
            fragmentList[index].let { fragment ->
                fragmentList.getOrNull(activeFragmentIndex)?.let { hide(it) }
                // Add on first visit; after that just show the already-added instance
                if (!fragment.isAdded) {
                    add(R.id.fragment_container, fragment, fragment::class.java.simpleName).show(fragment)
                } else {
                    show(fragment)
                }
            }
            commitAllowingStateLoss()
        }
        activeFragmentIndex = index
    }

    /** Handles the SHOW_THEME_FRAGMENT event by selecting the Themes tab. */
    @Subscriber(tag = "SHOW_THEME_FRAGMENT")
    fun onCreateLinkEvent(event: String) {
        binding.bottomNav.selectedItemId = R.id.navigation_themes
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("jump2Customize", false)) {
            startActivity(
                Intent(this, LinkCustomizeActivity::class.java).putExtras(
                    bundleOf(
                        "linkId" to intent.getStringExtra("linkId"),
                        "linkType" to intent.getIntExtra("linkType", 1),
                        "link_state" to intent.getIntExtra("link_state", 1),
                        "BUNDLE_IS_CREATE_FLOW" to true
                    )
                )
            )
        }

        if (intent.hasExtra("BUNDLE_IS_CREATE_FLOW")) {
            binding.bottomNav.selectedItemId = R.id.navigation_home
            // Reset link type selection in HomeFragment
            (supportFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment)?.clearLinkType()
        }

        // Coming from the onboarding guide — refresh HomeFragment data with guide mode
        if (intent.getBooleanExtra("fromGuide", false)) {
            (fragmentList[0] as? HomeFragment)?.setData("guide")
        }

        // Switch to the Themes tab when a template should be selected
        if (intent.getBooleanExtra("select_template", false)) {
            binding.bottomNav.selectedItemId = R.id.navigation_themes
        }

        // Show Explore feature dialog if requested by the intent flag
        if (intent.getBooleanExtra("display_explore_features", false)) {
            XPopup.Builder(this).asCustom(ExploreFeatureDialog(this)).show()
        }

        // Handle the email verification deep link carrying state=1.
        intent.data?.let { uri ->
            uri.getQueryParameter("state")?.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }?.let { state ->
                if (state.toInt() == 1) {
                    val user: User = Hawk.get<User>("account_info") ?: return@let
                    if (user.other == null) user.other = User.OtherBean()
                    // Mark email as verified locally, persist, then notify HomeFragment to refresh its UI
                    user.other!!.state = 1
                    Hawk.put("account_info", user)
                    (supportFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment)?.onEmailVerified()
                }
            }
        }
    }

    private fun getFragmentIndexFromItemId(itemId: Int) = when (itemId) {
        R.id.navigation_themes -> 1
        R.id.navigation_tools -> 2
        R.id.navigation_settings -> 3
        R.id.navigation_home -> 0
        else -> 0
    }

}
