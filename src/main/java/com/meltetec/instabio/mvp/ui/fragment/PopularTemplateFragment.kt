/*
 * Shows popular templates as a vertical list of titled sections, each holding a horizontal row of
 * thumbnails. After Dagger injects the presenter, initData builds the adapters and asks the
 * presenter for data. The success callback turns the response into two sections, recommended and
 * recently updated. A thumbnail tap is passed up to the grandparent fragment when it implements
 * OnTemplateClickListener. The view binding exists only between initView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentPopularTemplateBinding
import com.meltetec.instabio.databinding.RecycleItemPopularTemplateBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateTabThumbnailBinding
import com.meltetec.instabio.di.component.DaggerPopularTemplateComponent
import com.meltetec.instabio.di.module.PopularTemplateModule
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.contract.PopularTemplateContract
import com.meltetec.instabio.mvp.model.entity.PopularTemplateResponse
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.presenter.PopularTemplatePresenter
import jp.wasabeef.glide.transformations.CropTransformation

class PopularTemplateFragment : BaseFragment<PopularTemplatePresenter>(), PopularTemplateContract.View {


    companion object {
        /**
         * Builds the fragment with no arguments, so nothing needs to be restored from a Bundle.
         */
        fun newInstance(): PopularTemplateFragment {
            val fragment = PopularTemplateFragment()

            return fragment
        }
    }

    private var _binding: FragmentPopularTemplateBinding? = null
    /**
     * Throws a NullPointerException if read before initView or after onDestroyView, so only use it
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Builds the component from the app component and a module that holds this view, then injects
     * this fragment's dependencies, including the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPopularTemplateComponent
            .builder()
            .appComponent(appComponent)
            .popularTemplateModule(PopularTemplateModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPopularTemplateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter is set up before the request starts, so the success callback can assign
        // models straight away.
        setupRecyclerView()
        // If no presenter was injected, the safe call skips the request and the list stays empty.
        mPresenter?.getPopularTemplateList()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<Pair<String, List<Template>>>(R.layout.recycle_item_popular_template)

            onBind {
                val recycleItemPopularTemplateBinding = RecycleItemPopularTemplateBinding.bind(itemView)
                val model = getModel<Pair<String, List<Template>>>()
                // first is the section title shown in tvTitle, and second is that section's
                // templates for the inner row.
                val (first, second) = model
                recycleItemPopularTemplateBinding.tvTitle.text = first
                // Each section shows its templates as a horizontal row
                recycleItemPopularTemplateBinding.rvTemplates.linear(RecyclerView.HORIZONTAL).setup {

                    // Stops the inner row from joining in nested scrolling, so vertical drags go
                    // to the outer list.
                    it.isNestedScrollingEnabled = false

                    addType<Template>(R.layout.recycle_item_template_tab_thumbnail)
                    onBind {
                        val recycleItemTemplateTabThumbnailBinding = RecycleItemTemplateTabThumbnailBinding.bind(itemView)
                        val mModel = getModel<Template>()
                        with(recycleItemTemplateTabThumbnailBinding) {

                            // The free badge shows only when fee is exactly 0.
                            freeFlag.isVisible = mModel.fee == 0
                            tvLabel.isVisible = mModel.id == 1

                            Glide.with(mContext)
                                .load(CommonUtils.getImageLoadUrl(mModel.img))
                                .placeholder(R.drawable.img_template_placeholder)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .transform(CropTransformation(0, 0, CropTransformation.CropType.TOP))
                                .into(ivTemplateThumbnail)
                        }

                    }

                    onClick(R.id.item_view) {
                        val mModel = getModel<Template>()
                        // Looks two fragments up, not one; if that fragment is missing or lacks
                        // the listener, the tap is silently ignored.
                        val listener = parentFragment?.parentFragment as? OnTemplateClickListener
                        // Passes the whole row's model list and the tapped position, so the
                        // receiver knows every template in the section.
                        listener?.onTemplateClick(mModel.part, null, models as List<Template>, bindingAdapterPosition, System.currentTimeMillis(), false)
                    }

                }.models = second
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Forces a new layout pass each time the fragment returns to the foreground.
        binding.root.requestLayout()
    }

    override fun onFetchPopularTemplateListSuccess(popularTemplateResponse: PopularTemplateResponse?) {
        // A null response changes nothing. Otherwise the list is replaced with two sections,
        // "recommend" first, each keeping its server list order.
        popularTemplateResponse?.run {
            binding.recyclerView.models = listOf(
                Pair(getString(R.string.recommend), recomm),
                Pair(getString(R.string.recent_update), latest)
            )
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
        // Releases the view hierarchy when the view is destroyed; after this, any read of binding
        // throws.
        _binding = null
    }

    /**
     * These three overrides do nothing: the fragment takes no external data and shows no loading
     * state.
     */
    override fun setData(data: Any?) {}

    override fun showLoading() {}

    override fun hideLoading() {}



}
