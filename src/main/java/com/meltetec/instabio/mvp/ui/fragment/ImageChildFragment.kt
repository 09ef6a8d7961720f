/*
 * assignViews fills the preview and both sliders from the shared config, once at setup and again
 * on every SWITCH_THEME event. Slider releases and images returned by the media library all pass
 * through update. update builds any missing level of the config, sets the custom key and the
 * gallery style, applies the change and publishes the config again. A paymentSuccess event hides
 * the upgrade cover while the page stays open.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.databinding.FragmentImageChildBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.model.entity.ValueBean
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import org.simple.eventbus.Subscriber

/**
 * Theme background, "Image" chip: a background image from the media library, with blur and shade
 * sliders. Everything goes into the template config (bgImg "bgImgCtm", style "gallery", part 3).
 * Unpaid users see the upgrade cover over the controls.
 */
class ImageChildFragment : BaseFragment<Nothing>() {

    companion object {
        @JvmStatic
        fun newInstance(): ImageChildFragment {
            return ImageChildFragment()
        }
    }

    private var _binding: FragmentImageChildBinding? = null
    private val binding get() = _binding!!

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImageChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        assignViews()
        // The cover shows only for users who have not paid. Tapping it opens the purchase screen
        // with this feature's source value.
        binding.flUpgradeContainer.isVisible = !CommonUtils.isPaidUser()
        binding.flUpgradeContainer.setOnClickListener {
            PurchaseActivity.start(mContext, ProSource.TemplateBgImage.value)
        }
        binding.llUploadImage.setOnClickListener {
            // The chosen image comes back as a CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event handled by
            // onImageChosen.
            MediaLibraryActivity.start(requireContext(), ImageProvider.Background)
        }
        binding.blurSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                // Stored only on release and truncated to a whole number, so 12.6 becomes "12".
                update { it.blur = slider.value.toInt().toString() }
            }
        })
        binding.shadeSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                update { it.opacity = slider.value.toInt().toString() }
            }
        })
    }

    override fun setData(data: Any?) {
    }

    private fun assignViews() {
        // With no background entry in the config, the views keep their layout defaults.
        val bgImg = TemplateConfigLiveData.getInstance().value?.bgImg ?: return
        // A background of another kind returns here. After a theme switch, the previous preview
        // and slider positions therefore stay on screen.
        if ("bgImgCtm" != bgImg.key) return
        bgImg.value?.apply {
            if (!image.isNullOrEmpty()) {
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(image))
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(binding.ivUpload)
            }
            // Text that does not parse is skipped. A parsed value is clamped because a Slider
            // rejects values outside its range.
            blur?.toFloatOrNull()?.let { binding.blurSlider.value = it.coerceIn(binding.blurSlider.valueFrom, binding.blurSlider.valueTo) }
            opacity?.toFloatOrNull()?.let { binding.shadeSlider.value = it.coerceIn(binding.shadeSlider.valueFrom, binding.shadeSlider.valueTo) }
        }
    }

    /** Changes the background image value of the current config (created when missing) and publishes it. */
    private fun update(change: (ValueBean) -> Unit) {
        val template = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
        // An existing background entry is reused even when its key differs, so fields already in
        // its value survive the change to "bgImgCtm".
        template.bgImg = (template.bgImg ?: TemplateBean()).apply {
            key = "bgImgCtm"
            value = (value ?: ValueBean()).apply {
                // Set before change runs, so a change lambda could still override the style.
                style = "gallery"
                change(this)
            }
        }
        template.part = 3
        // This assignment is LiveData.setValue, so it must run on the main thread.
        TemplateConfigLiveData.getInstance().value = template
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onImageChosen(bundle: Bundle) {
        // Other pickers send the same event tag; a Goods pick, for example, is ignored here. Only
        // the Background provider is handled.
        if (BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java) !is ImageProvider.Background) return
        // An event without an image uri changes nothing.
        val image = bundle.getString("imageUri") ?: return
        update { it.image = image }
        // The preview is loaded from the chosen uri directly, not through assignViews.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(image))
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
            .into(binding.ivUpload)
    }

    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTemplate(msg: String) {
        assignViews()
    }

    @Subscriber(tag = "paymentSuccess")
    fun onPurchaseSuccess(msg: String) {
        // Hides the cover without checking the paid flag again.
        binding.flUpgradeContainer.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the fragment's view.
        _binding = null
    }
}
