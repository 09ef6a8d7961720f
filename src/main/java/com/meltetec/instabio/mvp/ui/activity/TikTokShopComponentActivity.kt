/*
 * Shows the items of one TikTok shop component of a link and lets the user add, edit, reorder by
 * dragging and delete them. On start it reads the link and component ids from the intent extras,
 * sets up the list and result launchers, shows a loading state and asks the presenter for the
 * component detail. The presenter reports back through the on…Success callbacks, while add and
 * edit go to AddEditTikTokShopItemActivity and return through the two result launchers. After
 * every change that completes, syncLinkDetail writes the current list into the matching component
 * of the shared LinkDetailLiveData, and the add button is hidden once the list holds
 * MAX_ITEM_COUNT items.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityTikTokShopComponentBinding
import com.meltetec.instabio.databinding.RecycleItemTiktokShopBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopComponentComponent
import com.meltetec.instabio.di.module.TikTokShopComponentModule
import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.TikTokShopDetail
import com.meltetec.instabio.mvp.presenter.TikTokShopComponentPresenter
import org.json.JSONArray
import org.json.JSONObject

class TikTokShopComponentActivity : BaseActivity<TikTokShopComponentPresenter>(), TikTokShopComponentContract.View {

    internal lateinit var binding: ActivityTikTokShopComponentBinding

    /**
     * Read from the "linkId" extra and passed to every presenter call and to the add/edit screen.
     */
    internal lateinit var linkId: String
    internal lateinit var componentId: String

    /**
     * Registered in initResultLauncher; the add button listener only calls launch when clicked,
     * after initData has finished.
     */
    private lateinit var addItem: ActivityResultLauncher<Intent>
    private lateinit var editItem: ActivityResultLauncher<Intent>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokShopComponentComponent
            .builder()
            .appComponent(appComponent)
            .tikTokShopComponentModule(TikTokShopComponentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates the view binding and sets its root as the content view itself, returning 0 instead
     * of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokShopComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * resolveIntent runs first because the click handlers and the detail request use linkId and
     * componentId; the loading state stays until a presenter callback replaces it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        resolveIntent()
        initToolbar()
        setupRecyclerView()
        onViewClicked()
        initResultLauncher()
        binding.stateLayout.showLoading()
        mPresenter?.getTikTokShopDetail(linkId, componentId)
    }

    /**
     * Missing keys fall back to empty strings; the same two keys are forwarded to the add/edit
     * screen.
     */
    private fun resolveIntent() {
        intent.extras?.let {
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
        }
    }

    private fun onViewClicked() = binding.run {
        btnAddItem.setOnClickListener {
            addItem.launch(
                Intent(
                    this@TikTokShopComponentActivity,
                    AddEditTikTokShopItemActivity::class.java
                )
                    .putExtras(
                        bundleOf(
                            "linkId" to linkId,
                            "COMPONENT_ID" to componentId
                        )
                    )
            )
        }
    }

    /**
     * Long-press dragging is turned off, so a drag starts only from the handle's touch listener
     * set in onBind.
     */
    private fun setupRecyclerView() = binding.rvItems.linear().setup {
        itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
            override fun isLongPressDragEnabled(): Boolean = false

            // Sends the whole current order after each move, built as {"subs":[{"id":…},…]}; for
            // items a, b, c with c dragged to the top the body is
            // {"subs":[{"id":"c"},{"id":"a"},{"id":"b"}]}. The cast relies on ContentModel being
            // the only registered item type.
            override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                val jsonObject = JSONObject()
                val jsonArray = JSONArray()
                binding.rvItems.models?.forEach {
                    val data = JSONObject().apply {
                        put("id", (it as ContentModel).id)
                    }
                    jsonArray.put(data)
                }
                jsonObject.put("subs", jsonArray)
                mPresenter?.orderItems(
                    linkId, 1, componentId,
                    CommonUtils.createRequestBody(jsonObject.toString())
                )
            }
        })

        addType<ContentModel>(R.layout.recycle_item_tiktok_shop)
        onBind {
            val binding = getBinding<RecycleItemTiktokShopBinding>()
            val model = getModel<ContentModel>()

            Glide.with(this@TikTokShopComponentActivity)
                .load(CommonUtils.getImageLoadUrl(model.image))
                .transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(10f))
                )
                .into(binding.ivVideoThumbnail)

            // Clears thumbnails left over from the item this recycled row showed before.
            binding.llProductImages.removeAllViews()
            if (!model.text.isNullOrEmpty()) {
                // The item's text is a JSON object whose "products" array holds the products
                // attached to it.
                val obj = JSONObject(model.text)
                val productsArray = obj.optJSONArray("products")

                if (productsArray != null) {
                    // At most two thumbnails are drawn and the rest are counted: 5 products give
                    // two images and "+3", while 2 products give two images and no count label.
                    val displayCount = productsArray.length().coerceAtMost(2)
                    if (productsArray.length() > 2) {
                        binding.tvProductCount.visibility = View.VISIBLE
                        binding.tvProductCount.text = "+${productsArray.length() - 2}"
                    } else {
                        binding.tvProductCount.visibility = View.GONE
                    }

                    for (i in 0 until displayCount) {
                        val product = productsArray.getJSONObject(i)
                        val productImageUrl = product.optString("image")

                        val imageView = ImageView(this@TikTokShopComponentActivity)

                        Glide.with(this@TikTokShopComponentActivity)
                            .load(CommonUtils.getImageLoadUrl(productImageUrl))
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(imageView)

                        // Each thumbnail is a fixed 70dp square with a 10dp gap after it.
                        binding.llProductImages.addView(imageView, LinearLayout.LayoutParams(SizeUtils.dp2px(70f), SizeUtils.dp2px(70f)).apply {
                            marginEnd = SizeUtils.dp2px(10f)
                        })
                    }
                }
            }

            // Returns true so the handle consumes every touch, and starts dragging this holder as
            // soon as the finger goes down.
            binding.ivDragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper?.startDrag(this)
                }
                true
            }
        }
        // Opens the editor with the tapped item as "data"; the returned item is merged in by the
        // editItem launcher.
        onClick(R.id.content) {
            editItem.launch(
                Intent(
                    this@TikTokShopComponentActivity,
                    AddEditTikTokShopItemActivity::class.java
                )
                    .putExtras(
                        bundleOf(
                            "linkId" to linkId,
                            "COMPONENT_ID" to componentId,
                            "data" to getModel<ContentModel>()
                        )
                    )
            )
        }
        // Deletion only happens after confirmation; layoutPosition is passed along so
        // onItemDeleteSuccess can remove the same row.
        onClick(R.id.right_menu) {
            val dialog = MaterialAlertDialogBuilder(this@TikTokShopComponentActivity)
                .setTitle(R.string.delete_item)
                .setMessage(R.string.delete_item_prompt)
                .setPositiveButton(R.string.delete) { _, _ ->
                    mPresenter?.deleteItem(
                        linkId, 1, getModel<ContentModel>().id,
                        componentId, layoutPosition
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()

            // The button colours are applied once the dialog is shown, when its buttons exist.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@TikTokShopComponentActivity, R.color.material_red_600))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(this@TikTokShopComponentActivity, R.color.dark_grey))
            }

            dialog.show()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initResultLauncher() {
        // A result that is not OK, or that lacks an intent or a "data" ContentModel, leaves the
        // list unchanged.
        addItem = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data ?: return@registerForActivityResult
                val item = IntentCompat.getParcelableExtra(data, "data", ContentModel::class.java)
                    ?: return@registerForActivityResult
                binding.rvItems.addModels(listOf(item))
                // Leaves the empty state in case this is the first item.
                binding.stateLayout.showContent()
                toggleAddEntrance()
                syncLinkDetail()
            }
        }
        editItem = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data ?: return@registerForActivityResult
                val item = IntentCompat.getParcelableExtra(data, "data", ContentModel::class.java)
                    ?: return@registerForActivityResult
                // Replaces the item with the same id and keeps the others in place; if no id
                // matches, the list is unchanged.
                val mutableList = binding.rvItems.models?.map { model ->
                    if ((model as? ContentModel)?.id == item.id) {
                        return@map item
                    }
                    model
                }
                binding.rvItems.models = mutableList
                syncLinkDetail()
            }
        }
    }

    /**
     * Drops the loading state for either empty or content, depending on whether the component has
     * any items.
     */
    override fun onGetTikTokShopDetailSuccess(tikTokShopDetail: TikTokShopDetail) {
        val data = tikTokShopDetail.cmpt?.subs
        if (data.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
            // Replace each item's stored products with the matching full product details
            data.forEach { model ->
                if (!model.text.isNullOrEmpty()) {
                    val obj = JSONObject(model.text)
                    val array = obj.optJSONArray("products")
                    if (array != null) {
                        val newJsonArray = JSONArray()
                        for (i in 0 until array.length()) {
                            val product = array.getJSONObject(i)
                            val productId = product.optString("id")
                            // Products whose id is missing from the detail's product list are
                            // dropped. For example, stored ids p1 and p2 with only p2 in the
                            // detail leave an array holding just the full p2 object.
                            val productData = tikTokShopDetail.products?.find { it.id == productId }
                            if (productData != null){
                                newJsonArray.put(JSONObject(GsonUtils.toJson(productData)))
                            }
                        }
                        obj.put("products", newJsonArray)
                    }
                    // The rewritten JSON is stored back so onBind reads the full product data,
                    // including the image.
                    model.text = obj.toString()
                }
            }
        }
        // Assigned even when empty or null, so the list is cleared in that case.
        binding.rvItems.models = data
        toggleAddEntrance()
    }

    /**
     * Removes the row at the position captured when the delete was confirmed, then shows the empty
     * state if it was the last one.
     */
    override fun onItemDeleteSuccess(pos: Int) {
        binding.rvItems.mutable.removeAt(pos)
        binding.rvItems.bindingAdapter.notifyItemRemoved(pos)
        if (binding.rvItems.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        }
        toggleAddEntrance()
        syncLinkDetail()
    }

    /**
     * The server accepted the new order, so the shared link detail is updated to match the list.
     */
    override fun onItemsOrderSuccess() {
        syncLinkDetail()
    }

    /**
     * Does nothing if the shared link detail has no value yet; otherwise the matching component's
     * subs become the list's current models.
     */
    private fun syncLinkDetail() {
        val linkDetail = LinkDetailLiveData.getInstance().value ?: return
        linkDetail.cmpts?.forEach {
            if (it.id == componentId) {
                it.subs = binding.rvItems.models as MutableList<ContentModel>?
            }
        }
        // Reassigns the same object so observers of the live data are notified of the change.
        LinkDetailLiveData.getInstance().value = linkDetail
    }

    /**
     * Called after every load, add and delete: 7 items show the add button, 8 hide it.
     */
    private fun toggleAddEntrance() {
        val size = binding.rvItems.models?.size ?: 0
        binding.btnAddItem.isVisible = size < MAX_ITEM_COUNT
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {

        private const val MAX_ITEM_COUNT = 8

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, TikTokShopComponentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
