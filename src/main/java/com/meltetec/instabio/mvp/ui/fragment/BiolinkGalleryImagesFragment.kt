/*
 * Edits the image list of one gallery component on a bio link page. The arguments supply the link
 * id, the component id and the component's current images. Those images fill a two-column grid
 * whose drag reordering and delete clicks are wired to helper classes that receive this fragment.
 * New images come from two sources: the media library, which answers through an EventBus event
 * carrying an image path, and the device album, whose files are uploaded to AWS before their keys
 * are posted. Each addition is posted to the server and the returned item is appended to the grid.
 * syncData then writes the grid's models back into the shared link detail LiveData.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.*
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.databinding.FragmentBiolinkGalleryImagesBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BiolinkGalleryImagesFragment : Fragment() {

    private var _binding: FragmentBiolinkGalleryImagesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView nulls _binding, so any
     * access after that throws.
     */
    val binding get() = _binding!!

    lateinit var linkId: String
    lateinit var componentId: String
    /**
     * Stays null when the arguments carry no "data" component, and the grid then starts from an
     * empty list.
     */
    private var images: List<ContentModel>? = null
    private lateinit var subtype: String

    /**
     * Stays "1x1" unless a component is passed in or an UPDATE_GALLERY_RATIO event changes it;
     * each album upload is sent with this value.
     */
    var currentRatio = "1x1"

    companion object {
        /**
         * Both the add button and the album picker's selection limit are checked against this cap.
         */
        const val MAX_IMAGE_COUNT = 24

        fun newInstance(bundle: Bundle): BiolinkGalleryImagesFragment {
            val fragment = BiolinkGalleryImagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBiolinkGalleryImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so the event handlers only run while a binding
        // exists.
        EventBus.getDefault().register(this)
        // Must run before setupStateLayout and setupRecyclerView, because both of them read
        // images.
        extractArguments()
        setupStateLayout()
        setupRecyclerView()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.btnAddImage.setOnClickListener {
            // models is null until the adapter has models, so the count falls back to 0.
            val imageSize = binding.rvImages.models?.size ?: 0
            if (imageSize >= MAX_IMAGE_COUNT) {
                ToastUtils.showShort(R.string.maximum_of_24_images)
                return@setOnClickListener
            }
            displayImagePicker()
        }
    }

    private fun setupStateLayout() {
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_media_lib_empty)
                tvTitle.text = getString(R.string.there_are_no_images_here)
                btnAdd.setText(R.string.upload_image)
                btnAdd.setOnClickListener { displayImagePicker() }
            }
        }
        // The empty view is chosen only here at startup; the add paths call showContent once the
        // grid has items.
        if (images.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        }
    }

    /**
     * Created on first use, which needs an attached context; both add paths share this one dialog.
     */
    val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    private fun extractArguments() {
        arguments?.let {
            // A missing key yields an empty string, so the lateinit ids are set whenever arguments
            // exist.
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
            BundleCompat.getParcelable(it, "data", Component::class.java)?.let { component ->
                images = component.subs
                subtype = component.subtype
                // The component's path holds the gallery ratio
                currentRatio = component.path
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvImages.grid(spanCount = 2).setup {
            itemTouchHelper = ItemTouchHelper(BiolinkGalleryImagesItemTouchCallback(this@BiolinkGalleryImagesFragment))
            addType<ContentModel>(R.layout.recycle_item_gallery_image)
            onBind(GalleryImageBinder(this@BiolinkGalleryImagesFragment))
            onClick(R.id.iv_delete, DeleteImageClickListener(this@BiolinkGalleryImagesFragment, this))
        }.models = images ?: mutableListOf()
    }

    private fun displayImagePicker() {
        XPopup.Builder(requireContext())
            .asCustom(
                MediaChooserPopup(
                    requireContext(),
                    getString(R.string.add_image),
                    listOf(
                        Pair(
                            R.drawable.ic_media_library,
                            getString(R.string.media_library)
                        ),
                        Pair(
                            R.drawable.ic_album,
                            getString(R.string.choose_from_album)
                        )
                    )
                ) {
                    // The index follows the order of the pairs above: 0 is the media library and 1
                    // is the album.
                    when (it) {
                        0 -> {
                            // The chosen image comes back through the
                            // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event handled in onEvent.
                            MediaLibraryActivity.start(
                                requireContext(),
                                ImageProvider.BiolinkGallery
                            )
                        }
                        1 -> {
                            uploadImages()
                        }
                    }
                })
            .show()
    }

    private fun uploadImages() {
        val models = binding.rvImages.models
        // Only the remaining slots are offered. For example, with 20 images the picker allows 24 -
        // 20 = 4 picks.
        val imageSize = models?.count { it is ContentModel } ?: 0
        CommonUtils.openGalleryForMultiple(
            requireContext(), null, MAX_IMAGE_COUNT - imageSize
        ) { data ->
            if (data.isNullOrEmpty()) return@openGalleryForMultiple

            scopeDialog(loadingDialog) {
                val url =
                    "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.gallery.item/part/1/"
                // Each upload is awaited before the next starts, so new items are appended in the
                // order the picker returned them. A picked file is uploaded first; its key is the image posted.
                val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                data.forEach { image ->
                    val key = AWSUtils.uploadImage2AWS(requireContext(), credentials, image, true, currentRatio) ?: return@forEach
                    val contentWrapper = Post<ContentWrapper>(url) {
                        addQuery("pid", componentId)
                        param("image", key)
                    }.await()
                    binding.rvImages.mutable.add(contentWrapper.sub)
                    // The new item is the last model. For example, after the add makes 3 models,
                    // position 2 is notified.
                    binding.rvImages.bindingAdapter.notifyItemInserted(binding.rvImages.models!!.size - 1)
                }
                if (binding.rvImages.models?.isNotEmpty() == true) {
                    binding.stateLayout.showContent()
                }
                // The shared LiveData is updated once, after the whole batch has been added.
                syncData()
            }
        }
    }

    internal fun syncData() {
        val data = LinkDetailLiveData.getInstance().value
        data?.let { linkDetailModel ->
            linkDetailModel.cmpts.find { it.id == componentId }?.subs = binding.rvImages.models?.mapNotNull { it as? ContentModel }
            // The value is reassigned even though it is the same object, so that observers are
            // notified of the in-place change.
            LinkDetailLiveData.getInstance().value = linkDetailModel
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(data: Bundle) {
        // The path is posted directly with no AWS upload. A null path is sent as it is.
        val imagePath = data.getString("imageUri")
        scopeDialog(loadingDialog) {
            val url =
                "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.gallery.item/part/1/"
            val contentWrapper = Post<ContentWrapper>(url) {
                addQuery("pid", componentId)
                param("image", imagePath)
            }.await()
            binding.rvImages.mutable.add(contentWrapper.sub)
            binding.rvImages.bindingAdapter.notifyItemInserted(binding.rvImages.models!!.size - 1)
            if (binding.rvImages.models?.isNotEmpty() == true) {
                binding.stateLayout.showContent()
            }
            syncData()
        }
    }

    @Subscriber(tag = "UPDATE_GALLERY_RATIO")
    fun onRationUpdated(ratio: String) {
        // An unchanged ratio is ignored. A new ratio rebinds every visible item.
        if (ratio != currentRatio) {
            currentRatio = ratio
            binding.rvImages.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // After this, no events arrive, so the handlers never touch the nulled binding.
        EventBus.getDefault().unregister(this)
    }

}
