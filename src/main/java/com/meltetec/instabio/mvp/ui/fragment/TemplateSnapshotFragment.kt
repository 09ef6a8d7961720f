/*
 * Shows one template's preview image with a star toggle. newInstance packs the template and a
 * fromMyStarred flag into the arguments, and stores the star callback in a companion field.
 * Because that field is shared by every instance, the latest newInstance call decides the callback
 * that all instances invoke. onViewCreated loads the preview through Glide, hides the progress bar
 * once loading succeeds or fails, and sets the initial star icon. The host can then call
 * changeStarIcon to update the icon after a toggle.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentTemplateSnapshotBinding
import com.meltetec.instabio.mvp.model.entity.StarredTemplatesLiveData
import com.meltetec.instabio.mvp.model.entity.Template

class TemplateSnapshotFragment : Fragment() {

    companion object {
        private lateinit var onToggleStar: (Template) -> Unit

        private fun toggleStar(template: Template) {
            // Does nothing if no newInstance call in this process has set the callback yet.
            if (::onToggleStar.isInitialized) onToggleStar.invoke(template)
        }

        fun newInstance(
            template: Template, fromMyStarred: Boolean, onToggleStar: (Template) -> Unit
        ): TemplateSnapshotFragment {
            this@Companion.onToggleStar = onToggleStar
            val args = Bundle()
            // The template is passed as a Parcelable and read back in onViewCreated.
            args.putParcelable("template", template)
            args.putBoolean("fromMyStarred", fromMyStarred)
            val fragment = TemplateSnapshotFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentTemplateSnapshotBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated from the arguments, and read by the star click listener when it
     * fires.
     */
    private lateinit var template: Template

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTemplateSnapshotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reads template only at click time, so it can be attached before template is
        // assigned below.
        onViewClicked()
        arguments?.let {
            // BundleCompat uses the class-typed getParcelable where the platform offers it. If the
            // argument is missing, no image, star icon or template is set.
            BundleCompat.getParcelable(it, "template", Template::class.java)?.apply {
                this@TemplateSnapshotFragment.template = this
                //Image preview of PC device
                Glide.with(this@TemplateSnapshotFragment).load(
                    if (pc_img.isNullOrEmpty()) CommonUtils.getImageLoadUrl(img) else CommonUtils.getImageLoadUrl(
                        pc_img
                    )
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable?> {
                        // Returning false here and in onResourceReady lets Glide go on with its
                        // normal handling, either showing the drawable or applying any error
                        // placeholder.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            return false
                        }
                    }).into(binding.ivThemeSnapshot)
                // When the host says the template comes from the starred list, the icon is yellow
                // without checking the starred data.
                val fromMyStarred = it.getBoolean("fromMyStarred", false)
                if (fromMyStarred) {
                    binding.ivToggleStar.setImageResource(R.drawable.ic_yellow_star)
                } else {
                    // Otherwise the star is yellow only if some starred entry's templateId equals
                    // this template's id. If the starred list has not loaded yet, the icon keeps
                    // its layout default.
                    StarredTemplatesLiveData.getInstance().liveData.value?.let { starredTemplates ->
                        val isStarred = starredTemplates.any { t ->
                            t.templateId == template.id
                        }
                        binding.ivToggleStar.setImageResource(if (isStarred) R.drawable.ic_yellow_star else R.drawable.ic_white_star)
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.ivToggleStar.setOnClickListener {
            toggleStar(template)
        }
    }

    /**
     * Requires a live view, because binding throws after onDestroyView or before onCreateView.
     */
    fun changeStarIcon(isStarred: Boolean) {
        binding.ivToggleStar.setImageResource(if (isStarred) R.drawable.ic_yellow_star else R.drawable.ic_white_star)
    }
}
