/*
 * Shows the user's custom products as a paged, refreshable list, and reacts to taps according to
 * the "source" argument. In "shop" a tap opens the editor. In "biolink_products" taps build a
 * selection shared through the activity-scoped MyShopViewModel. In "list" the tapped product is
 * returned to the calling activity. Refresh and load-more set the page counter and request that
 * page from CustomProductsViewModel; the uiState observer then replaces, appends or removes rows
 * and switches between content and empty views. Event-bus messages, received while the view
 * exists, trigger a reload or a redraw.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.FragmentDigitalProductsBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.CustomProductsViewModel
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.ui.activity.AddEditCustomProductActivity
import com.meltetec.instabio.mvp.ui.activity.CustomProductListActivity
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CustomProductFragment : Fragment(), IView {

	/**
	 * Non-null only between onCreateView and onDestroyView; any access through binding outside
	 * that window throws.
	 */
	private var _binding: FragmentDigitalProductsBinding? = null
	private val binding get() = _binding!!

	private var linkId: String? = null
	/**
	 * Set back to true for every new view, so onResume refreshes once per view instance and
	 * refreshProducts skips redraws until that first refresh has started.
	 */
	private var isFirstLoad = true
	/**
	 * The page most recently requested: refresh resets it to 1, load-more increments it, and a
	 * failed load-more rolls it back.
	 */
	private var page = 1
	private val viewModel: CustomProductsViewModel by viewModels()
	/**
	 * Scoped to the host activity, so the selection it holds is shared with that activity and its
	 * other fragments rather than owned by this fragment.
	 */
	private val shopViewModel: MyShopViewModel by lazy {
		ViewModelProvider(requireActivity())[MyShopViewModel::class.java]
	}
	/**
	 * Assigned only when arguments are present; without arguments, the first read of source
	 * throws, because it is lateinit.
	 */
	private lateinit var source: String

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentDigitalProductsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Paired with the unregister in onDestroyView, so events reach this fragment only while
		// its binding exists.
		EventBus.getDefault().register(this)
		isFirstLoad = true
		retrieveArgs()
		initRefreshLayout()
		setupRecyclerView()
		observeUiState()
	}

	private fun observeUiState() {
		// The LiveData observer is registered once, when the view lifecycle first reaches STARTED,
		// and is tied to viewLifecycleOwner so it is removed with the view.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
				when (uiState) {
					is UiState.Idle -> {}
					is UiState.Loading -> {
						showLoading()
					}

					is UiState.Success -> {
						hideLoading()
						when (val data = uiState.data) {
							is Int -> {
								// An Int payload is used as a row index: deletion passes
								// bindingAdapterPosition to the view model, and this branch
								// removes the row at that index.
								binding.rvProducts.mutable.removeAt(data)
								binding.rvProducts.bindingAdapter.notifyItemRemoved(data)

								if (binding.rvProducts.models.isNullOrEmpty()) {
									binding.refreshLayout.showEmpty()
									val activity = requireActivity()
									if (activity is CustomProductListActivity) {
										activity.toggleFloatingButtonVisibility(false)
									}
								}
							}

							else -> {
								// Any non-Int payload is cast as a product page without checking
								// its type.
								val products = data as List<Product>
								// Page 1 replaces the whole list; later pages are appended. The
								// observer reads the current page counter, not the page carried by
								// the response.
								if (page == 1) {
									binding.refreshLayout.finishRefresh()
									binding.rvProducts.models = products
								} else {
									binding.refreshLayout.finishLoadMore()
									binding.rvProducts.addModels(products)
									// The end-of-data check only runs for appended pages: for
									// example, 7 items arriving for page 3 disables further
									// load-more, while 12 items leave it enabled.
									if (products.size < 12) { // when size is less than page size, should end load more
										binding.refreshLayout.finishLoadMoreWithNoMoreData()
									}
								}
								val activity = requireActivity()
								if (binding.rvProducts.models.isNullOrEmpty()) {
									binding.refreshLayout.showEmpty()
									if (activity is CustomProductListActivity) {
										activity.toggleFloatingButtonVisibility(false)
									}
								} else {
									binding.refreshLayout.showContent()
									if (activity is CustomProductListActivity) {
										activity.toggleFloatingButtonVisibility(true)
									}
								}
							}
						}
					}

					is UiState.Error -> {
						hideLoading()
						// Rolls back only a failed load-more, for example from 3 to 2, so the next
						// load-more requests page 3 again.
						if (page > 1 && binding.refreshLayout.isLoading) {
							page--
						}
						binding.refreshLayout.finishRefresh()
						binding.refreshLayout.finishLoadMore()
						showMessage(uiState.message)
					}
				}
			}
		}
	}

	private fun retrieveArgs() {
		arguments?.let {
			linkId = it.getString("linkId")
			// Defaults to "shop" when the key is absent; the row layout and click handling branch
			// on this value.
			source = it.getString("source", "shop")
		}
	}

	private fun initRefreshLayout() {
		binding.refreshLayout.setRetryIds(R.id.error_retry_view)
		binding.refreshLayout.onRefresh {
			page = 1
			viewModel.getCustomProducts(page)
		}.onLoadMore {
			++page
			viewModel.getCustomProducts(page)
		}
		// Fills the empty-state layout. Its add button posts "ctmprod" under TAG_ADD_PRODUCT
		// instead of opening an editor directly, leaving that to the event's subscriber.
		binding.refreshLayout.onEmpty {
			val emptyViewBinding = LayoutProductLibraryEmptyBinding.bind(this)
			emptyViewBinding.run {
				ivEmptyImage.setImageResource(R.drawable.img_custom_product_empty)
				tvEmptyHint.text = getString(R.string.hint_no_custom_product)
				btnAdd.text = getString(R.string.create_new_custom_product)
				btnAdd.setIconResource(R.drawable.ic_add_24dp)
				btnAdd.setOnClickListener {
					EventBus.getDefault().post("ctmprod", "TAG_ADD_PRODUCT")
				}
			}
		}
	}

	private fun setupRecyclerView() {
		binding.rvProducts.linear().setup {
			setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
				// Long-press drag is turned off, so the touch helper does not start reordering
				// when a row is long-pressed.
				override fun isLongPressDragEnabled() = false
			}))
			(it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
			addType<Product>(R.layout.recycle_item_product_library)
			onBind {
				val model = getModel<Product>()
				val itemBinding = RecycleItemProductLibraryBinding.bind(itemView)
				itemBinding.run {
					// The original price is always struck through, and it is shown only when a
					// discount price exists.
					tvProductPrice.paint.setStrikeThruText(true)
					if (model.discountPrice.isNullOrEmpty()) {
						itemBinding.tvProductPrice.visibility = View.GONE
						itemBinding.tvDiscountPrice.text = model.price?.formatManualPrice()
						// With no discount, state 2 colours the single price with a fixed colour;
						// any other state uses the theme's primary text colour.
						if (model.state == 2) {
							itemBinding.tvDiscountPrice.setTextColor(Color.parseColor("#E13848"))
						} else {
							itemBinding.tvDiscountPrice.setTextColor(
								MaterialColors.getColor(
									root,
									android.R.attr.textColorPrimary
								)
							)
						}
					} else {
						itemBinding.tvDiscountPrice.setTextColor(
							MaterialColors.getColor(
								root,
								android.R.attr.textColorPrimary
							)
						)
						itemBinding.tvProductPrice.visibility = View.VISIBLE
						itemBinding.tvDiscountPrice.text = model.discountPrice.formatManualPrice()
						itemBinding.tvProductPrice.text = model.price?.formatManualPrice()
					}
					// The checkbox appears only in selection mode and the overflow menu only in
					// shop mode; in "list" mode neither is visible.
					ivChecked.isVisible = source == "biolink_products"
					ivMore.isVisible = source == "shop"
					tvProductTitle.text = model.title
					Glide.with(this@CustomProductFragment)
						.load(CommonUtils.getImageLoadUrl(model.image))
						.transform(RoundedCorners(SizeUtils.dp2px(6f)))
						.placeholder(R.drawable.image_def)
						.error(R.drawable.image_def)
						.into(ivProductCover)
					
					// Products already held in the shared selection get a disabled icon regardless
					// of their own isChecked flag; the others show checked or unchecked from that
					// flag.
					val selectProduct = shopViewModel.selectedProducts?.find { product -> product.id == model.id }
					if (selectProduct != null) {
						ivChecked.setImageResource(R.drawable.ic_check_disabled)
					} else {
						if (model.isChecked) {
							ivChecked.setImageResource(R.drawable.ic_checkbox_checked)
						} else {
							ivChecked.setImageResource(R.drawable.ic_checkbox_uncheck)
						}
					}
				}
			}
			onClick(R.id.item_view) {
				val model = getModel<Product>()
				when (source) {
					"shop" -> {
						AddEditCustomProductActivity.start(
							requireContext(),
							bundleOf("product" to model, "from" to source)
						)
					}

					"biolink_products" -> {
						// Products already in the shared selection cannot be toggled here.
						val selectProduct = shopViewModel.selectedProducts?.find { product -> product.id == model.id }
						if (selectProduct != null) {
							return@onClick
						}
						model.isChecked = !model.isChecked
						if (model.isChecked) {
							shopViewModel.select(model)
						} else {
							shopViewModel.unSelect(model)
						}
						// setChecked triggers onChecked below, which stores the flag again and
						// rebinds the row so the icon updates.
						setChecked(layoutPosition, model.isChecked)
					}

					"list" -> {
						requireActivity().run {
							// Used when this list was opened to pick a product: the chosen product
							// goes back to the caller as the activity result.
							setResult(Activity.RESULT_OK, Intent().putExtra("product", model))
							finish()
						}
					}
				}
			}
			onClick(R.id.iv_more) {
				val model = getModel<Product>()
				val context = requireContext()
				val items = listOf(
					Pair(R.drawable.ic_edit_24dp, getString(R.string.edit)),
					Pair(R.drawable.ic_copy_24dp, getString(R.string.copy_url)),
					Pair(R.drawable.ic_delete_24dp, getString(R.string.delete)),
				)

				XPopup.Builder(context)
					.atView(findView(it))
					.hasShadowBg(false)
					.asCustom(
						CustomBubbleAttachPopup(context, items) { index ->
							when (index) {
								0 -> {
									AddEditCustomProductActivity.start(
										requireContext(),
										bundleOf("product" to model, "from" to source)
									)
								}

								// Copying a link needs a SKU. If the product has none, a publish
								// request is posted first under a progress dialog, and the
								// returned SKU is stored on the model and the row is refreshed
								// before the link is copied.
								1 -> {
									if (model.sku.isNullOrEmpty()) {
										val shopUrl = "plat/" + CommonUtils.getUid() + "/itgr/goods.ctm/op/publish/"
										scopeDialog {
											val deferred = Post<Product>(shopUrl) {
												addQuery("id", model.id)
											}
											val result = deferred.await()
											if (result.sku.isNullOrEmpty()) {
												return@scopeDialog ToastUtils.showShort("Error: SKU is empty")
											} else {
												model.sku = result.sku
												binding.rvProducts.bindingAdapter.notifyItemChanged(bindingAdapterPosition)
												val productUrl = "https://linkbio.example/s/" + result.sku
												ClipboardUtils.copyText(productUrl)
												ToastUtils.showShort(R.string.copied)
											}
										}
									} else {
										val productUrl = "https://linkbio.example/s/" + model.sku
										ClipboardUtils.copyText(productUrl)
										ToastUtils.showShort(R.string.copied)
									}
								}

								// The delete only starts when the user confirms; the removal
								// itself arrives later as an Int Success payload in
								// observeUiState.
								2 -> {
									XPopup.Builder(requireContext())
										.asConfirm(
											getString(R.string.permanently_delete_from_library),
											getString(R.string.delete_product_from_library_prompt),
											getString(R.string.cancel),
											getString(R.string.delete),
											{ viewModel.deleteCustomProduct(model.id!!, bindingAdapterPosition) },
											null,
											false,
											R.layout.layout_custom_delete_dialog
										).show()
								}
							}
						}
					).show()
			}
			onChecked { position, isChecked, _ ->
				getModel<Product>(position).isChecked = isChecked
				notifyItemChanged(position)
			}
		}
	}

	/**
	 * Inserts at the top and scrolls there, then leaves the empty state and shows the floating
	 * button, since the list now holds at least one item.
	 */
	fun addProduct(product: Product) {
		binding.rvProducts.addModels(listOf(product), index = 0)
		binding.rvProducts.scrollToPosition(0)
		binding.refreshLayout.showContent()
		val activity = requireActivity()
		if (activity is CustomProductListActivity) {
			activity.toggleFloatingButtonVisibility(true)
		}
	}

	override fun onResume() {
		super.onResume()
		// Loads the first page once, on the first resume after the view is created; later resumes
		// keep the loaded list.
		if (isFirstLoad) {
			binding.refreshLayout.autoRefresh()
			isFirstLoad = false
		}
	}

	@Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
	fun refreshProducts(event: String) {
		// "ctmprod" reloads from page 1; "all" only rebinds the visible rows so the selection
		// icons reflect the shared selection again.
		if (event == "ctmprod") {
			binding.refreshLayout.autoRefresh()
		} else if (event == "all") {
			if (!isFirstLoad) {
				binding.rvProducts.bindingAdapter.notifyDataSetChanged()
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		EventBus.getDefault().unregister(this)
		_binding = null
	}

	companion object {
		/**
		 * The bundle supplies "linkId" and "source"; without it, source is never assigned.
		 */
		fun newInstance(bundle: Bundle?): CustomProductFragment {
			val fragment = CustomProductFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
}
