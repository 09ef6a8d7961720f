/*
 * Lets the user edit one wishlist component of a link: its title, description, thank-you message,
 * note flag, payment provider, and up to six wish items that can be added, edited, deleted and
 * reordered by dragging. The starting data comes from the launching intent's extras (linkId,
 * COMPONENT_ID and a parcelable Component). Every server change goes through the presenter, and
 * its success callbacks update the list and the shared LinkDetailLiveData. After each local list
 * change, syncData writes the list back into the matching component and reassigns the LiveData
 * value so observers see it. onResume picks which payment rows and warnings are shown from
 * hasConfiguredPayment, componentState and the shared payset.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityWishlistSettingsBinding
import com.meltetec.instabio.databinding.RecycleItemWishBinding
import com.meltetec.instabio.di.component.DaggerWishlistSettingsComponent
import com.meltetec.instabio.di.module.WishlistSettingsModule
import com.meltetec.instabio.mvp.contract.WishlistSettingsContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.presenter.WishlistSettingsPresenter
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.json.JSONArray
import org.json.JSONObject

class WishlistSettingsActivity : BaseActivity<WishlistSettingsPresenter>(), WishlistSettingsContract.View {

    lateinit var binding: ActivityWishlistSettingsBinding
    /**
     * Filled from the launching intent's extras and passed as the key to every presenter call and
     * child screen.
     */
    lateinit var linkId: String
    lateinit var cmptId: String
    /**
     * Set either from the payment-provider result or from the "provider" entry of the component's
     * JSON text; added to the save payload when non-null and cleared after a successful sync.
     */
    private var selectedProvider: PaymentProvider? = null
    /**
     * True only when the component text held a provider that Gson could parse; together with
     * componentState == 1 it makes onResume show the provider row and the sync tip.
     */
    private var hasConfiguredPayment = false
    /**
     * Keeps 3 until the component supplies its state; the code only ever tests it against 1.
     */
    private var componentState: Int = 3
    private lateinit var selectPaymentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var addWish: ActivityResultLauncher<Intent>
    lateinit var editWish: ActivityResultLauncher<Intent>
    private lateinit var syncPayment: ActivityResultLauncher<Intent>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWishlistSettingsComponent
            .builder()
            .appComponent(appComponent)
            .wishlistSettingsModule(WishlistSettingsModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout is set here from the view binding, so the returned value carries no layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityWishlistSettingsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        return 0
    }

    /**
     * Order matters: launchers are registered before anything can launch them, and the list
     * adapter must exist before retrieveIntentData assigns models to it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initResultApi()
        initToolbar()
        setupRecyclerView()
        retrieveIntentData()
        onViewClicked()
        initViews()
    }

    private fun initViews() {
        binding.tvErrorMsg.apply {
            // Makes the "payment settings" part of the message a link to the payment settings screen
            val clickableSpan = object : ClickableSpan() {
                // Opens the payment settings for this link, passing link type 1, the same value
                // used by the other payment-settings entry points.
                override fun onClick(widget: View) {
                    PaymentSettingsActivity.start(this@WishlistSettingsActivity, bundleOf(Pair("linkId", linkId), "linkType" to 1))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = "#D81E06".toColorInt()
                    ds.isUnderlineText = true
                }
            }

            // Hides the highlight that LinkMovementMethod would otherwise paint behind the tapped
            // span.
            highlightColor = Color.TRANSPARENT
            // ClickableSpan only receives taps when the TextView has a link movement method.
            movementMethod = LinkMovementMethod.getInstance()
            val builder = SpannableStringBuilder()
            val message = getString(R.string.check_in_payment_settings)
            builder.append(message)
            val paymentSettings = getString(R.string.payment_settings)
            // The message string must contain the payment_settings string; otherwise start is -1
            // and setSpan throws.
            val start = message.indexOf(paymentSettings)
            builder.setSpan(clickableSpan, start, start + paymentSettings.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = SpannedString(builder)
        }
    }

    private fun setupRecyclerView() {
        binding.rvWishList.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                // Rebuilds the whole order from the adapter's current models and sends it as
                // {"subs":[{"id":...},...]}, so the server gets every id in the new order, not
                // just the two moved rows.
                override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                    // Send the new order of the wishes to the server
                    val json = JSONObject()
                    val arr = JSONArray()
                    binding.rvWishList.models?.forEach {
                        val itemJson = JSONObject()
                        itemJson.put("id", (it as? ContentModel)?.id)
                        arr.put(itemJson)
                    }
                    json.put("subs", arr)
                    // On success the presenter calls onWishesOrderSuccess, which copies the
                    // reordered list into LinkDetailLiveData.
                    mPresenter?.orderWishes(linkId, 1, cmptId, CommonUtils.createRequestBody(json.toString()))
                }

                // Long-press dragging is off, so a drag starts only from the handle's touch
                // listener in onBind.
                override fun isLongPressDragEnabled(): Boolean = false
            }))

            addType<ContentModel> { R.layout.recycle_item_wish }

            onBind {
                val itemView = RecycleItemWishBinding.bind(itemView)
                val wish = getModel<ContentModel>()
                itemView.tvTitle.text = wish.title
                // Falls back to "$" when the payset symbol is null or empty. Leading zeros are
                // stripped from the price, and "0" is put back when nothing or only a fraction is
                // left: "007.50" gives "7.50", "0.5" gives ".5" and then "0.5", "000" gives "" and
                // then "0", and a null price gives "0".
                itemView.tvPrice.text = StringBuilder()
                    .append(LinkDetailLiveData.getInstance().value?.payset?.currencySymbol.let { if (it.isNullOrEmpty()) "$" else it })
                    .append(wish.price?.trimStart('0')?.let { if (it.isEmpty() || it.startsWith(".")) "0$it" else it } ?: "0").toString()
                Glide.with(this@WishlistSettingsActivity)
                    .load(CommonUtils.getImageLoadUrl(wish.image))
                    .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                    .into(itemView.ivWishImage)

                // Dragging starts as soon as the drag handle is touched
                itemView.ivDragIndicator.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // this is the bound view holder, so only the row whose handle was pressed
                        // is dragged.
                        itemTouchHelper?.startDrag(this)
                    }
                    // Consuming every touch on the handle keeps it from also firing the row's
                    // click.
                    return@setOnTouchListener true
                }
            }

            // The popup's callback index follows the order of the list below: 0 edits, 1 asks for
            // confirmation before deleting.
            onClick(R.id.iv_more) {
                XPopup.Builder(this@WishlistSettingsActivity)
                    .atView(findView(it))
                    .hasShadowBg(false)
                    .asCustom(CustomBubbleAttachPopup(this@WishlistSettingsActivity, listOf(
                        Pair(R.drawable.ic_edit_24dp, getString(R.string.edit)),
                        Pair(R.drawable.ic_delete_24dp, getString(R.string.delete))
                    )) {
                        // Editing sends the row's model as "data"; the edited copy comes back
                        // through editWish and is matched by id.
                        if (it == 0) {
                            val intent = Intent(this@WishlistSettingsActivity, AddEditWishItemActivity::class.java)
                            intent.putExtras(bundleOf(Pair("linkId", linkId), Pair("COMPONENT_ID", cmptId), Pair("data", getModel<ContentModel>())))
                            editWish.launch(intent)
                        } else if (it == 1) {
                            MaterialAlertDialogBuilder(this@WishlistSettingsActivity)
                                .setTitle(getString(R.string.delete_wish))
                                .setMessage(getString(R.string.delete_wish_prompt))
                                .setPositiveButton(R.string.delete) { _, _ ->
                                    mPresenter?.deleteWish(linkId, 1, getModel<ContentModel>().id, cmptId, adapterPosition)
                                }
                                .setNegativeButton(R.string.cancel, null)
                                .show()
                        }
                    }).show()
            }

            // A tap anywhere on the row opens the same editor as the popup's edit entry.
            onClick(R.id.item_view) {
                val intent = Intent(this@WishlistSettingsActivity, AddEditWishItemActivity::class.java)
                intent.putExtras(bundleOf(Pair("linkId", linkId), Pair("COMPONENT_ID", cmptId), Pair("data", getModel<ContentModel>())))
                editWish.launch(intent)
            }
        }.models = emptyList()
    }

    private fun initResultApi() {
        // Result handler for a payment-provider picker: provider type 3 gets the Stripe icon, and
        // every other type gets the PayPal icon.
        selectPaymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == RESULT_OK && data != null) {
                selectedProvider = IntentCompat.getParcelableExtra(data, "payment_provider", PaymentProvider::class.java)
                binding.ivPaymentIcon.setImageResource(when (selectedProvider!!.type) {
                    3 -> R.drawable.ic_stripe_grey
                    else -> R.drawable.ic_paypal_grey
                })
                binding.tvPaymentTitle.text = selectedProvider!!.title
            }
        }

        // A new wish is appended at the end and mirrored to LinkDetailLiveData. Once the count
        // reaches MAX_WISHLIST_COUNT the add button is hidden; for example, 5 wishes plus this one
        // makes 6, which hides it.
        addWish = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data -> IntentCompat.getParcelableExtra(data, "data", ContentModel::class.java) }?.let { wish ->
                    binding.rvWishList.addModels(listOf(wish))
                    syncData()
                    if (binding.rvWishList.models?.size ?: 0 >= MAX_WISHLIST_COUNT) {
                        binding.btnAddWish.isVisible = false
                    }
                }
            }
        }

        // Finds the row by wish id rather than by position. If no row matches, the list is left as
        // is, but syncData still runs.
        editWish = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data -> IntentCompat.getParcelableExtra(data, "data", ContentModel::class.java) }?.let { wish ->
                    val pos = binding.rvWishList.models?.indexOfFirst { data -> (data as ContentModel).id == wish.id } ?: -1
                    if (pos != -1) {
                        binding.rvWishList.mutable[pos] = wish
                        binding.rvWishList.bindingAdapter.notifyItemChanged(pos)
                    }
                    syncData()
                }
            }
        }

        // Returning OK from payment settings sends the current form as a sync (isSync true)
        // without a provider entry; onEditWishlistSettingsSuccess then clears the local provider
        // state.
        syncPayment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
        mPresenter?.editWishlistSettings(
            linkId,
            cmptId,
            binding.tilTitle.editText?.text.toString(),
            binding.tilDescription.editText?.text.toString(),
            JSONObject().apply {
                put("success", binding.tilThanksMsg.editText?.text.toString())
                put("noteMessage", if (binding.cbThanksMsg.isChecked) 1 else 0)
            }.toString(),
            true
        )
    }
}
    }

    /**
     * Does nothing when no component in LinkDetailLiveData has cmptId. Reassigning the same value
     * makes LiveData dispatch to its observers again, and setValue has to run on the main thread.
     */
    private fun syncData() {
        LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { it.id == cmptId }?.let {
            it.subs = binding.rvWishList.models as MutableList<ContentModel>?
            LinkDetailLiveData.getInstance().value = LinkDetailLiveData.getInstance().value
        }
    }

    private fun retrieveIntentData() {
        intent.extras?.let { bundle ->
            linkId = bundle.getString("linkId")!!
            cmptId = bundle.getString("COMPONENT_ID")!!
            BundleCompat.getParcelable(bundle, "data", Component::class.java)?.let { component ->
                componentState = component.state
                binding.tilTitle.editText?.setText(component.title)
                binding.tilDescription.editText?.setText(component.desc)

                // The component text is a JSON object with "success", "noteMessage" and an
                // optional "provider". A non-empty text that is not valid JSON makes the
                // JSONObject constructor throw.
                if (component.text.isNullOrEmpty().not()) {
                    val json = JSONObject(component.text)
                    // optString and optInt return "" and 0 for missing keys, so an absent note
                    // flag leaves the checkbox unchecked.
                    binding.tilThanksMsg.editText?.setText(json.optString("success"))
                    binding.cbThanksMsg.isChecked = json.optInt("noteMessage") == 1

                    if (json.has("provider")) {
                        GsonUtils.fromJson(json.optString("provider"), PaymentProvider::class.java)?.let { provider ->
                            hasConfiguredPayment = true
                            selectedProvider = provider
                            binding.ivPaymentIcon.setImageResource(
                                if (provider.type == 3) R.drawable.ic_stripe_grey
                                else R.drawable.ic_paypal_grey
                            )
                            binding.tvPaymentTitle.text = provider.title
                            // The sync tip is offered only for a component in state 1 that already
                            // carries its own provider.
                            if (componentState == 1) {
                                binding.clSyncPaymentSettings.isVisible = true
                                binding.tvSyncPaymentSettings.paint.isUnderlineText = true
                            }
                        }
                    }
                }

                if (component.subs.isNullOrEmpty().not()) {
                    binding.rvWishList.models = component.subs
                    // Loading six or more wishes hides the add button from the start.
                    if (component.subs?.size ?: 0 >= MAX_WISHLIST_COUNT) {
                        binding.btnAddWish.isVisible = false
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { finish() }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_save -> {
                        // Plain save (isSync false): the payload includes the selected provider,
                        // and on success onEditWishlistSettingsSuccess closes the screen.
                        mPresenter?.editWishlistSettings(
                            linkId,
                            cmptId,
                            binding.tilTitle.editText?.text.toString(),
                            binding.tilDescription.editText?.text.toString(),
                            JSONObject().apply {
                                put("success", binding.tilThanksMsg.editText?.text.toString())
                                selectedProvider?.let {
                                    put("provider", JSONObject(GsonUtils.toJson(it)))
                                }
                                put("noteMessage", if (binding.cbThanksMsg.isChecked) 1 else 0)
                            }.toString(),
                            false
                        )
                        return@setOnMenuItemClickListener true
                    }
                }
                // Other menu items are reported as not handled.
                false
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAddWish.setOnClickListener {
            val intent = Intent(this, AddEditWishItemActivity::class.java)
            // No "data" extra is sent, so the editor opens empty and its result arrives through
            // addWish.
            intent.putExtras(bundleOf("linkId" to linkId, "COMPONENT_ID" to cmptId))
            addWish.launch(intent)
        }
        binding.ivPaymentSettings.setOnClickListener {
            PaymentSettingsActivity.start(this, bundleOf("linkType" to 1, "linkId" to linkId))
        }
        binding.ivCloseSyncTips.setOnClickListener {
            binding.clSyncPaymentSettings.isVisible = false
        }
        binding.tvSyncPaymentSettings.setOnClickListener {
            val providerId = LinkDetailLiveData.getInstance().value?.payset?.paymentProviderId
            val paymentState = LinkDetailLiveData.getInstance().value?.payset?.state

            // With an active payment setup the settings are synced right away, otherwise it has to be configured first
            if (providerId.isNullOrEmpty().not() && paymentState == 1) {
                mPresenter?.editWishlistSettings(
                    linkId,
                    cmptId,
                    binding.tilTitle.editText?.text.toString(),
                    binding.tilDescription.editText?.text.toString(),
                    JSONObject().apply {
                        put("success", binding.tilThanksMsg.editText?.text.toString())
                        put("noteMessage", if (binding.cbThanksMsg.isChecked) 1 else 0)
                    }.toString(),
                    true
                )
            } else {
                val intent = Intent(this, PaymentSettingsActivity::class.java)
                // The current provider goes along so the payment screen can start from it, and an
                // OK result triggers the sync in syncPayment.
                intent.putExtras(bundleOf("linkId" to linkId, "linkType" to 1, "provider" to selectedProvider))
                syncPayment.launch(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the rows reflect any change made in payment
        // settings. A component in state 1 with its own provider shows that provider and the sync
        // tip. Otherwise the outcome depends on the shared payset: an active payset hides both
        // warnings, a missing provider id shows llWarning, and a provider that is present but not
        // in state 1 shows the error container.
        if (hasConfiguredPayment && componentState == 1) {
            binding.llPaymentProvider.isVisible = true
            binding.clSyncPaymentSettings.isVisible = true
            binding.llWarning.isVisible = false
        } else {
            val paySet = LinkDetailLiveData.getInstance().value?.payset
            binding.llPaymentProvider.isVisible = false
            if (paySet?.paymentProviderId.isNullOrEmpty().not() && paySet?.state == 1) {
                binding.llWarning.isVisible = false
                binding.flErrorContainer.isVisible = false
            } else {
                if (paySet?.paymentProviderId.isNullOrEmpty()) {
                    binding.llWarning.isVisible = true
                    binding.flErrorContainer.isVisible = false
                } else {
                    binding.flErrorContainer.isVisible = true
                    binding.llWarning.isVisible = false
                }
            }
        }
    }

    /**
     * index is the adapter position passed to deleteWish. The add button reappears as soon as the
     * count drops below MAX_WISHLIST_COUNT; for example, going from 6 to 5 shows it again.
     */
    override fun onWishDeleteSuccess(index: Int) {
        binding.rvWishList.mutable.removeAt(index)
        binding.rvWishList.bindingAdapter.notifyItemRemoved(index)
        binding.btnAddWish.isVisible = binding.rvWishList.models?.size ?: 0 < MAX_WISHLIST_COUNT
        syncData()
    }

    /**
     * Copies the saved fields into the shared component and notifies observers. A sync keeps the
     * screen open and drops the local provider, hiding the provider row and the tip; a plain save
     * closes the screen.
     */
    override fun onEditWishlistSettingsSuccess(component: Component, isSync: Boolean) {
        LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { it.id == cmptId }?.let {
            it.title = component.title
            it.desc = component.desc
            it.text = component.text
            it.state = component.state
            LinkDetailLiveData.getInstance().value = LinkDetailLiveData.getInstance().value
        }

        if (isSync) {
            ToastUtils.showShort(getString(R.string.synced_successfully))
            selectedProvider = null
            hasConfiguredPayment = false
            // Storing the returned state means onResume stops treating the component as
            // provider-configured even if hasConfiguredPayment were set again.
            componentState = component.state
            binding.clSyncPaymentSettings.isVisible = false
            binding.llPaymentProvider.isVisible = false
        } else finish()
    }

    override fun onWishesOrderSuccess() {
        syncData()
    }

    // Clears focus and hides the keyboard when touching outside the focused input
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a press that starts outside the focused EditText's visible bounds clears focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)
                    if (rect.contains(event.rawX.toInt(), event.rawY.toInt()).not()) {
                        it.clearFocus()
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(event)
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
        /**
         * Upper bound on wishes; the add button is hidden whenever the list holds this many or
         * more.
         */
        const val MAX_WISHLIST_COUNT = 6

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, WishlistSettingsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
