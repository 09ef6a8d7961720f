/*
 * Hosts a form editor in which a web page loaded from the app's assets draws the form, while
 * native popups, other screens and four customize pages change the single mFormInfo model that
 * every part shares. The launch extras set mWhat, which decides where the starting form is read
 * from and where a save is sent: a presenter call or the next screen. The page calls back through
 * the callAndroid bridge to add, edit, delete or reorder fields, and native code pushes changes
 * back with renderContent and renderField. Presenter success callbacks close the screen, update
 * the shared link data or post EventBus events so other screens refresh.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IntegerDefaultAdapter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityNewFormEditBinding
import com.meltetec.instabio.di.component.DaggerNewFormEditComponent
import com.meltetec.instabio.di.module.NewFormEditModule
import com.meltetec.instabio.mvp.contract.NewFormEditContract
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentDefaultContent
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.FormElement
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.FormInputField
import com.meltetec.instabio.mvp.model.entity.FormModel
import com.meltetec.instabio.mvp.model.entity.FormTemplate
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.RenderParamModel
import com.meltetec.instabio.mvp.model.entity.TemplateModule
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.presenter.NewFormEditPresenter
import com.meltetec.instabio.mvp.ui.fragment.FormBackgroundCustomizeFragment
import com.meltetec.instabio.mvp.ui.fragment.FormStyleCustomizeFragment
import com.meltetec.instabio.mvp.ui.fragment.FormSubmitButtonCustomizeFragment
import com.meltetec.instabio.mvp.ui.fragment.FormTextCustomizeFragment
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog
import com.meltetec.instabio.mvp.ui.widget.FormElementPopup
import com.meltetec.instabio.mvp.ui.widget.FormInputFieldPopup
import com.meltetec.instabio.mvp.ui.widget.FormTitleEditPopup
import com.meltetec.instabio.mvp.ui.widget.SubmitSettingsPopup
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import timber.log.Timber

/**
 * View side of the form-edit contract. The injected presenter does the requests and reports back
 * through the on...Success methods. mFormInfo is the one model read and written by the web page,
 * the customize fragments and the popup callbacks.
 */
class NewFormEditActivity : BaseActivity<NewFormEditPresenter?>(), NewFormEditContract.View {

    /**
     * Id of an existing form. In modes 3 and 4, an empty value makes a save create a form instead
     * of updating one.
     */
    private var mFormId: String? = null
    private var mContentId: String? = null
    private var mLinkId: String? = null
    /**
     * Link fields are read in every mode. A missing key gives null or 0, and several save paths
     * use !! on mLinkId, so those paths need the extra.
     */
    private var mLinkType = 0
    private var mButtonId: String? = null
    /**
     * These defaults hold only when branch 2 does not run. In that branch getInt overwrites all
     * three, with 0 for any missing key.
     */
    private var mButtonType = 1
    private var mButtonSubtype = 0
    private var mButtonState = 1
    /**
     * Selects the launch branch in resolveIntent and the save path in updateForm. A missing "what"
     * extra reads as 0, which matches no branch, so a save in that case only gathers themes.
     */
    private var mWhat: Int? = 0
    /**
     * When 2, a successful component save opens CreatePageActivity instead of finishing this
     * screen.
     */
    private var mFrom = 0
    private var mIndex = 0
    private var mPageId: String? = null
    /**
     * Decides whether a successful component save edits LinkDetailLiveData directly or posts
     * render_tab_page.
     */
    private var mPersistence = false
    /**
     * order and direction are only passed along in the ADD_FORM_COMPONENT bundle.
     */
    private var order = 0
    private var direction: String? = null
    private var mSubtype: String? = null
    private var mFromAddButton = false
    /**
     * Only changes the toolbar title to form settings.
     */
    private var mFromEditButton = false

    /**
     * Set by the bridge's delete action. It is internal, so other classes in the module can set it
     * too. The back handler asks before discarding only when this is true and mContentId is
     * non-empty.
     */
    internal var isContentModified = false

