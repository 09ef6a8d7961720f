/*
 * Shows a bottom sheet listing addable button types under section captions and reports the tapped
 * type through a caller-set callback. onViewCreated wires the close and expand/collapse controls
 * first, attaches a state listener once the dialog is shown, then fills an outer linear list of
 * (caption, items) pairs. Each outer row hosts its own three-column grid of (icon, label,
 * ButtonType) triples. Tapping a cell dismisses the sheet, clears that label's "new" preference
 * flag and invokes the callback. The binding is valid only between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentAddButtonBottomSheetBinding
import com.meltetec.instabio.mvp.model.entity.ButtonType

class AddButtonBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "AddButtonBottomSheetFragment"

        /**
         * Takes no arguments, so the selection handler has to be supplied afterwards with
         * setCallback.
         */
        fun newInstance() = AddButtonBottomSheetFragment()
    }

    /**
     * Assigned only inside the show listener, so it is null until the dialog is shown; the safe
     * calls make toggle taps before then do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var _binding: FragmentAddButtonBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Held as a plain field, so it is not restored when the system recreates the fragment; a tap
     * with no callback still dismisses and writes the preference.
     */
    private var callback: ((ButtonType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddButtonBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to wire before the behaviour exists, since the toggle listener reads
        // bottomSheetBehavior when clicked, not when registered.
        onViewClicked()

        // The lookup of the Material sheet container runs on each show and uses !!, so it throws
        // if the dialog has no such view; every show also adds another state callback.
        dialog?.setOnShowListener { dialog ->
            bottomSheetBehavior = BottomSheetBehavior.from((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)!!)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the settled expanded and collapsed states swap the icon; dragging,
                    // settling and hidden leave the current icon in place.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.ivToggleExpand.setImageResource(R.drawable.ic_bottom_sheet_collapse)
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.ivToggleExpand.setImageResource(R.drawable.ic_bottom_sheet_expand)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvTypes.linear().setup {
            // Each outer model is a Pair whose first value is the section caption and whose second
            // is that section's cell list.
            addType<Pair<String, List<Triple<Int, String, ButtonType>>>> {
                R.layout.recycle_item_add_new_button
            }
            onBind {
                val caption = getModel<Pair<String, List<Triple<Int, String, ButtonType>>>>().first
                val data = getModel<Pair<String, List<Triple<Int, String, ButtonType>>>>().second
                findView<TextView>(R.id.tv_caption).text = caption
                // This setup runs on every bind of an outer row, so each rebind gives the inner
                // grid a fresh adapter holding that row's cells.
                findView<RecyclerView>(R.id.rv_categories).grid(3).setup {
                    addType<Triple<Int, String, ButtonType>> {
                        R.layout.recycle_item_button_category
                    }
                    onBind {
                        val model = getModel<Triple<Int, String, ButtonType>>()
                        findView<TextView>(R.id.tv_category_name).text = model.second
                        // The pro badge appears only for users who are not paid and only on
                        // Support, Feed or File cells.
                        findView<View>(R.id.iv_pro_flag).isVisible =
                            !CommonUtils.isPaidUser() && (model.third == ButtonType.Support || model.third == ButtonType.Feed || model.third == ButtonType.File)
                        findView<ImageView>(R.id.iv_category_image).setImageResource(model.first)

                        // Both conditions must hold: the preference defaults to true when absent,
                        // but isNewFeature as written returns false, so the badge stays hidden.
                        // The key is built from the displayed label, e.g. "Video" gives
                        // "button_Video", so a different app language reads a different key.
                        findView<View>(R.id.iv_new_flag).isVisible = isNewFeature(model.third) && SPUtils.getInstance().getBoolean("button_${model.second}", true)
                    }

                    // Dismisses before notifying, so the callback runs with the sheet already
                    // closing; storing false keeps this label's new badge hidden on later opens.
                    onClick(R.id.item_view) {
                        dismiss()
                        val model = getModel<Triple<Int, String, ButtonType>>()
                        SPUtils.getInstance().put("button_${model.second}", false)
                        callback?.invoke(model.third)
                    }
                }.models = data
            }
        }.models = getModels()
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivToggleExpand.setOnClickListener {
            // Only a collapsed sheet expands; any other state, including expanded or one still
            // moving, is sent to collapsed.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Replaces any callback set earlier; only the most recent one receives the tapped type.
     */
    fun setCallback(callback: (ButtonType) -> Unit) {
        this.callback = callback
    }

    /**
     * Returns false for every type, which keeps the new badge off in the grid until types are
     * listed here.
     */
    internal fun isNewFeature(buttonType: ButtonType): Boolean {
        // Add new feature here.
        return false
    }

    /**
     * List order is display order: basic, shared content, carousel, then monetization. With three
     * columns the 15 shared-content cells fill 5 rows, the 9 monetization cells fill 3 rows, and
     * the 3 carousel cells fill 1 row.
     */
    private fun getModels(): List<Pair<String, List<Triple<Int, String, ButtonType>>>> {
        return listOf(
            Pair(
                getString(R.string.basic),
                mutableListOf(
                    Triple(R.drawable.img_link_button, getString(R.string.link), ButtonType.Link),
                    Triple(R.drawable.img_history_button, getString(R.string.history), ButtonType.History),
                ).apply {
                    // Basic is built with mutableListOf so the Shopee cell can be appended, giving
                    // 3 cells when supported and 2 otherwise.
                    if (CommonUtils.isShopeeSupported()) {
                        add(Triple(R.drawable.img_shopee_button, getString(R.string.shopee_affiliate), ButtonType.Shopee))
                    }
                }
            ),
            Pair(
                getString(R.string.share_your_content),
                listOf(
                    Triple(R.drawable.img_video_button, getString(R.string.video), ButtonType.Video),
                    Triple(
                        R.drawable.img_music_release_button,
                        getString(R.string.music_release),
                        ButtonType.MusicRelease
                    ),
                    Triple(
                        R.drawable.img_instagram_button,
                        getString(R.string.instagram),
                        ButtonType.Instagram
                    ),
                    Triple(R.drawable.img_pre_save_button, getString(R.string.presave), ButtonType.PreSave),
                    Triple(R.drawable.img_tiktok_button, getString(R.string.tiktok), ButtonType.TikTok),
                    Triple(R.drawable.img_twitter_button, getString(R.string.twitter), ButtonType.Twitter),
                    Triple(R.drawable.img_form_button, getString(R.string.form), ButtonType.Form),
                    Triple(
                        R.drawable.img_contact_button,
                        getString(R.string.contact_details),
                        ButtonType.Contact
                    ),
                    Triple(R.drawable.img_twitch_button, getString(R.string.twitch), ButtonType.Twitch),
                    Triple(R.drawable.img_feed_button, getString(R.string.feed), ButtonType.Feed),
                    Triple(
                        R.drawable.img_pinterest_button,
                        getString(R.string.pinterest),
                        ButtonType.Pinterest
                    ),
                    Triple(R.drawable.img_podcast_button, getString(R.string.podcast), ButtonType.Podcast),
                    Triple(R.drawable.img_provecho_button, getString(R.string.provecho), ButtonType.Provecho),
                    Triple(R.drawable.img_threads, getString(R.string.threads), ButtonType.Threads),
                    Triple(R.drawable.img_file_button, getString(R.string.file), ButtonType.File)
                )
            ),
            Pair(
                getString(R.string.feature_carousel),
                listOf(
                    Triple(
                        R.drawable.img_service_button,
                        getString(R.string.service_product),
                        ButtonType.CarouselService
                    ),
                    Triple(
                        R.drawable.img_videos_button,
                        getString(R.string.video_list),
                        ButtonType.CarouselVideo
                    ),
                    Triple(R.drawable.img_portfolio_button, getString(R.string.portfolio), ButtonType.CarouselPortfolio),
                )
            ),
            Pair(
                getString(R.string.monetization),
                listOf(
                    Triple(
                        R.drawable.img_support_button,
                        getString(R.string.tip_jar),
                        ButtonType.Support
                    ),
                    Triple(
                        R.drawable.img_paypal_button,
                        getString(R.string.paypal),
                        ButtonType.PayPal
                    ),
                    Triple(
                        R.drawable.img_stripe_button,
                        getString(R.string.stripe),
                        ButtonType.Stripe
                    ),
                    Triple(
                        R.drawable.img_venmo_button,
                        getString(R.string.venmo),
                        ButtonType.Venmo
                    ),
                    Triple(
                        R.drawable.img_cashapp_button,
                        getString(R.string.cashapp),
                        ButtonType.CashApp
                    ),
                    Triple(
                        R.drawable.img_zelle_button,
                        getString(R.string.zelle),
                        ButtonType.Zelle
                    ),
                    Triple(
                        R.drawable.img_gofundme_block,
                        getString(R.string.gofundme),
                        ButtonType.GoFundMe
                    ),
                    Triple(
                        R.drawable.img_bonfire_block,
                        getString(R.string.bonfire),
                        ButtonType.Bonfire
                    ),
                    Triple(
                        R.drawable.img_spring_button,
                        getString(R.string.spring),
                        ButtonType.Spring
                    )
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view; any later use of binding
        // then fails fast instead of touching stale views.
        _binding = null
    }
}
