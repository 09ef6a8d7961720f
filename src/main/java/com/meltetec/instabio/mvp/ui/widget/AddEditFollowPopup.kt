/*
 * Shows a centered popup form for adding or editing a social follow entry made of a link, a name,
 * a follower count and a logo. When the bundle carries an existing item, the form is prefilled and
 * that item's id is sent with the save request. Text watchers keep the save button enabled only
 * while all three fields are filled and a logo is set, and typing a link can fill an empty logo
 * and name from a fixed list of domains. A logo comes from a cropped gallery image uploaded with
 * freshly fetched AWS credentials, or from the changeIcon event, and saving posts every field
 * through Api and hands the returned item to onAddEditSuccess. Requests are tied to
 * lifecycleSubject, which onDismiss advances.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.PopupAddEditFollowBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import java.util.regex.Pattern
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Implements IView and FragmentLifecycleable so the popup itself can be passed as this to
 * RxUtils.applySchedulers and RxLifecycleUtils.bindToLifecycle, which then use its loading,
 * message and lifecycle methods.
 */
class AddEditFollowPopup(context: Context, private val bundle: Bundle, private val onAddEditSuccess: (ContentModel) -> Unit) : CenterPopupView(context), IView, FragmentLifecycleable {

    private lateinit var binding: PopupAddEditFollowBinding
    /**
     * Logo sent on save; stays null until prefilled, guessed from the link, uploaded or picked.
     * Save needs it non-empty.
     */
    private var logoUri: String? = null
    private lateinit var cmptId: String
    /**
     * Stays null unless an existing item is passed in, so it tells the save request whether an
     * existing entry is meant.
     */
    private var subId: String? = null
    private lateinit var linkId: String
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Starts at CREATE_VIEW so lifecycle-bound requests have a current event from the first
     * subscription.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.createDefault(FragmentEvent.CREATE_VIEW)