    /**
     * Placement of a new bio-link component relative to mSelectedCmptId: "top" inserts before it
     * and any other value inserts after it. In branch 10 it is replaced by the bundle value, which
     * may be null.
     */
    private var mPosition: String? = "bottom"
    private var mSelectedCmptId: String? = null
    /**
     * Model sent to the web page and the fragments. resolveIntent either parses it or falls back
     * to an empty FormInfo, so reads after initData do not hit an uninitialized lateinit.
     */
    internal lateinit var mFormInfo: FormInfo

    /**
     * Created in initAgentWeb before initViews passes it to the fragments. The lifecycle overrides
     * use it too, so they assume initData has already run.
     */
    internal lateinit var mAgentWeb: AgentWeb
    private lateinit var binding: ActivityNewFormEditBinding
    private lateinit var mTextCustomizeFragment: FormTextCustomizeFragment
    private lateinit var mStyleCustomizeFragment: FormStyleCustomizeFragment
    private lateinit var mBackgroundCustomizeFragment: FormBackgroundCustomizeFragment
    private lateinit var mSubmitButtonCustomizeFragment: FormSubmitButtonCustomizeFragment

    /**
     * Builds the Dagger component with this view in the module, which supplies the presenter
     * injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewFormEditComponent.builder()
            .appComponent(appComponent)
            .newFormEditModule(NewFormEditModule(this))
            .build()
            .inject(this)
    }

    // The customize pages hold this screen's pager, web view and form, so initViews builds them
    // anew from the intent; the fragment manager is not handed saved ones it could not rebuild.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The binding's root becomes the content view here, so 0 is returned instead of a layout
        // id.
        binding = ActivityNewFormEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both system back and the toolbar's navigation button go through this callback. When an
        // existing component has unsaved deletions, the dialog is given finish and updateForm as
        // its two actions; otherwise the screen simply closes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isContentModified && !mContentId.isNullOrEmpty()) {
                        XPopup.Builder(this@NewFormEditActivity)
                            .asCustom(
                                DiscardChangesDialog(
                                    this@NewFormEditActivity,
                                    { finish() },
                                    { updateForm() }
                                )
                            ).show()
                    } else {
                        finish()
                    }
                }
            }
        )

        // Order matters. resolveIntent sets mWhat and mFormInfo. initAgentWeb needs mFormInfo for
        // onPageFinished and creates mAgentWeb. initViews hands both to the fragments and picks
        // the title from the resolved ids.
        initToolbar()
        resolveIntent()
        initAgentWeb()
        initViews()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Relabels the save item as done; tapping it saves through updateForm and marks the
            // click as handled.
            menu.findItem(R.id.action_save).title = getString(R.string.done)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_save) {
                    updateForm()
                    return@setOnMenuItemClickListener true
                }
                false
            }
        }
    }

    private fun resolveIntent() {
        mFromAddButton = intent.getBooleanExtra("EXTRA_FROM_ADD_BUTTON", false)
        mFromEditButton = intent.getBooleanExtra("EXTRA_FROM_EDIT_BUTTON", false)
        // The "data" extra comes from the FormModel start overload. Only this parse registers
        // IntegerDefaultAdapter for primitive ints; the GsonUtils parses below do not.
        IntentCompat.getParcelableExtra(intent, "data", FormModel::class.java)?.let {
            mFormId = it.id
            val gson = GsonBuilder().registerTypeAdapter(
                Int::class.javaPrimitiveType,
                IntegerDefaultAdapter()
            ).create()
            mFormInfo = gson.fromJson(it.text, FormInfo::class.java)
        }

        // Keys shared by all modes are read first. Any branch below that parses a form replaces
        // what the "data" extra gave.
        intent.extras?.apply {
            mLinkId = getString("linkId")
            mLinkType = getInt("linkType")
            mIndex = getInt("BUNDLE_INDEX")
            mContentId = getString("COMPONENT_ID")
            mWhat = getInt("what")
            when (mWhat) {
                // The "form" extra may be either of two types. A Component gives the text of its
                // first sub, and one with no subs leaves mFormInfo to the empty fallback.
                9 -> {
                    mPageId = getString("BUNDLE_PAGE_ID")
                    mFrom = getInt("from")
                    mIndex = getInt("BUNDLE_INDEX")
                    mPersistence = getBoolean("persistence")
                    mContentId = getString("COMPONENT_ID")
                    mSubtype = getString("subtype")
                    order = getInt("BUNDLE_ORDER")
                    direction = getString("BUNDLE_DIRECTION")
                    when (val form = BundleCompat.getParcelable(this, "form", Parcelable::class.java)) {
                        is ComponentDefaultContent -> {
                            mFormInfo = GsonUtils.fromJson(form.text, FormInfo::class.java)
                        }

                        is Component -> {
                            if (form.subs.isNotEmpty())
                                mFormInfo = GsonUtils.fromJson(
                                    form.subs[0].text,
                                    FormInfo::class.java
                                )
                        }
                    }
                }

                // Branch 2 reads only the button fields. mFormInfo comes from "data" or from the
                // fallback.
                2 -> {
                    mButtonId = getString("BUTTON_ID")
                    mButtonType = getInt("BUTTON_TYPE")
                    mButtonSubtype = getInt("BUTTON_SUBTYPE")
                    mButtonState = getInt("BUTTON_STATE")
                }

                // A FormModel carries an id, so saving in this mode updates that form.
                3 -> {
                    BundleCompat.getParcelable(this, "form", FormModel::class.java)?.let {
                        mFormId = it.id
                        mFormInfo = GsonUtils.fromJson(it.text, FormInfo::class.java)
                    }
                }

                // A template has no id, so saving in this mode creates a new form.
                4 -> {
                    BundleCompat.getParcelable(this, "form", FormTemplate::class.java)?.let {
                        mFormInfo = GsonUtils.fromJson(it.text, FormInfo::class.java)
                    }
                }

                // The template text becomes the form. Saving in this mode opens ButtonEditActivity
                // instead of sending a request.
                1 -> {
                    mContentId = getString("COMPONENT_ID")
                    BundleCompat.getParcelable(this, "form", FormTemplate::class.java)?.let {
                        mFormInfo = GsonUtils.fromJson(it.text, FormInfo::class.java)
                    }
                }

                // Mode 10 hides the customize card and stretches the web view instead.
                10 -> {
                    binding.cardCustomizeContainer.isGone = true
                    binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        // Runs once: it removes itself, then sets the web card's height to the
                        // scroll view height minus 32dp and the toolbar height. For example, a
                        // 1800px scroll view, 32dp as 84px at density 2.625, and a 147px toolbar
                        // give 1569px.
                        override fun onGlobalLayout() {
                            binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.cardWebViewContainer.layoutParams =
                                binding.cardWebViewContainer.layoutParams.apply {
                                    height = binding.scrollView.height - SizeUtils.dp2px(32f) - binding.toolbar.height
                                }
                        }

                    })
                    mContentId = getString("COMPONENT_ID")
                    mPosition = getString("BUNDLE_POSITION")
                    mSelectedCmptId = getString("BUNDLE_SELECTED_CMPT_ID")
                    BundleCompat.getParcelable(this, "form", FormTemplate::class.java)?.let {
                        mFormInfo = GsonUtils.fromJson(it.text, FormInfo::class.java)
                    }
                    // A parcelled form_info, when present, wins over the template text parsed just
                    // before it.
                    BundleCompat.getParcelable(this, "form_info", FormInfo::class.java)?.let {
                        mFormInfo = it
                    }
                }
            }
        }

        // Covers every path that set no form, such as mode 2 or a mode whose extra is missing.
        if (!::mFormInfo.isInitialized) {
            mFormInfo = FormInfo(mutableListOf(), null, mutableListOf(), "")
        }
    }

    /**
     * Returns the saved button text and state to the caller before closing.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel) {
        setResult(
            RESULT_OK,
            Intent()
                .putExtra("text", contentModel.text)
                .putExtra("EXTRA_STATE", contentModel.state)
        )
        finish()
    }

    private fun initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webViewContainer,
                RelativeLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // On every page load, the stored user's uid, pro and pg are set as bio (an empty
                // BioBean if no User is stored), and the whole model is passed to renderContent in
                // edit mode. URLEncoder writes spaces as +, and the replace turns them into %20;
                // for example, "My form" is sent as My%20form.
                override fun onPageFinished(view: WebView, url: String) {
                    Timber.tag(TAG).d("onPageFinished")
                    try {
                        //inject bio model
                        val bioBean = RenderParamModel.BioBean()
                        // as? turns a missing or differently typed stored value into null instead
                        // of throwing.
                        val user = Hawk.get<Any>("account_info") as? User
                        user?.let {
                            bioBean.uid = it.uid
                            bioBean.pro = it.pro
                            bioBean.pg = it.pg
                        }
                        mFormInfo.bio = bioBean

                        mAgentWeb.jsAccessEntrace.quickCallJs(
                            "renderContent",
                            URLEncoder.encode(GsonUtils.toJson(mFormInfo), "UTF-8")
                                .replace("\\+".toRegex(), "%20"),
                            "edit"
                        )
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/edit-form.html")

        mAgentWeb.webCreator.webView.also {
            it.overScrollMode = WebView.OVER_SCROLL_NEVER
            // Asks the parent views, such as the scroll view, not to take over touches, so the
            // page scrolls itself. Returning false still lets the web view handle the event.
            it.setOnTouchListener { v, _ ->
                (v as WebView).requestDisallowInterceptTouchEvent(true)
                false
            }
            it.isHorizontalScrollBarEnabled = false //水平不显示
            it.isVerticalScrollBarEnabled = false //垂直不显示
        }
        mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true //将图片调整到适应webview的大小
        mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

        // Exposes AndroidInterface to page scripts as callAndroid. Bridge methods are called on a
        // background thread, which is why editFormAction switches to the UI thread.
        mAgentWeb.jsInterfaceHolder.addJavaObject("callAndroid", AndroidInterface())

    }

    private fun initViews() {
        // Shows form settings when opened from the edit button, add when there is neither a form
        // id nor a component id, and edit otherwise.
        if (mFromEditButton) binding.toolbar.setTitle(R.string.form_settings)
        else if (TextUtils.isEmpty(mFormId) && TextUtils.isEmpty(mContentId))
            binding.toolbar.setTitle(R.string.add_form)
        else binding.toolbar.setTitle(R.string.edit_form)

        // In mode 10 the customize fragments are never created and their lateinit fields stay
        // unset, so updateForm must skip them in that mode.
        if (mWhat != 10) {
            //init viewpager and tabs
            val fragments = mutableListOf<Fragment>()
            // Each page gets the pager, the web view and the same mFormInfo instance, so their
            // edits act on the shared model.
            mStyleCustomizeFragment =
                FormStyleCustomizeFragment.newInstance(binding.viewPager, mAgentWeb, mFormInfo)
            fragments.add(mStyleCustomizeFragment)
            mBackgroundCustomizeFragment =
                FormBackgroundCustomizeFragment.newInstance(binding.viewPager, mAgentWeb, mFormInfo)
            fragments.add(mBackgroundCustomizeFragment)
            mTextCustomizeFragment =
                FormTextCustomizeFragment.newInstance(binding.viewPager, mAgentWeb, mFormInfo)
            fragments.add(mTextCustomizeFragment)
            mSubmitButtonCustomizeFragment = FormSubmitButtonCustomizeFragment.newInstance(
                binding.viewPager,
                mAgentWeb,
                mFormInfo
            )
            fragments.add(mSubmitButtonCustomizeFragment)
            val titles = arrayOf(
                getString(R.string.style),
                getString(R.string.background),
                getString(R.string.text),
                getString(R.string.submit_button)
            )
            // Swiping is turned off so only the tabs change pages. The offscreen limit keeps all
            // four pages alive, so each still holds its theme when updateForm reads it.
            binding.viewPager.setCanScroll(false)
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Lets the pager resize itself to the newly selected page.
                override fun onPageSelected(position: Int) {
                    binding.viewPager.resetHeight(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The adapter serves the fixed fragment list built above, with titles in the same
            // order.
            binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = fragments[position]

                override fun getCount(): Int = fragments.size

                override fun getPageTitle(position: Int): CharSequence = titles[position]
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * Outside mode 10, collects the non-null themes from the four pages in tab order into
     * mFormInfo.themes. It then sends the form by mode: 9 and 10 through component calls, 2 as
     * button settings, 3 and 4 as a form create or update, and 1 by opening ButtonEditActivity.
     * Any other mode sends nothing.
     */
    internal fun updateForm() {
        if (mWhat != 10) {
            val modules = mutableListOf<TemplateModule>()
            mStyleCustomizeFragment.theme?.let { modules.add(it) }
            mBackgroundCustomizeFragment.theme?.let { modules.add(it) }
            mTextCustomizeFragment.theme?.let { modules.add(it) }
            mSubmitButtonCustomizeFragment.theme?.let { modules.add(it) }
            mFormInfo.themes = modules
        }
        // Mode 9 wraps the form in a component body with type 9, the launch subtype, and one sub.
        // That sub holds the title, the form JSON with bio removed (bio is added only for the
        // page), and subtype 8.
        if (mWhat == 9) {
            val json = JSONObject()
            json.put("type", 9)
            json.put("subtype", mSubtype)

            val array = JSONArray()
            val subJson = JSONObject().apply {
                put("title", mFormInfo.title)
                put("text", JSONObject(GsonUtils.toJson(mFormInfo)).apply {
                    remove("bio")
                }.toString())
                put("subtype", 8)
            }
            array.put(subJson)
            json.put("subs", array)
            val jsonBody = CommonUtils.createRequestBody(json.toString())
            mPresenter?.addEditFormComponent(
                mLinkId!!,
                mLinkType,
                mContentId,
                mPageId,
                jsonBody
            )
        } else if (mWhat == 2) {
            // Needs the linkId, BUTTON_ID and COMPONENT_ID extras, because each is forced with !!.
            // The form goes as its raw JSON string.
            mPresenter?.updateButtonSettings(
                mLinkId!!,
                mButtonId!!,
                mContentId!!,
                mButtonType,
                mButtonSubtype,
                GsonUtils.toJson(mFormInfo),
                mButtonState
            )
        } else if (mWhat == 4 || mWhat == 3) {

            // Here the form JSON keeps its bio and gains a top-level subtype 8.
            val json = JSONObject(GsonUtils.toJson(mFormInfo))
            json.put("subtype", 8)
            val jsonBody = CommonUtils.createRequestBody(json.toString())

            if (TextUtils.isEmpty(mFormId)) {
                mPresenter?.createForm(jsonBody)
            } else {
                mPresenter?.updateForm(mFormId!!, jsonBody)
            }
        } else if (mWhat == 10) {
            // mLinkId.toString() sends the text "null" instead of throwing when the linkId extra
            // is absent.
            mPresenter?.addEditBioLinkFormComponent(
                mLinkId.toString(),
                mContentId,
                mFormInfo.title,
                GsonUtils.toJson(mFormInfo),
                mSelectedCmptId,
                mPosition
            )

        } else if (mWhat == 1) {

            // Type 10 with subtype 8 and the form JSON as text are handed to the button editor,
            // which does the saving.
            val model = ContentModel().apply {
                type = 10
                subtype = 8
                text = GsonUtils.toJson(mFormInfo)
            }

            startActivity(
                Intent(
                    this,
                    ButtonEditActivity::class.java
                )
                    .putExtra("button", model)
                    .putExtra("linkId", mLinkId)
                    .putExtra("linkType", mLinkType)
                    .putExtra("COMPONENT_ID", mContentId)
            )
        }
    }

