/*
 * Runs a product sync inside a centered popup and shows a simulated progress bar. If no products
 * are passed in, a timer fills the bar to a random point and then fetches the products of the link
 * part. If products are passed in, the timer runs to 50 and goes straight to syncing. Products
 * upload in batches of 20, and groupCount tracks the batches still outstanding; when it reaches
 * zero the link is marked synced. Any failed request closes the popup and hands the unsynced
 * products to onSyncFailed. A BehaviorSubject ties requests to the popup's lifetime: it emits
 * CREATE on creation and DESTROY on dismiss.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.toProduct
import com.meltetec.instabio.databinding.PopupSyncProductsBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.Product
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class SyncProductsPopup(
    context: Context, private val linkId: String, private val part: Int, private val onSyncSuccess: (List<Product>)->Unit,
    private val onSyncFailed:(List<Product>)->Unit, private var pendingProducts: MutableList<Product> = mutableListOf()
) : CenterPopupView(context), IView, FragmentLifecycleable {

    /**
     * Collects products from batches the server accepted. It is used to report successes and to
     * work out which pending products failed.
     */
    private val syncedProducts = mutableListOf<Product>()

    private lateinit var binding: PopupSyncProductsBinding
    /**
     * Counts the 20-item batches still waiting for a successful response. It is set once before
     * uploads start and drops by one for each accepted batch.
     */
    private var groupCount = 0

    override fun onCreate() {
        super.onCreate()
        binding = PopupSyncProductsBinding.bind(popupImplView)
        // Emitting CREATE starts the lifecycle that bindToLifecycle follows, so later requests
        // stay tied to this popup until DESTROY.
        lifecycleSubject.onNext(FragmentEvent.CREATE)

        // The upper bound is exclusive, so the fetch branch stops between 80 and 99 ticks. At 50
        // ms per tick, that is about 4 to 5 seconds of animation before the request.
        val progressRandom = Random.nextInt(80, 100)
        val timer = Timer()
        var progress = 0
        val period = 50L

        // An empty list means there is nothing to sync yet, so products must first be fetched from
        // the link part.
        if (pendingProducts.isEmpty()) {
            binding.tvProgress.text = context.getString(R.string.fetching_product_data, progress)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, and checking isDismiss on
                    // each tick stops the animation once the popup closes.
                    if (isDismiss) {
                        timer.cancel()
                        return
                    }
                    progress++
                    if (progress < 50) {
                        // UI changes are posted to the view's thread because this code runs off
                        // the main thread.
                        post {
                            binding.progressBar.progress = progress
                            binding.tvProgress.text =
                                context.getString(R.string.fetching_product_data, progress)
                        }
                    } else {
                        // From 50 onward the label switches to the synchronizing text while the
                        // bar keeps rising toward progressRandom.
                        post {
                            binding.progressBar.progress = progress
                            binding.tvProgress.text =
                                context.getString(R.string.synchronizing_data, progress)
                        }
                    }
                    // Testing equality works because progress climbs by exactly one per tick, so
                    // it hits progressRandom exactly once.
                    if (progress == progressRandom) {
                        timer.cancel()
                        // go fetch product
                        getProducts()
                    }
                }
            }, 0, period)
        } else {
            binding.tvProgress.text = context.getString(R.string.synchronizing_data, progress)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    if (isDismiss) {
                        timer.cancel()
                        return
                    }
                    progress++
                    if (progress < 50) {
                        post {
                            binding.progressBar.progress = progress
                            binding.tvProgress.text =
                                context.getString(R.string.synchronizing_data, progress)
                        }
                    } else {
                        // In this branch the bar stops at 50 and uploads begin at once. The timer
                        // is cancelled first so the uploads start only once.
                        timer.cancel()
                        // For example, 45 products split into batches of 20, 20 and 5, so
                        // groupCount becomes 3 before the three uploads start.
                        pendingProducts.chunked(20).apply {
                            groupCount = this.size
                        }.forEach {
                            syncProducts(it)
                        }
                    }
                }
            }, 0, period)
        }
    }

    /**
     * Fetches the components of linkId at part and appends each component's subs, converted to
     * Products, to pendingProducts. It then uploads them in batches, as the timer branch does.
     */
    private fun getProducts() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .getProductsFromLink(CommonUtils.getUid(), linkId, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        val cmps = resp.data.cmpts
                        cmps.forEach {
                            pendingProducts.addAll(it.subs.map { sub ->
                                sub.toProduct()
                            })
                        }
                        val productList = pendingProducts.chunked(20)
                        groupCount = productList.size
                        productList.forEach {
                            syncProducts(it)
                        }
                    } else {
                        // A non-success response is handled the same way as a network error.
                        displaySyncFailedDialog()
                    }
                }

                override fun onError(t: Throwable) {
                    // super.onError lets the shared error handler report the throwable before the
                    // popup closes.
                    super.onError(t)
                    displaySyncFailedDialog()
                }
            })
    }

    /**
     * Uploads one batch: the body holds the products serialised as a JSON array under "products",
     * and the ids are passed joined by commas. Every product needs a non-null id, or the !!
     * throws.
     */
    private fun syncProducts(products: List<Product>) {
        val jsonObject = JSONObject()
        jsonObject.put("products", JSONArray(GsonUtils.toJson(products)))
        val body: RequestBody = CommonUtils.createRequestBody(jsonObject.toString())

        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .syncProducts(CommonUtils.getUid(), products.joinToString(",") { it.id!! }, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        syncedProducts.addAll(products)
                        // Batches can finish in any order, and only the response that brings the
                        // count to zero moves on to marking the link.
                        groupCount--
                        if (groupCount == 0 && !isDismiss) {
                            markLinkAsSynced()
                        }
                    } else {
                        displaySyncFailedDialog()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    displaySyncFailedDialog()
                }
            })
    }

    /**
     * Closes the popup, and after dismissal passes on every pending product not in syncedProducts.
     * A partial sync therefore reports only the leftover products.
     */
    private fun displaySyncFailedDialog() {
        dismissWith {
            val syncFailedProducts = pendingProducts.filter { !syncedProducts.contains(it) }
            onSyncFailed(syncFailedProducts)
        }
    }

    /**
     * Final step: tells the server this link part is synced. On success it posts a refresh of the
     * product library tagged TAG_REFRESH_PRODUCT_LIB and hands syncedProducts to onSyncSuccess. In
     * every outcome the popup closes, and onSyncFailed is not called.
     */
    private fun markLinkAsSynced() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .markLinkAsSynced(CommonUtils.getUid(), linkId, part)
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        EventBus.getDefault().post("manual", "TAG_REFRESH_PRODUCT_LIB")
                        onSyncSuccess(syncedProducts)
                        dismiss()
                    } else {
                        showMessage(resp.msg)
                        dismiss()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    dismiss()
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sync_products
    }

    override fun showMessage(message: String) {
        // Empty server messages are skipped so no blank toast appears.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * Backs FragmentLifecycleable so that RxLifecycleUtils can bind requests to this popup's
     * lifetime.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }

    override fun onDismiss() {
        super.onDismiss()
        // DESTROY ends the bound request streams, so their callbacks stop after the popup is
        // dismissed.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
    }

}