    /**
     * Built lazily on the first history tap and reused, so the same instance is shown each time.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null
    override fun onCreate() {
        super.onCreate()
        // Binding must exist before the listeners below touch any view.
        binding = PopupAddEditFollowBinding.bind(popupImplView)
        EventBus.getDefault().register(this)

        // Listeners are attached before initData fills the fields, so prefilling runs the watchers
        // and they settle the save button state.
        onViewClicked()
        initEvents()
        initData()
    }

    private fun initData() {
        // Both ids fall back to an empty string when the bundle lacks them.
        linkId = bundle.getString("linkId", "")
        cmptId = bundle.getString("COMPONENT_ID", "")
        BundleCompat.getParcelable(bundle, "data", ContentModel::class.java)?.let { data ->
            binding.tvTitle.text = context.getString(R.string.edit_content)
            // The follower watcher, fired by the last setText, recomputes this flag from all four
            // values anyway.
            binding.btnSave.isEnabled = true
            subId = data.id
            // Set before the link text so the link watcher sees a logo and skips guessing one; the
            // guessed name it may write is then replaced by the item's title on the next line.
            logoUri = data.image
            binding.tilLinkUrl.editText?.setText(data.link)
            binding.tilName.editText?.setText(data.title)
            binding.tilFollowerCount.editText?.setText(data.subtitle)
            Glide.with(context).load(CommonUtils.getImageLoadUrl(logoUri)).into(binding.civLogo)
        }
    }

    private fun initEvents(){
        binding.tilLinkUrl.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same four-part rule as the other watchers: link, name and follower count
                // non-empty and a logo set.
                binding.btnSave.isEnabled = !s.isNullOrEmpty() && !binding.tilName.editText?.text.isNullOrEmpty() && !binding.tilFollowerCount.editText?.text.isNullOrEmpty() && !logoUri.isNullOrEmpty()

                // End icon doubles as history button on an empty field and clear button otherwise;
                // its click handler in onViewClicked branches the same way.
                binding.tilLinkUrl.setEndIconDrawable(if (s.isNullOrEmpty()) R.drawable.ic_link_history else R.drawable.icon_clear)
                if (s.isNullOrEmpty()) {
                    // Clears the invalid-format error the save button may have set.
                    binding.tilLinkUrl.isErrorEnabled = false
                }

                // Guess the platform logo from the link when no logo is set yet
                if (logoUri.isNullOrEmpty()) {
                    // Only the first match is used; find scans left to right, so the earliest
                    // domain in the text wins.
                    val pattern = Pattern.compile("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|instagram\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|twitter\\.com|pinterest\\.|pin\\.it|facebook\\.com|discord\\.com|dropbox\\.com|whatsapp\\.com|telegram\\.com|t\\.me|dribbble\\.com|behance\\.net|tiktok\\.com|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com|paypal\\.me|paypal\\.com/paypalme|buy\\.stripe\\.com|cash\\.app|account\\.venmo\\.com|venmo\\.com|zellepay\\.com)")
                    val matcher = pattern.matcher(binding.tilLinkUrl.editText?.text.toString())
                    if (matcher.find()) {
                        val between = matcher.group(1)
                        if (!between.isNullOrEmpty()) {
                            // Splitting on dots and dropping trailing empties turns "shopee." into
                            // ["shopee"] and "music.apple.com" into ["music","apple","com"].
                            val split = between.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            // Three parts means a subdomain form: "music.apple.com" gives the icon
                            // name "applemusic" from split[1] plus split[0], while the yandex
                            // entry has its own icon.
                            if (split.size > 2) {
                                logoUri = if (TextUtils.equals(split[1], "yandex")) {
                                    "https://bio.linkcdn.cc/bio/links/icons/social/yandex.png"
                                } else {
                                    "https://bio.linkcdn.cc/bio/links/icons/social/${split[1]}${split[0]}.png"
                                }
                            } else {
                                // One or two parts use split[0]: "youtube.com" gives "youtube",
                                // "t.me" maps to the telegram icon and "pin.it" to pinterest.
                                logoUri = when (split[0]) {
                                    "shope", "shp" -> {
                                        "https://bio.linkcdn.cc/bio/links/icons/social/shopee.png"
                                    }

                                    "pin" -> "https://bio.linkcdn.cc/bio/links/icons/social/pinterest.png"

                                    "t" -> "https://bio.linkcdn.cc/bio/links/icons/social/telegram.png"

                                    "reddit" -> "https://bio.linkcdn.cc/bio/links/icons/social/smile.png"

                                    "x" -> "https://bio.linkcdn.cc/bio/links/icons/social/twitterx.png"

                                    else -> "https://bio.linkcdn.cc/bio/links/icons/social/${split[0]}.png"
                                }
                            }

                            // Only the preview changes here; the button state is recomputed when
                            // the name watcher fires or another field changes.
                            Glide.with(this@AddEditFollowPopup).load(logoUri).into(binding.civLogo)
                        }
                    }
                }

                if (!binding.tilName.editText?.text.isNullOrEmpty()){
                    // A name the user already typed is never overwritten by the guess below.
                    return
                }

                // Guess the platform name from the link when no name is entered yet
                val pattern2 = Pattern.compile("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|instagram\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|twitter\\.com|pinterest\\.|pin\\.it|facebook\\.com|discord\\.com|dropbox\\.com|whatsapp\\.com|telegram\\.com|t\\.me|dribbble\\.com|behance\\.net|tiktok\\.com|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com|paypal\\.me|paypal\\.com/paypalme|buy\\.stripe\\.com|cash\\.app|account\\.venmo\\.com|venmo\\.com|zellepay\\.com)")
                val matcher2 = pattern2.matcher(binding.tilLinkUrl.editText?.text.toString())
                if (matcher2.find()) {
                    val between = matcher2.group(1)
                    if (!between.isNullOrEmpty()) {
                        val split = between.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // "music.apple.com" becomes "Apple Music": split[1] and split[0] each get
                        // a US-locale capital first letter.
                        if (split.size > 2) {
                            val name = if (TextUtils.equals(split[1], "yandex")) {
                                "Yandex"
                            } else {
                                "${split[1].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }} ${
                                    split[0].replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(
                                            Locale.US
                                        ) else it.toString()
                                    }
                                }"
                            }

                            // This setText fires the name watcher, which recomputes the save
                            // button with any logo guessed above.
                            binding.tilName.editText?.setText(name)
                        } else {
                            // Unlike the logo branch there is no "x" case, so "x.com" gives the
                            // name "X" through the capitalizing default.
                            val title = when (split[0]) {
                                "shope", "shp" -> "Shopee"
                                "pin" -> "Pinterest"
                                "t" -> "Telegram"
                                "reddit" -> "Reddit"
                                else -> split[0].replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(
                                        Locale.US
                                    ) else it.toString()
                                }
                            }

                            binding.tilName.editText?.setText(title)
                        }
                    }

                }
            }

        })

        binding.tilName.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the save rule in step when the name changes, whether typed or filled by
                // the link watcher.
                binding.btnSave.isEnabled = !s.isNullOrEmpty() && !binding.tilLinkUrl.editText?.text.isNullOrEmpty() && !binding.tilFollowerCount.editText?.text.isNullOrEmpty() && !logoUri.isNullOrEmpty()
            }

        })

        binding.tilFollowerCount.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Last of the three watchers, so it also fixes the button state after initData
                // sets the follower count.
                binding.btnSave.isEnabled = !s.isNullOrEmpty() && !binding.tilLinkUrl.editText?.text.isNullOrEmpty() && !binding.tilName.editText?.text.isNullOrEmpty() && !logoUri.isNullOrEmpty()
            }

        })
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Offers two logo sources; the chooser reports the picked row index.
        binding.clPlatformLogo.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(MediaChooserPopup(context,
                    context.getString(R.string.add_thumbnail),
                    listOf(
                        Pair(
                            R.drawable.ic_thumbnail_library, context.getString(R.string.thumbnail_library)
                        ),
                        Pair(R.drawable.ic_album, context.getString(R.string.choose_from_album))
                    )
                ){
                    when(it){
                        0 -> {
                            // Nothing is read back here; the logo changes from outside only
                            // through the changeIcon subscriber below.
                            ArmsUtils.startActivity(IconLibraryActivity::class.java)
                        }
                        1 -> {
                            // Crops to a square of at most 400 by 400 before the cropped file path
                            // goes to upload.
                            CommonUtils.openGalleryForSingle(activity, UCropOptionsBuilder().withAspectRatio(1F, 1F).withMaxResultSize(400, 400).build()) { path ->
                                getAWSCredentials(path)
                            }
                        }
                    }
                }).show()
        }
        binding.btnSave.setOnClickListener {
            // Only a link that passes RegexUtil.isUrl is sent; otherwise the error stays until the
            // field is emptied.
            if (RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString())) {
                addEditSocialFollow()
            } else {
                binding.tilLinkUrl.error = context.getString(R.string.invalid_link_url_format)
            }
        }
        binding.tilLinkUrl.setEndIconOnClickListener { v ->
            if (!binding.tilLinkUrl.editText?.text.isNullOrEmpty()){
                binding.tilLinkUrl.editText?.setText("")
                return@setEndIconOnClickListener
            }
            if (linkHistoryPopup == null) {
                // Picking a history entry writes it into the link field, so the link watcher then
                // guesses logo and name as if typed.
                linkHistoryPopup = LinkHistoryPopup(context) {
                    binding.tilLinkUrl.editText?.setText(it)
                }
            }
            XPopup.Builder(context)
                .asCustom(linkHistoryPopup)
                .show()
        }
    }

    /**
     * Fetches AWS credentials, then uploads the chosen logo.
     */
    private fun getAWSCredentials(logoPath: String) {
        // Two steps run in order: credentials first, then the upload, with one loading dialog
        // spanning both.
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .getAWSCredentials()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<AWSCredentials>>(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                override fun onNext(response: BaseResponse<AWSCredentials>) {
                    if (response.isSuccess) {
                        CommonUtils.uploadImage2AWS(context, response.data, logoPath, MediaType.THUMBNAIL, object : OnUploadListener {
                            override fun onUploadSuccess(key: String) {
                                hideLoading()
                                // The upload can finish after the popup closed, so views are left
                                // alone then.
                                if (isDismiss) return
                                // The uploaded key is what gets saved, while the preview shows the
                                // local file for speed.
                                logoUri = key
                                Glide.with(context).load(logoPath).into(binding.civLogo)
                                // Recomputed here because no text watcher fires when only the logo
                                // changes.
                                binding.btnSave.isEnabled = !binding.tilName.editText?.text.isNullOrEmpty() && !binding.tilLinkUrl.editText?.text.isNullOrEmpty() && !binding.tilFollowerCount.editText?.text.isNullOrEmpty() && !logoUri.isNullOrEmpty()
                            }

                            override fun onUploadFailed(msg: String) {
                                hideLoading()
                                showMessage(msg)
                            }
                        })
                    } else {
                        // A response that is not a success never starts the upload, so the dialog
                        // is closed here.
                        hideLoading()
                        showMessage(response.msg)
                    }
                }
            })
    }

    private fun addEditSocialFollow(){
        // Reading text through a null editText would yield the string "null", which isUrl has
        // already checked for the link.
        val link = binding.tilLinkUrl.editText?.text.toString()
        val name = binding.tilName.editText?.text.toString()
        val followers = binding.tilFollowerCount.editText?.text.toString()
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addEditSocialFollow(CommonUtils.getUid(), linkId, subId, cmptId, link, name, logoUri, followers)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(appComponent.rxErrorHandler()){
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // The caller receives the returned item only once the popup has finished
                        // dismissing.
                        dismissWith { onAddEditSuccess(resp.data.sub) }
                    } else {
                        showMessage(resp.msg)
                    }
                }

            })
    }

    override fun showLoading() {
        // Created once and reused; create(false) builds it so it cannot be cancelled by the user.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(false)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Balances the register call in onCreate so the changeIcon handler stops receiving events
        // while closed.
        EventBus.getDefault().unregister(this)
        // Ends requests bound to this popup, then starts a new cycle in case it is shown again.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    @Subscriber(tag = "changeIcon")
    fun onChangePlatformLogo(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)?.let {
            logoUri = it.img
            // Title and link from the icon fill only empty fields, so user input is kept.
            if (binding.tilName.editText?.text.isNullOrEmpty()){
                if (!it.title.isNullOrEmpty()){
                    binding.tilName.editText?.setText(it.title)
                }
            }
            if (binding.tilLinkUrl.editText?.text.isNullOrEmpty()){
                if (!it.link.isNullOrEmpty()){
                    // Setting the link runs the link watcher; logoUri is already set, so it keeps
                    // this icon and only guesses a name if still empty.
                    binding.tilLinkUrl.editText?.setText(it.link)
                }
            }
            Glide.with(this).load(CommonUtils.getImageLoadUrl(it.img)).into(binding.civLogo)
            // Needed because a logo change alone fires no watcher.
            binding.btnSave.isEnabled = !binding.tilName.editText?.text.isNullOrEmpty() && !binding.tilLinkUrl.editText?.text.isNullOrEmpty() && !binding.tilFollowerCount.editText?.text.isNullOrEmpty() && !logoUri.isNullOrEmpty()
        }
    }

    override fun showMessage(message: String) {
        // Empty messages, such as a blank server msg, show no toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        // RxLifecycleUtils reads this subject to end bound requests when DESTROY_VIEW is emitted
        // in onDismiss.
        return lifecycleSubject
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_edit_follow
    }

}
