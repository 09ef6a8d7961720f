package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.kingja.loadsir.core.LoadService
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentAudienceDistributionBinding
import com.meltetec.instabio.databinding.ItemMomentFooterBinding
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.SourceModel
import com.meltetec.instabio.mvp.model.entity.SystemModel
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp
import com.meltetec.instabio.mvp.ui.activity.AudienceAnalysisActivity
import com.meltetec.instabio.mvp.ui.activity.AudienceFragDetailsActivity

class AudienceDistributionFragment : BaseFragment<FragmentAudienceDistributionBinding, BasePresenter<IModel, IView>>(), View.OnClickListener {

    /**
     * Running sums of the visits counted per section. They are reset before each rebuild so a
     * refetch does not add onto the previous period.
     */
    private var sourceTotalVisit = 0
    private var deviceTotalVisit = 0
    private var systemTotalVisit = 0

    /**
     * Re-read from the host on every access. Any host other than these two activities fails the
     * cast in the else branch.
     */
    private val linkId get() = if (activity is AudienceAnalysisActivity) {
        (activity as AudienceAnalysisActivity).getLinkId()
    } else {
        (activity as AudienceFragDetailsActivity).getLinkId()
    }

    private val part get() = if (activity is AudienceAnalysisActivity) {
        (activity as AudienceAnalysisActivity).getPart()
    } else {
        (activity as AudienceFragDetailsActivity).getPart()
    }

    private var sourceList = listOf<SourceModel>()
    private var deviceList = listOf<SystemModel>()
    private var systemList = listOf<SystemModel>()

    private var isSourceExpanded = false
    private var isDeviceExpanded = false
    private var isSystemExpanded = false

    private lateinit var sourceLoadService: LoadService<*>
    private lateinit var deviceLoadService: LoadService<*>
    private lateinit var systemLoadService: LoadService<*>
    private lateinit var locationLoadService: LoadService<*>

    /**
     * Lazy, so the instance added in initializeViews is the same one that fetchData later feeds
     * with setData.
     */
    private val cityFragment: CityFragment by lazy {
        CityFragment.newInstance()
    }

