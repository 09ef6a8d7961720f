/*
 * Edits a link's SEO page title and description, previews them live, and lets premium users fill
 * both fields from an AI endpoint. Intent extras fill the fields once at startup. Text watchers
 * copy every edit into the preview views, including text that arrives from the AI reply. The AI
 * path builds YAML from the shared link-detail LiveData, posts it, parses a Title/Description
 * block from the reply, and swaps the generate button for a regenerate row with like and dislike
 * feedback. Saving goes through the presenter, whose success callback broadcasts the new values on
 * the event bus and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.Post
import com.drake.net.convert.NetConverter
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.databinding.ActivitySeoSettingsBinding
import com.meltetec.instabio.di.component.DaggerSeoSettingsComponent
import com.meltetec.instabio.mvp.contract.SeoSettingsContract
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.presenter.SeoSettingsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import org.json.JSONObject
import org.simple.eventbus.EventBus
import timber.log.Timber

class SeoSettingsActivity : BaseActivity<SeoSettingsPresenter>(), SeoSettingsContract.View {

    private lateinit var mBinding: ActivitySeoSettingsBinding
    /**
     * Link type read from the "linkType" extra; Bundle.getInt gives 0 when the extra is absent,
     * and the value is passed unchanged to the presenter on save.
     */
    private var mPart = 0
    /**
     * Id of the link from the "basic" extra; it stays null if that extra is missing.
     */
    private var mLinkId: String? = null
    /**
     * Interpolated into the feedback event names as its string form, so a null value appears there
     * as null.
     */
    private var aiModel: String? = null
    /**
     * Allows one like or dislike per generated result: either tap sets it, both listeners ignore
     * taps while it is true, and only a successful regeneration clears it.
     */
    var hasReviewed = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSeoSettingsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * The layout comes from view binding and is set here directly, so no layout resource id is
     * returned.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        mBinding = ActivitySeoSettingsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        return 0
    }

    /**
     * Listeners are attached before initDatas fills the fields, so the setText calls made while
     * filling them also pass through the preview watchers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initEvents()
        initDatas()
        initViews()
    }

    private fun initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_save -> {
                    // Sends the current field text as it stands, whether or not it was edited;
                    // onUpdateSuccess later broadcasts these same field values.
                    mPresenter!!.updateSeo(
                        mLinkId,
                        mPart,
                        mBinding.etPageTitle.text.toString(),
                        mBinding.etDescription.text.toString()
                    )
                    true
                }

                else -> false
            }
        }
    }

    private fun initEvents() {
        mBinding.etPageTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Clearing the field falls back to the sample title, so the preview never goes blank.
            override fun afterTextChanged(s: Editable) {
                mBinding.tvTitlePreview.text =
                    if (TextUtils.isEmpty(s)) getString(R.string.seo_sample_title) else s
            }
        })

        mBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Same fallback as the title, using the sample description.
                mBinding.tvDescPreview.text =
                    if (TextUtils.isEmpty(s)) getString(R.string.seo_sample_description) else s
            }
        })

        mBinding.sivLike.setOnClickListener {
            // Once either button has been tapped, both stay locked until a regeneration resets the
            // flag in generateContentWithAI.
            if (hasReviewed) return@setOnClickListener

            // The name combines the model value and the current language; for example, model "x"
            // with language "en" gives V590_ai_prod_like_x_en.
            val eventName = "V590_ai_prod_like_${aiModel}_${CommonUtils.getCurrentLang()}"
            EventManager.sendEvent(eventName)
            // Only the tapped button is recolored; recoverLikeDislike later restores both to grey.
            mBinding.sivLike.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            mBinding.sivLike.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )

            hasReviewed = true
        }

        mBinding.sivDislike.setOnClickListener {
            if (hasReviewed) return@setOnClickListener

            val eventName = "V590_ai_prod_unlike_${aiModel}_${CommonUtils.getCurrentLang()}"
            EventManager.sendEvent(eventName)
            mBinding.sivDislike.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            mBinding.sivDislike.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )

            hasReviewed = true
        }

        mBinding.btnGenerateText.setOnClickListener {
            // Nothing happens when the shared link detail has not been loaded; the YAML built from
            // it becomes the AI input.
            val linkDetail = LinkDetailLiveData.getInstance().value
            if (linkDetail != null) {
                val yaml = KotlinUtils.buildYamlFromLinkDetail(linkDetail)
                generateContentWithAI(yaml)
            }
        }

        mBinding.btnRegenerate.setOnClickListener {
            val linkDetail = LinkDetailLiveData.getInstance().value
            if (linkDetail != null) {
                val yaml = KotlinUtils.buildYamlFromLinkDetail(linkDetail)
                // Same input as the first generation, but sent with the regenerate flag, which
                // also resets the feedback state on success.
                generateContentWithAI(yaml, true)
            }
        }
    }

    private fun initDatas() {
        intent.extras?.apply {
            mPart = getInt("linkType")
            // Without the "basic" extra, the URL preview stays empty and mLinkId stays null.
            BundleCompat.getParcelable(this, "basic", LinkBean::class.java)?.let {
                mLinkId = it.id
                mBinding.tvUrlPreview.text = CommonUtils.getLinkUrl(it)
            }
            BundleCompat.getParcelable(this, "seo", LinkDetail.SeoBean::class.java)?.let {
                // Each non-empty saved value is copied to both its field and its preview, and
                // either one switches the generate button label to the optimize wording.
                if (!TextUtils.isEmpty(it.page_title)) {
                    mBinding.etPageTitle.setText(it.page_title)
                    mBinding.tvTitlePreview.text = it.page_title
                    mBinding.btnGenerateText.setText(R.string.optimize_seo_text_with_ai)
                }
                if (!TextUtils.isEmpty(it.description)) {
                    mBinding.etDescription.setText(it.description)
                    mBinding.tvDescPreview.text = it.description
                    mBinding.btnGenerateText.setText(R.string.optimize_seo_text_with_ai)
                }
            }
        }
    }

    private fun initViews() {
        // A transparent highlight hides the tap flash on the learn-more span.
        mBinding.tvDesc.highlightColor = Color.TRANSPARENT
        SpanUtils.with(mBinding.tvDesc).append(getString(R.string.seo_desc)).append(" ")
            .append(getString(R.string.learn_more)).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Html5Activity.start(
                        this@SeoSettingsActivity,
                        "https://help.sitehub.example/article/improving-seo?utm_medium=advance&utm_source=seo"
                    )
                }

                // The link is drawn in the theme's secondary text color, falling back to gray when
                // that attribute cannot be resolved, and underlined.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = MaterialColors.getColor(
                        this@SeoSettingsActivity,
                        android.R.attr.textColorSecondary,
                        Color.GRAY
                    )
                    ds.isUnderlineText = true
                }
            }).create()
    }

    /**
     * The path segment is regen or gen depending on isRegenerate, and the JSON body carries the
     * current language plus the YAML input.
     */
    private fun generateContentWithAI(input: String, isRegenerate: Boolean = false) {
        scopeDialog { // 在协程作用域中执行网络请求
            val url =
                "https://ai.sitehub.example/ais/${CommonUtils.getUid()}/${if (isRegenerate) "regen" else "gen"}/market/seo/"
            val resp = Post<Response>(url) {
                setConverter(NetConverter.DEFAULT)
                json(JSONObject().apply {
                    put("lang", CommonUtils.getCurrentLang())
                    put("input", input)
                }.toString())
            }.await()
            // The body is read off the main thread; an empty body, or a reply without a
            // Title/Description block, ends here without touching the UI.
            withContext(Dispatchers.IO) {
                val body = resp.body?.string()
                if (!body.isNullOrEmpty()) {
                    Timber.d("body: $body")
                    val json = JSONObject(body)
                    // The reply text is under the "c" key; optString gives an empty string when
                    // the key is missing, and that string then fails the regex.
                    val content = json.optString("c")
                    val (title, description) = extractTitleAndDescription(content ?: "") ?: return@withContext

                    // Views are changed only on the main thread. Blank parsed values leave the
                    // existing field text alone; non-blank ones reach the previews through the
                    // watchers.
                    withContext(Dispatchers.Main) {
                        if (title.isNotBlank()) {
                            mBinding.etPageTitle.setText(title)
                        }
                        if (description.isNotBlank()) {
                            mBinding.etDescription.setText(description)
                        }
                        // After any successful generation, the regenerate row replaces the
                        // generate button; onResume checks this visibility so it does not bring
                        // the button back.
                        mBinding.clRegenerateContainer.visibility = View.VISIBLE
                        mBinding.btnGenerateText.visibility = View.GONE
                        // Only a regeneration resets feedback, so a new result can be rated again,
                        // while a first generation leaves the current rating state as it is.
                        if (isRegenerate) {
                            recoverLikeDislike()
                            hasReviewed = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: "Title: My Shop\nDescription: Handmade cups\nMore" gives ("My Shop", "Handmade
     * cups"). The lazy groups, together with the surrounding \s*, trim the spaces. The description
     * ends at the first newline, code fence or end of input. DOT_MATCHES_ALL lets the title run
     * across lines until a newline followed by Description:. Input without that pair returns null.
     */
    fun extractTitleAndDescription(input: String): Pair<String, String>? {
        val regex = Regex("""Title:\s*(.*?)\s*\nDescription:\s*(.*?)\s*(\n|```|$)""", RegexOption.DOT_MATCHES_ALL)
        val matchResult = regex.find(input)
        return if (matchResult != null) {
            val title = matchResult.groupValues[1]
            val description = matchResult.groupValues[2]
            Pair(title, description)
        } else {
            null
        }
    }

    /**
     * Resets both feedback buttons to the grey tint and stroke, the unrated look.
     */
    fun recoverLikeDislike() {
        mBinding.sivLike.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.dark_grey
            )
        )
        mBinding.sivLike.strokeColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.light_grey
            )
        )
        mBinding.sivDislike.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.dark_grey
            )
        )
        mBinding.sivDislike.strokeColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.light_grey
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the purchase screen after upgrading unlocks
        // editing without reopening this screen.
        if (CommonUtils.isPremium()) {
            mBinding.tvUpgrade.visibility = View.GONE
            // The generate button comes back only if no AI result has been shown yet.
            if (mBinding.clRegenerateContainer.visibility == View.GONE) {
                mBinding.btnGenerateText.visibility = View.VISIBLE
            }
            mBinding.tilPageTitle.isEnabled = true
            mBinding.tilDescription.isEnabled = true
            mBinding.toolbar.menu.findItem(R.id.action_save).isVisible = true
        } else {
            // Non-premium users get read-only fields, no save action and no AI button.
            mBinding.toolbar.menu.findItem(R.id.action_save).isVisible = false
            mBinding.tilPageTitle.isEnabled = false
            mBinding.tilDescription.isEnabled = false
            mBinding.btnGenerateText.visibility = View.GONE

            mBinding.tvUpgrade.highlightColor = Color.TRANSPARENT
            // Needed so the ClickableSpan in tvUpgrade receives taps.
            mBinding.tvUpgrade.movementMethod = LinkMovementMethod.getInstance()
            val purchaseSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        this@SeoSettingsActivity,
                        R.color.colorPrimary
                    )
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(this@SeoSettingsActivity, PurchaseActivity::class.java)
                    intent.putExtra("source", ProSource.LinkSEO.value)
                    ArmsUtils.startActivity(intent)
                }
            }
            // The upgrade text is rebuilt on every non-premium resume, and only its first part is
            // clickable.
            SpanUtils.with(mBinding.tvUpgrade).append(getString(R.string.upgrade_premium))
                .setClickSpan(purchaseSpan).append(" to use SEO").create()
        }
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

    /**
     * Broadcasts the saved title and description under the UPDATE_ADVANCED_FEATURE tag, with from
     * set to 6, for subscribers to pick up, then closes this screen.
     */
    override fun onUpdateSuccess() {
        AnalyticsTracker.trackLinkEvent(mLinkId!!, "marketSEO", null)
        val bundle = Bundle()
        bundle.putInt("from", 6)
        bundle.putString("title", mBinding.etPageTitle.text.toString())
        bundle.putString("desc", mBinding.etDescription.text.toString())
        EventBus.getDefault().post(bundle, "UPDATE_ADVANCED_FEATURE")
        killMyself()
    }
}
