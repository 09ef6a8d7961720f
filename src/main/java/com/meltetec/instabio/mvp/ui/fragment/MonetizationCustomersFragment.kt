/*
 * Shows the top-paying customers and the order locations for one date interval, with a popup that
 * switches the interval. onViewCreated sets up the customer list, the interval popup, a two-page
 * pager holding city and region child fragments, and a radio group that picks the page. For paid
 * users it then loads the 7d interval without a dialog. fetchCustomersData makes one GET request,
 * parses the JSON, fills the list, and hands location data to both children. Two LoadSir wrappers
 * switch between content and an empty view, and they exist only between onCreateView and
 * onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.utils.scopeNetLife
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.optStringOrEmpty
import com.meltetec.instabio.app.utils.toList
import com.meltetec.instabio.databinding.FragmentMonetizationCustomersBinding
import com.meltetec.instabio.databinding.RecycleItemTopPayingCustomerBinding
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.TopPayingCustomer
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

class MonetizationCustomersFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMonetizationCustomersBinding? = null
    private val binding: FragmentMonetizationCustomersBinding
        get() = _binding!!

    private var qmuiPopup: QMUIPopup? = null

    private var _locationLoadService: LoadService<*>? = null
    /**
     * On first use this wraps the pager with LoadSir, sets the empty view's image, and caches the
     * result. It reads binding, so it must first be touched after onCreateView. onViewCreated
     * touches it through showSuccess before any fetch. The cache is reset in onDestroyView, so a
     * new view gets its own wrapper.
     */
    private val locationLoadService: LoadService<*>
        get() = _locationLoadService ?: LoadSir.getDefault()
            .register(binding.viewPager)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
                ivEmpty.setImageResource(R.drawable.img_stats_empty)
            }
            .also { _locationLoadService = it }

    private var _customerLoadService: LoadService<*>? = null
    /**
     * Works like locationLoadService but wraps rvCustomers. The list and the pager therefore show
     * their empty states independently.
     */
    private val customerLoadService: LoadService<*>
        get() = _customerLoadService ?: LoadSir.getDefault()
            .register(binding.rvCustomers)
            .setCallBack(EmptyCallback::class.java) { _, view ->
                val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
                ivEmpty.setImageResource(R.drawable.img_stats_empty)
            }
            .also { _customerLoadService = it }

    /**
     * The tag follows FragmentPagerAdapter's naming, "android:switcher:<container id>:<position>".
     * After the state is restored, the child already attached at page 0 is reused. Otherwise
     * setData would reach a new instance that is not on screen.
     */
    private val cityFragment: CityFragment by lazy {
        childFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:0") as? CityFragment
            ?: CityFragment.newInstance()
    }

    /**
     * Uses the same lookup as cityFragment, for the page at position 1.
     */
    private val regionFragment: RegionFragment by lazy {
        childFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:1") as? RegionFragment
            ?: RegionFragment.newInstance()
    }

    private var loadingDialog: QMUITipDialog? = null

    /**
     * Exposes the pager to outside callers, and like binding it is only valid while the view
     * exists.
     */
    val viewPager: AutoHeightViewPager
        get() = binding.viewPager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMonetizationCustomersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCustomerRecyclerView()
        onViewClicked()
        setupViewPager()
        initEvents()
        // Both wrappers are created and set to show content right away. A user who is not paid
        // sees empty content rather than an empty view until an interval is picked.
        locationLoadService.showSuccess()
        customerLoadService.showSuccess()

        // Only paid users get an automatic first load. It uses the 7d interval and shows no
        // dialog. Picking from the popup is not gated.
        if (CommonUtils.isPaidUser()) {
            fetchCustomersData("7d", false)
        }
    }

    private fun setupCustomerRecyclerView() {
        binding.rvCustomers.linear().setup {
            // Draws dividers between rows but not after the last one.
            it.addItemDecoration(MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                isLastItemDecorated = false
            })

            addType<TopPayingCustomer>(R.layout.recycle_item_top_paying_customer)

            onBind {
                val binding = getBinding<RecycleItemTopPayingCustomerBinding>()
                val model = getModel<TopPayingCustomer>()

                // The rank is the adapter position plus one, so the first row reads "1.".
                binding.tvNo.text = "${bindingAdapterPosition + 1}."
                binding.tvCustomerName.text = model.name
                binding.tvEmail.text = model.email
                binding.tvSaleCount.text = model.orderCount.toString()
                // totalSpent is divided by 100 and rounded half-up to two places. For example,
                // 12345 shows as "$123.45" and 5 shows as "$0.05".
                binding.tvTotalSpent.text = "$" + BigDecimal(model.totalSpent.toDouble() / 100).setScale(2, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * interval is put directly into the request path. Calls from the popup show the loading dialog
     * by default.
     */
    private fun fetchCustomersData(interval: String, showLoading: Boolean = true) {
        // Net ties this scope to the fragment's lifecycle. The finally callback hides the dialog
        // however the scope ends.
        scopeNetLife {
            if (showLoading) showLoading()

            // await runs before the try block. A failed request is therefore not reported by the
            // snackbar below.
            val customersResponse = Get<String>("https://api.linkpage.example/v/5.5/anl/${CommonUtils.getUid()}/m/mtzt/op/ctms.all/dt/$interval/") {
                converter = NetConfig.converter
            }.await()

            try {
                val json = JSONObject(customersResponse)
                // Codes 0 and 200 both count as success. Any other code shows the server's "msg"
                // text.
                when (json.optInt("code")) {
                    0, 200 -> {
                        // This stays null when "ctmsTop" or "customers" is missing. That leads to
                        // the empty-view branch below.
                        var customerList: List<TopPayingCustomer>? = null
                        val locationData = LocationResp.CityBean()
                        val regionData = LocationResp.CnBean()

                        val data = json.optJSONObject("data")
                        // If "data" is missing, nothing on screen changes. The list, children and
                        // load states keep what the last load set.
                        data?.apply {
                            optJSONObject("ctmsTop")?.optJSONArray("customers")?.toList()?.map {
                                TopPayingCustomer(it.optStringOrEmpty("name"), it.optStringOrEmpty("email"), it.optInt("earnTotal"), it.optInt("oCount"))
                            }?.let {
                                customerList = it
                            }

                            optJSONObject("ctmsLocation")?.apply {
                                optJSONArray("cn")?.toList()?.run {
                                    // Each "cn" item becomes one entry whose id is the country
                                    // string. optInt gives 0 when "oCount" is missing.
                                    regionData.visit = this.map { item ->
                                        LocationResp.VisitClickBeanX().also {
                                            it._id = item.optStringOrEmpty("country")
                                            it.count = item.optInt("oCount")
                                        }
                                    }
                                }

                                optJSONArray("city")?.toList()?.run {
                                    locationData.visit = this.map { item ->
                                        LocationResp.VisitClickBean().also {
                                            // City entries keep country, region and city together
                                            // as a composite id. Missing fields become empty
                                            // strings.
                                            it._id = LocationResp.IdBean().also { idBean ->
                                                idBean.country = item.optStringOrEmpty("country")
                                                idBean.region = item.optStringOrEmpty("region")
                                                idBean.city = item.optStringOrEmpty("city")
                                            }

                                            it.count = item.optInt("oCount")
                                        }
                                    }
                                }
                            }

                            // A null or empty list shows the empty view. The posted block runs
                            // after layout, so both widths are measured. For example, a 1200-wide
                            // child in a 400-wide view scrolls to x = 400.
                            if (customerList.isNullOrEmpty()) {
                                binding.hsvCustomers.post {
                                    //将 HorizontalScrollView 滚动到中间
                                    val childWidth: Int = binding.hsvCustomers.getChildAt(0).width
                                    val screenWidth = binding.hsvCustomers.width
                                    val scrollX = (childWidth - screenWidth) / 2
                                    binding.hsvCustomers.scrollTo(scrollX, 0)
                                }
                                customerLoadService.showCallback(EmptyCallback::class.java)
                            } else {
                                // Resets the scroll to the left edge so the first columns of the
                                // rows are visible.
                                binding.hsvCustomers.scrollTo(0, 0)
                                customerLoadService.showSuccess()
                                binding.rvCustomers.setModels(customerList)
                            }

                            // Both children receive data even when it is empty, so results from an
                            // earlier interval are replaced.
                            cityFragment.setData(locationData)
                            regionFragment.setData(regionData)

                            // The pager's empty state depends only on the city list. It can show
                            // empty while region data exists.
                            if (locationData.visit.isNullOrEmpty()) {
                                locationLoadService.showCallback(EmptyCallback::class.java)
                            } else {
                                locationLoadService.showSuccess()
                            }
                        }
                    }
                    else -> {
                        // Falls back to a localized message when "msg" is missing or blank.
                        json.optStringOrEmpty("msg").ifEmpty { getString(R.string.unknown_error) }.also {
                            ArmsUtils.snackbarText(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ArmsUtils.snackbarText("Error: ${e.message}")
            }
        }.finally {
            hideLoading()
        }
    }

    private fun onViewClicked() {
        binding.tvTopPayingSort.setOnClickListener {
            displayIntervalPickerPopup()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayIntervalPickerPopup() {
        // The current label is compared with each option's text to mark it as selected. A label
        // that matches none leaves all options unselected.
        val sort = binding.tvTopPayingSort.text
        val sortList = listOf(
            DateInterval(getString(R.string.last_7_days), "7d", sort == getString(R.string.last_7_days)),
            DateInterval(getString(R.string.last_30_days), "30d", sort == getString(R.string.last_30_days)),
            DateInterval(getString(R.string.last_90_days), "90d", sort == getString(R.string.last_90_days)),
            DateInterval(getString(R.string.last_180_days), "180d", sort == getString(R.string.last_180_days)),
            DateInterval(getString(R.string.last_12_months), "1y", sort == getString(R.string.last_12_months))
        )
        val adapter = DateIntervalPickerAdapter(sortList)
        // The popup is dismissed first. The chosen title then becomes the label, and the data
        // reloads with the loading dialog.
        adapter.setOnItemClickListener { _, _, position ->
            qmuiPopup?.dismiss()
            adapter.getItem(position)?.run {
                binding.tvTopPayingSort.text = this.title
                fetchCustomersData(this.interval)
            }
        }

        val contentView = RecyclerView(requireContext()).apply {
            setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // A new popup is built on each tap and stored, so the item click can dismiss it. It is
        // anchored to the sort label.
        qmuiPopup = QMUIPopups.popup(requireContext())
            .preferredDirection(1)
            .view(contentView)
            .shadow(true)
            .arrow(true)
            .bgColorAttr(R.attr.colorBackgroundFloating)
            .offsetYIfBottom(SizeUtils.dp2px(8f))
            .edgeProtection(0, 0, SizeUtils.dp2px(10f), 0)
            .animStyle(3)
            .show(binding.tvTopPayingSort)
    }

    /**
     * The adapter returns the same lazy child instances. Data passed to them in fetchCustomersData
     * therefore reaches the pages on screen.
     */
    private fun setupViewPager() {
        val childFragments = listOf(
            cityFragment,
            regionFragment
        )

        binding.viewPager.apply {
            setCanScroll(false)
            // With this behavior, only the visible page reaches RESUMED. The other page stays
            // capped at STARTED.
            adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return childFragments[position]
                }

                override fun getCount(): Int = childFragments.size
            }

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }
                // Passes the index of the newly selected page to the pager's resetHeight.
                override fun onPageSelected(p0: Int) {
                    binding.viewPager.resetHeight(p0)
                }

                override fun onPageScrollStateChanged(p0: Int) {

                }
            })
        }
    }

    private fun initEvents() {
        // Any checked id other than rb_city selects page 1, the region page.
        binding.rgTab.setOnCheckedChangeListener { group, checkedId ->
            binding.viewPager.setCurrentItem(if (checkedId == R.id.rb_city) 0 else 1)
        }
    }

    /**
     * The dialog is built on first use and reused after that. The builder uses requireContext, so
     * this needs an attached fragment.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }

        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references tied to the view. The lazy child fragments, qmuiPopup and loadingDialog
        // are not cleared here.
        _binding = null
        _locationLoadService = null
        _customerLoadService = null
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets all its state from the network and its own
         * views.
         */
        fun newInstance(): MonetizationCustomersFragment {
            return MonetizationCustomersFragment()
        }
    }
}
