/*
 * Shows a paged three-column grid of images from the presenter and lets the user crop a chosen
 * image with UCrop. The refresh layout's refresh and load-more callbacks set the page counter and
 * ask the presenter for that page. The presenter answers through onImageListGetSuccess, which
 * replaces or appends the grid's models and switches between the empty and content states. Tapping
 * an item starts a crop into a new temp file, with options chosen by the provider argument that
 * newInstance stores. A successful crop updates the stored ratio.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.getModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.FragmentImageMediaLibBinding
import com.meltetec.instabio.databinding.RecycleItemImageMediaBinding
import com.meltetec.instabio.di.component.DaggerImageMediaLibComponent
import com.meltetec.instabio.di.module.ImageMediaLibModule
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.presenter.ImageMediaLibPresenter
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import org.apache.commons.lang3.math.Fraction

class ImageMediaLibFragment : BaseFragment<ImageMediaLibPresenter>(), ImageMediaLibContract.View {

    private var imageProvider: ImageProvider? = null
    /**
     * Starts as "1x1" and is overwritten after each successful crop with the reduced output width
     * and height.
     */
    private var cropRatio = "1x1"
    /**
     * Holds the single current crop target; it is deleted before a new crop starts and when the
     * fragment is destroyed.
     */
    private var cropTempFile: File? = null
    /**
     * One-based page index shared by the refresh and load-more callbacks.
     */
    private var page = 1
    private var _binding: FragmentImageMediaLibBinding? = null

    /**
     * Throws if read before initView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerImageMediaLibComponent.builder()
            .appComponent(appComponent)
            .imageMediaLibModule(ImageMediaLibModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageMediaLibBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        retrieveArguments()
        setupRecyclerView()
        initRefreshLayout()
    }

    private fun retrieveArguments() {
        // Stays null when there are no arguments, so getCropOptions falls back to default options.
        imageProvider = arguments?.let {
            BundleCompat.getParcelable(it, "imageProvider", ImageProvider::class.java)
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout
            .onRefresh {
                // Refresh goes back to the first page, and onImageListGetSuccess replaces the list
                // with its result.
                page = 1
                mPresenter?.getImageList(null, page)
            }
            .onLoadMore {
                // The counter advances before the request so that the following page is fetched,
                // and its result is appended.
                page++
                mPresenter?.getImageList(null, page)
            }
            .onEmpty { _ -> val view = this
                view.findViewById<TextView>(R.id.tv_empty_hint)
                    .setText(R.string.image_media_empty_hint)
            }
            .showLoading()
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so that rebinding an item does not cross-fade its
        // image.
        binding.rvImages.grid(3).setup {
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setSingleMode(true)
            addType<ImageMedia>(R.layout.recycle_item_image_media)
            onBind {
                val model = getModel<ImageMedia>()
                // Binds to the recycled item view on every bind; this local binding shadows the
                // fragment's binding.
                val binding = RecycleItemImageMediaBinding.bind(itemView)
                Glide.with(itemView)
                    .load(CommonUtils.getImageLoadUrl(model.img))
                    .into(binding.ivImage)
            }
            onClick(R.id.item_view) {
                val model = getModel<ImageMedia>()
                // The same resolved URL used for display becomes the crop source.
                startCrop(CommonUtils.getImageLoadUrl(model.img))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed crops, and results without data, are ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            // A 1200x800 output reduces to 3/2, which gives "3x2"; a zero height makes
            // getReducedFraction throw ArithmeticException.
            val frac = Fraction.getReducedFraction(
                UCrop.getOutputImageWidth(data),
                UCrop.getOutputImageHeight(data)
            )
            cropRatio = "${frac.numerator}x${frac.denominator}"
            UCrop.getOutput(data)
        }
    }

    /**
     * A refresh replaces the models and a load-more appends them; an empty page during load-more
     * marks paging as finished.
     */
    override fun onImageListGetSuccess(medias: List<ImageMedia>) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
            binding.rvImages.setModels(medias)
        }
        if (binding.refreshLayout.isLoading) {
            if (medias.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.rvImages.addModels(medias)
        }
        // Empty or content is decided from the whole list after the update, so an empty load-more
        // page keeps the existing content visible.
        if (binding.rvImages.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        } else {
            binding.refreshLayout.showContent()
        }
    }

    fun startCrop(url: String) {
        // Removing the previous file keeps at most one crop temp file alive.
        cropTempFile?.delete()
        // With no directory given, the file goes into the default temp directory; the timestamp
        // prefix separates successive crops.
        val tempFile = File.createTempFile(
            "temp_" + System.currentTimeMillis(),
            ".jpg"
        )
        cropTempFile = tempFile
        val destinationUri = Uri.fromFile(tempFile)
        // The result comes back to this fragment's onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(Uri.parse(url), destinationUri)
            .withOptions(getCropOptions())
            .start(requireContext(), this, UCrop.REQUEST_CROP)
    }

    private fun getCropOptions(): UCrop.Options {
        // Graphext offers four ratios with 1:1 preselected, and GraphicLink is fixed to a square.
        // Both cap output at 1200x1200. Any other or null provider gets the builder's defaults.
        return when (imageProvider) {
            ImageProvider.Graphext -> {
                UCropOptionsBuilder()
                    .setAspectRatioOptions(
                        0,
                        AspectRatio("1:1", 1F, 1F),
                        AspectRatio("3:2", 3F, 2F),
                        AspectRatio("4:3", 4F, 3F),
                        AspectRatio("2:1", 2F, 1F)
                    )
                    .setHideBottomControls(false)
                    .withMaxResultSize(1200, 1200)
                    .build()
            }
            ImageProvider.GraphicLink -> {
                UCropOptionsBuilder()
                    .withAspectRatio(1F, 1F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            else -> UCropOptionsBuilder().build()
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun setData(data: Any?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the view after it is destroyed; a later initView
        // recreates it.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cropTempFile?.delete()
        cropTempFile = null
    }

    companion object {
        /**
         * The provider is stored under the same "imageProvider" key that retrieveArguments reads.
         */
        fun newInstance(imageProvider: ImageProvider): ImageMediaLibFragment {
            val fragment = ImageMediaLibFragment()
            val args = bundleOf()
            args.putParcelable("imageProvider", imageProvider)
            fragment.arguments = args
            return fragment
        }
    }
}
