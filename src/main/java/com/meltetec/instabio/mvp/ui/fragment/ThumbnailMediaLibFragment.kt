/*
 * Shows a paged four-column grid of thumbnail images supplied by the presenter and lets the user
 * pick one. initData configures the grid first and then the refresh layout, whose refresh and
 * load-more callbacks ask the presenter for a page number kept in `page`. The presenter answers
 * through onThumbnailListGetSuccess, which replaces or appends items depending on whether the
 * layout is refreshing or loading more. Tapping an item posts the choice on the event bus and
 * closes the hosting activity.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentThumbnailMediaLibBinding
import com.meltetec.instabio.databinding.RecycleItemThumbnailMediaBinding
import com.meltetec.instabio.di.component.DaggerThumbnailMediaLibComponent
import com.meltetec.instabio.di.module.ThumbnailMediaLibModule
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.presenter.ThumbnailMediaLibPresenter
import org.simple.eventbus.EventBus

class ThumbnailMediaLibFragment : BaseFragment<ThumbnailMediaLibPresenter>(),
    ThumbnailMediaLibContract.View {

    /**
     * Set in initView and cleared in onDestroyView; the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragmentThumbnailMediaLibBinding? = null
    private val binding get() = _binding!!
    /**
     * Page sent to the presenter: a refresh resets it to 1, and each load-more raises it before
     * the request, so after two load-mores page 3 is requested.
     */
    private var page = 1
    /**
     * Copied into every selection event; initData reads it from the arguments, and it is false
     * when the arguments or the key are absent.
     */
    var isChange = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThumbnailMediaLibComponent.builder()
            .appComponent(appComponent)
            .thumbnailMediaLibModule(ThumbnailMediaLibModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThumbnailMediaLibBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The grid is set up before the refresh layout starts loading, so results that arrive in
     * onThumbnailListGetSuccess have a configured adapter to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        retrieveIntentData()
        setupRecyclerView()
        initRefreshLayout()
    }

    private fun retrieveIntentData() {
        isChange = arguments?.getBoolean("isChange") ?: false
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.onRefresh {
            page = 1
            mPresenter?.getThumbnailList(page)
        }.onLoadMore {
            page += 1
            mPresenter?.getThumbnailList(page)
        }.onEmpty {
            // Each time the empty state is shown, its hint text is replaced with the
            // thumbnail-specific message.
            val emptyHint = findViewById<TextView>(R.id.tv_empty_hint)
            emptyHint.setText(R.string.thumbnail_media_empty_hint)
        }.showLoading()
    }

    private fun setupRecyclerView() {
        binding.rvThumbnails.grid(4).setup {
            addType<ImageMedia>(R.layout.recycle_item_thumbnail_media)
            onBind {
                val item = getModel<ImageMedia>()
                val itemBinding = RecycleItemThumbnailMediaBinding.bind(itemView)
                Glide.with(itemView)
                    .load(CommonUtils.getImageLoadUrl(item.img))
                    .circleCrop()
                    .into(itemBinding.ivImage)
            }
            // The choice is sent as a Bundle holding the ImageMedia under "icon" and the isChange
            // flag, posted on the default EventBus with tag "changeIcon".
            onClick(R.id.item_thumbnail_media) {
                val model = getModel<ImageMedia>()
                Bundle().apply {
                    putParcelable("icon", model)
                    putBoolean("isChange", isChange)
                    // The post runs inside apply after both puts, so receivers always get the
                    // filled Bundle.
                    EventBus.getDefault().post(this, "changeIcon")
                }
                requireActivity().finish()
            }
        }
    }

    /**
     * The layout's current state chooses the branch: a refresh replaces the list and a load-more
     * appends to it. For example, a load-more for page 3 that returns zero items calls
     * finishLoadMoreWithNoMoreData and appends nothing.
     */
    override fun onThumbnailListGetSuccess(medias: List<ImageMedia>) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
            binding.rvThumbnails.models = medias
        }
        if (binding.refreshLayout.isLoading) {
            if (medias.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.rvThumbnails.addModels(medias)
        }
        // This check runs after either branch, so a refresh that returns no items shows the empty
        // view, while an empty load-more page leaves the earlier items visible.
        if (binding.rvThumbnails.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        } else {
            binding.refreshLayout.showContent()
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setData(data: Any?) {}

    companion object {
        /**
         * Stores the flag in the arguments rather than a field, so it survives when the system
         * recreates the fragment.
         */
        fun newInstance(isChange: Boolean): ThumbnailMediaLibFragment {
            return ThumbnailMediaLibFragment().apply {
                arguments = bundleOf("isChange" to isChange)
            }
        }
    }
}