    override fun onFormCreateSuccess() {
        // Mode 4 also closes the template list screen. Both success paths post refresh_form_list
        // with an empty payload.
        if (mWhat == 4) {
            ActivityUtils.finishActivity(FormTemplateListActivity::class.java)
        }
        finish()
        EventBus.getDefault().post("", "refresh_form_list")
    }

    override fun onFormUpdateSuccess() {
        finish()
        EventBus.getDefault().post("", "refresh_form_list")
    }

    /**
     * mFrom 2 opens CreatePageActivity and keeps this screen open. Otherwise, with mPersistence,
     * an edited component replaces entry mIndex in the shared content, while a new one closes the
     * component list and posts ADD_FORM_COMPONENT with its placement. Without mPersistence, a new
     * component closes the list and the page is redrawn through render_tab_page. If the shared
     * value is null, nothing is posted, but the screen still finishes.
     */
    override fun onFormComponentAddEditSuccess(component: Component) {
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity::class.java)
        } else {
            if (mPersistence) {
                LinkDetailLiveData.getInstance().value?.let {
                    if (!TextUtils.isEmpty(mContentId)) {
                        // mIndex comes from BUNDLE_INDEX and must lie within the content list.
                        it.content[mIndex] = component
                        LinkDetailLiveData.getInstance().value = it
                    } else {
                        ActivityUtils.finishActivity(ComponentListActivity::class.java)
                        val bundle = Bundle().apply {
                            putInt("BUNDLE_ORDER", order)
                            putInt("BUNDLE_INDEX", mIndex)
                            putString("BUNDLE_DIRECTION", direction)
                            putParcelable("COMPONENT_INFO", component)
                            putString("BUNDLE_PAGE_ID", mPageId)
                        }
                        EventBus.getDefault().post(bundle, "ADD_FORM_COMPONENT")
                    }
                }
            } else {
                if (TextUtils.isEmpty(mContentId)) {
                    ActivityUtils.finishActivity(ComponentListActivity::class.java)
                }
                EventBus.getDefault().post(mPageId, "render_tab_page")
            }
            finish()
        }
    }

    /**
     * Logs the feature add, with an empty id when component is null, and stores the new id and its
     * placement in the shared value's extras. It then replaces or inserts the component, and
     * finally closes the template list and this screen.
     */
    override fun onBioLinkFormAddEditSuccess(component: Component?) {
        mPresenter?.logFeatureAdd(mLinkId!!, BlockType.Form.type, "BLOCK_FORM", component?.id ?: "")

        LinkDetailLiveData.getInstance().value?.let {
            it.extras = bundleOf(
                "COMPONENT_ID" to component?.id,
                "BUNDLE_SELECTED_CMPT_ID" to mSelectedCmptId,
                "BUNDLE_POSITION" to mPosition
            )
            component?.let { _ ->
                if (!TextUtils.isEmpty(mContentId)) {
                    // Editing replaces the stored component with the same id in place. If none
                    // matches, cmpts stays unchanged.
                    val oldCmpt = it.cmpts.find { cmpt ->
                        cmpt.id == mContentId
                    }
                    oldCmpt?.let { cmpt ->
                        val index = it.cmpts.indexOf(cmpt)
                        it.cmpts[index] = component
                    }

                } else {
                    it.cmpts.add(component)
                    // Without a selection, the id goes at the end of orders; otherwise it goes
                    // next to the selected id. For example, orders [a,b,c] with b selected become
                    // [a,new,b,c] for "top" and [a,b,new,c] otherwise.
                    if (TextUtils.isEmpty(mSelectedCmptId)) {
                        it.orders.add(component.id)
                    } else {
                        val index = it.orders.indexOf(mSelectedCmptId)
                        if (mPosition == "top") { // insert before
                            it.orders.add(index, component.id)
                        } else {
                            it.orders.add(index + 1, component.id)
                        }

                    }
                }
                LinkDetailLiveData.getInstance().value = it
            }
        }
        ActivityUtils.finishActivity(FormTemplateListActivity::class.java)
        finish()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so the presenter may pass empty text without showing a
        // snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message)
        }
    }

    /**
     * Page-script bridge. It is an inner class so its methods can read mFormInfo and open popups
     * on this activity.
     */
    inner class AndroidInterface {
        @JavascriptInterface
        fun editFormAction(action: String?, param: String?, isProFeature: Int, index: Int) {
            runOnUiThread {
            if (!TextUtils.isEmpty(action)) {
                when (action) {
                    "add" -> {
                        if (CommonUtils.isPaidUser()) {
                            XPopup.Builder(this@NewFormEditActivity)
                                .asCustom(
                                    FormElementPopup(
                                        this@NewFormEditActivity,
                                        listOf(
                                            FormElement(
                                                "input",
                                                getString(R.string.full_name),
                                                R.drawable.ic_form_input
                                            ),
                                            FormElement(
                                                "email",
                                                getString(R.string.email),
                                                R.drawable.ic_form_email
                                            ),
                                            FormElement(
                                                "phone",
                                                getString(R.string.phone),
                                                R.drawable.ic_form_phone
                                            ),
                                            FormElement(
                                                "dropdown",
                                                getString(R.string.dropdown),
                                                R.drawable.ic_form_dropdown
                                            ),
                                            FormElement(
                                                "text",
                                                getString(R.string.text),
                                                R.drawable.ic_form_text
                                            ),
                                            FormElement(
                                                "number",
                                                getString(R.string._number),
                                                R.drawable.ic_form_number
                                            ),
                                            FormElement(
                                                "radio",
                                                getString(R.string.multiple_choices),
                                                R.drawable.ic_form_radio_button
                                            ),
                                            FormElement(
                                                "checkbox",
                                                "Checkbox",
                                                R.drawable.ic_form_checkbox
                                            ),
                                            FormElement(
                                                "regions",
                                                getString(R.string.regions),
                                                R.drawable.ic_form_country
                                            ),
                                            FormElement(
                                                "time",
                                                getString(R.string.time),
                                                R.drawable.ic_form_time
                                            ),
                                            FormElement(
                                                "date",
                                                getString(R.string.date),
                                                R.drawable.ic_form_date
                                            ),
                                            FormElement(
                                                "file",
                                                getString(R.string.file_upload),
                                                R.drawable.ic_form_upload
                                            )
                                        ),
                                        EditFormActionFormElementCallback(this@NewFormEditActivity, "add", param.orEmpty(), index)
                                    )
                                )
                                .show()
                        } else {
                            PurchaseActivity.start(this@NewFormEditActivity, ProSource.FormField.value)
                        }
                    }

                    "edit" -> {

                        // An empty or null param ends this run without opening anything.
                        if (TextUtils.isEmpty(param) || param == null) return@runOnUiThread

                        when (param) {

                            "text", "number", "email", "input",
                            "date", "time", "file", "phone", "regions" -> {
                                // These plain field types are edited in a popup that gets the
                                // field at index. A null fields list passes null.
                                XPopup.Builder(this@NewFormEditActivity)
                                    .autoFocusEditText(false)
                                    .asCustom(
                                        FormInputFieldPopup(
                                            this@NewFormEditActivity,
                                            param,
                                            mFormInfo.fields?.get(index),
                                            EditFormFieldReplaceCallback(this@NewFormEditActivity, index, "edit", param)
                                        )
                                    )
                                    .show()
                            }

                            "dropdown", "radio", "checkbox" -> {
                                // Choice-based fields are edited on a separate screen that gets
                                // the same field and a replace callback.
                                AddEditFormOptionActivity.start(
                                    this@NewFormEditActivity, param,
                                    mFormInfo.fields?.get(index),
                                    EditFormFieldReplaceCallbackB(this@NewFormEditActivity, index, "edit", param)
                                )
                            }

                            "title" -> {
                                // The title popup starts from the current title. The submit popup
                                // below starts from the current submit settings.
                                XPopup.Builder(this@NewFormEditActivity)
                                    .autoFocusEditText(false)
                                    .asCustom(
                                        FormTitleEditPopup(
                                            this@NewFormEditActivity,
                                            mFormInfo.title,
                                            EditFormActionTitleCallback(this@NewFormEditActivity, "edit", param, index)
                                        )
                                    ).show()
                            }

                            "submit" -> {
                                XPopup.Builder(this@NewFormEditActivity)
                                    .autoFocusEditText(false)
                                    .asCustom(
                                        SubmitSettingsPopup(
                                            this@NewFormEditActivity, mFormInfo.submit,
                                            EditFormActionSubmitCallback(this@NewFormEditActivity, "edit", param, index)
                                        )
                                    ).show()
                            }

                        }
                    }

                    "delete" -> {
                        // Works on a mutable copy, so the removal does not depend on the type of
                        // the stored list. A null fields list stays null. The flag makes the back
                        // button ask before discarding.
                        mFormInfo.fields = mFormInfo.fields?.toMutableList()?.apply { removeAt(index) }
                        isContentModified = true
                    }

                }
            }
            }
        }

        /**
         * Rebuilds fields in the order given by a JSON index array; for example, "[2,0,1]" over
         * [A,B,C] gives [C,A,B]. An index listed twice copies that field, one left out drops it,
         * and a null fields list becomes empty. It runs on the bridge thread and does not set
         * isContentModified.
         */
        @JavascriptInterface
        fun orderFormAction(indexJsonArray: String?) {
            val fieldList = mutableListOf<FormInputField>()
            val indexList = GsonUtils.fromJson<List<Int>>(
                indexJsonArray,
                object : TypeToken<List<Int?>?>() {}.type
            )
            indexList.forEach {
                mFormInfo.fields?.get(it)?.let { field -> fieldList.add(field) }
            }
            mFormInfo.fields = fieldList
        }

    }

    /**
     * The web view's timers and rendering follow the activity's pause, resume and destroy.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        // Clears any loading indicator still showing when the screen goes away.
        hideLoading()
        super.onDestroy()
    }

    /**
     * Calls the page's renderField with the encoded object as the first string, action and param
     * as strings, and index as a number. For example, edit, email and 2 give
     * renderField('<encoded>','edit','email',2). URL-encoding keeps quotes in the JSON from
     * closing the first string, Locale.ENGLISH keeps %d in ASCII digits, and a null action or
     * param is sent as 'null'.
     */
    internal fun renderField(ctt: Any?, action: String?, param: String?, index: Int) {
        Timber.tag(TAG).d("renderField: %s", GsonUtils.toJson(ctt))
        try {
            mAgentWeb.jsAccessEntrace.quickCallJs(
                String.format(
                    locale = Locale.ENGLISH,
                    format = "renderField('%s','%s','%s',%d)",
                    URLEncoder.encode(GsonUtils.toJson(ctt), "UTF-8")
                        .replace("\\+".toRegex(), "%20"),
                    action,
                    param,
                    index
                )
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, NewFormEditActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Passes the form as "data" with no "what", so mWhat stays 0 and a save only gathers
         * themes.
         */
        fun start(context: Context, form: FormModel, fromAddButton: Boolean) {
            val intent = Intent(context, NewFormEditActivity::class.java)
            intent.putExtra("data", form)
            intent.putExtra("EXTRA_FROM_ADD_BUTTON", fromAddButton)
            context.startActivity(intent)
        }

        /**
         * With no form extra, the screen starts from the empty fallback FormInfo.
         */
        fun start(context: Context, fromAddButton: Boolean) {
            val intent = Intent(context, NewFormEditActivity::class.java)
            intent.putExtra("EXTRA_FROM_ADD_BUTTON", fromAddButton)
            context.startActivity(intent)
        }

    }

}