    private val regionFragment: RegionFragment by lazy {
        RegionFragment.newInstance()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initializeViews(savedInstanceState: Bundle?) {
        binding.ivToggleSource.setOnClickListener(this)
        binding.ivToggleDevice.setOnClickListener(this)
        binding.ivToggleSystem.setOnClickListener(this)

        // The city container starts hidden, so only the region list shows until something else
        // makes it visible.
        binding.flCity.isVisible = false
        childFragmentManager.commit {
            add(R.id.fl_region, regionFragment)
            add(R.id.fl_city, cityFragment)
        }

        binding.rvSources.linear().setup {
            addType<SourceModel>(R.layout.item_source)
            addType<Footer>(R.layout.item_moment_footer)
            onBind {
                if (itemViewType == R.layout.item_moment_footer) {
                    getBinding<ItemMomentFooterBinding>().apply {
                        // 360° looks the same as 0°, so the arrow is unrotated when collapsed and
                        // flipped when expanded.
                        ivFooterArrow.rotation = if (isSourceExpanded) 180f else 360f
                        tvFooterText.text = getString(if (isSourceExpanded) R.string.collapse else R.string.expand)
                        root.setOnClickListener {
                            // The footer toggles the same state as the header icon, so both
                            // controls stay in sync.
                            updateSources(!isSourceExpanded)
                        }
                    }
                }
            }
        }

        binding.rvDevices.linear().setup {
            addType<SystemModel>(R.layout.item_devices)
            addType<Footer>(R.layout.item_moment_footer)
            onBind {
                if (itemViewType == R.layout.item_moment_footer) {
                    getBinding<ItemMomentFooterBinding>().apply {
                        ivFooterArrow.rotation = if (isDeviceExpanded) 180f else 360f
                        tvFooterText.text = getString(if (isDeviceExpanded) R.string.collapse else R.string.expand)
                        root.setOnClickListener {
                            updateDevices(!isDeviceExpanded)
                        }
                    }
                }
            }
        }

        binding.rvSystems.linear().setup {
            addType<SystemModel>(R.layout.item_system)
            addType<Footer>(R.layout.item_moment_footer)
            onBind {
                if (itemViewType == R.layout.item_moment_footer) {
                    getBinding<ItemMomentFooterBinding>().apply {
                        ivFooterArrow.rotation = if (isSystemExpanded) 180f else 360f
                        tvFooterText.text = getString(if (isSystemExpanded) R.string.collapse else R.string.expand)
                        root.setOnClickListener {
                            updateSystems(!isSystemExpanded)
                        }
                    }
                }
            }
        }

        // Whatever execute() is given is what the empty state replaces, so an empty section hides
        // its title group, not just the list.
        sourceLoadService = binding.rvSources.bindLoadCallback {
            EmptyCallback.show.invoke(this)
        }.execute(binding.groupSource)

        deviceLoadService = binding.rvDevices.bindLoadCallback {
            EmptyCallback.show.invoke(this)
        }.execute(binding.tvDeviceTitle)

        systemLoadService = binding.rvSystems.bindLoadCallback {
            EmptyCallback.show.invoke(this)
        }.execute(binding.groupSystem)

        locationLoadService = binding.flLocations.bindLoadCallback {
            EmptyLocationCallback.show.invoke(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_toggle_source -> updateSources(!isSourceExpanded)
            R.id.iv_toggle_device -> updateDevices(!isDeviceExpanded)
            R.id.iv_toggle_system -> updateSystems(!isSystemExpanded)
        }
    }

    /**
     * Collapsed shows the first three entries. The lists are sorted descending, so these are the
     * three largest.
     */
    private fun updateSources(expand: Boolean) {
        isSourceExpanded = expand
        binding.rvSources.models = if (expand) sourceList else sourceList.take(3)
    }

    private fun updateDevices(expand: Boolean) {
        isDeviceExpanded = expand
        binding.rvDevices.models = if (expand) deviceList else deviceList.take(3)
    }

    private fun updateSystems(expand: Boolean) {
        isSystemExpanded = expand
        binding.rvSystems.models = if (expand) systemList else systemList.take(3)
    }

    /**
     * @param showLoading 是否显示加载框
     */
    private fun fetchData(showLoading: Boolean, dateInterval: String) {
        // The requests run one after another. A null response leaves that section's previous
        // content and empty state as they were.
        scopeNetLife {
            if (showLoading) showLoading()

            // source
            val source = Get<Map<String, Int>>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/source/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()

            if (source != null) {
                // Reset here, not at the top of fetchData, so a null response keeps the last
                // total.
                sourceTotalVisit = 0
                val list = arrayListOf<SourceModel>()
                source.keys.forEach {
                    val value = source[it] ?: 0
                    // Zero and negative counts are dropped from both the list and the total. For
                    // example, {a:5, b:0, c:12, d:3, e:7} gives c12, e7, a5, d3 with a total of
                    // 27.
                    if (value > 0) {
                        list.add(SourceModel(it, value))
                        sourceTotalVisit += value
                    }
                }
                if (list.isEmpty()) {
                    sourceLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    sourceLoadService.showSuccess()
                    // The footer is cleared before the optional add below, so repeated fetches
                    // never stack footers.
                    binding.rvSources.bindingAdapter.clearFooter(false)
                    // The rebuilt list starts collapsed, which matches the take(3) further down.
                    isSourceExpanded = false
                    // Sorting is by count, highest first. With more than three entries (four in
                    // the example), a footer is added and c, e, a are shown.
                    sourceList = list.sortedWith { a, b -> b.value.compareTo(a.value) }
                    if (sourceList.size > 3) {
                        binding.rvSources.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvSources.models = sourceList.take(3)
                }
            }

            // devices
            val device = Get<Map<String, Int>>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/device/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()

            if (device != null) {
                deviceTotalVisit = 0
                val list = arrayListOf<SystemModel>()
                device.keys.forEach {
                    val value = device[it] ?: 0
                    if (value > 0) {
                        deviceTotalVisit += value
                        // Device names are shown with the first letter capitalised. The count
                        // still comes from the original map key.
                        list.add(SystemModel(StringUtils.upperFirstLetter(it), value))
                    }
                }
                if (list.isEmpty()) {
                    deviceLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    deviceLoadService.showSuccess()
                    binding.rvDevices.bindingAdapter.clearFooter(false)
                    isDeviceExpanded = false
                    deviceList = list.sortedWith { a, b -> b.value.compareTo(a.value) }
                    if (deviceList.size > 3) {
                        binding.rvDevices.bindingAdapter.addFooter(Footer)
                    }
                    binding.rvDevices.models = deviceList.take(3)
                }

                // system
                val system = Get<SystemStatisticsResp>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/system/data/days/$dateInterval/") {
                    addQuery("part", part)
                }.await()

                if (system != null) {
                    systemTotalVisit = 0
                    // Here the empty state depends on the server's total, not on the summed
                    // entries. A non-zero total with no positive entries shows an empty list.
                    if (system.total == 0) {
                        systemLoadService.showCallback(EmptyCallback::class.java)
                    } else {
                        systemLoadService.showSuccess()
                        binding.rvSystems.bindingAdapter.clearFooter(false)
                        isSystemExpanded = false
                        // The total is taken from the response and is not the sum of the kept
                        // entries.
                        systemTotalVisit = system.total
                        val data = system.data

                        if (data != null) {
                            val list = arrayListOf<SystemModel>()
                            data.keys.forEach {
                                val value = data[it] ?: 0
                                if (value > 0) {
                                    list.add(SystemModel(StringUtils.upperFirstLetter(it), value))
                                }
                            }
                            systemList = list.sortedWith { a, b -> b.value.compareTo(a.value) }
                            if (systemList.size > 3) {
                                binding.rvSystems.bindingAdapter.addFooter(Footer)
                            }
                            binding.rvSystems.models = systemList.take(3)
                        }
                    }
                }
            }

            // location
            val location = Get<LocationResp>("https://api.linkstats.example/v/5.5/anl/${CommonUtils.getUid()}/lnk/${linkId}/location/data/days/$dateInterval/") {
                addQuery("part", part)
            }.await()

            if (location != null) {
                // Both child fragments get their slices even when these are null. Each handles its
                // own content.
                cityFragment.setData(location.city)
                regionFragment.setData(location.cn)
                // Only the city visits decide the shared location empty state. A null city leaves
                // that state unchanged.
                location.city?.let { city ->
                    if (city.visit.isNullOrEmpty()) {
                        locationLoadService.showCallback(EmptyCallback::class.java)
                    } else {
                        locationLoadService.showSuccess()
                    }
                }
            }
        }
    }
}
