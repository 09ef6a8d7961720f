/*
 * Shows two child pages, the button list and the button customizer, in one container, and switches
 * between them with two tab buttons. onViewCreated rebuilds fragmentList, reusing any child the
 * child FragmentManager already holds under the same tag, and then shows page 0 or the saved
 * index. switchFragment hides the active page and adds or shows the chosen one;
 * activeFragmentIndex records which is visible, with -1 meaning none yet. For unpaid users, the
 * customize tab also opens the purchase screen.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentChatButtonContentBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

class ChatButtonContentFragment : BaseFragment<IPresenter>() {

    private var _binding: FragmentChatButtonContentBinding? = null
    /**
     * Throws if read before initView or after onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    /**
     * Holds 0 for the list page or 1 for the customizer, matching the positions in fragmentList,
     * or -1 before the first switch.
     */
    private var activeFragmentIndex = -1
    private var fragmentList: MutableList<Fragment> = arrayListOf()

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatButtonContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        onViewClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that the first switchFragment call hides any other added page and is not skipped
        // as already active.
        activeFragmentIndex = -1
        fragmentList.clear()
        initFragments()
        if (savedInstanceState == null) {
            switchFragment(0)
        } else {
            // app 在后台时可能会被回收Fragment，需要处理
            val fragmentList = arrayListOf<Fragment>()
            this.fragmentList.forEach {
                // Looks up the child by its class simple name, which is the tag that
                // switchFragment adds it under.
                val fragment = childFragmentManager.findFragmentByTag(it.javaClass.simpleName)
                if (fragment == null) {
                    fragmentList.add(it)
                } else {
                    fragmentList.add(fragment)
                }
            }
            this.fragmentList = fragmentList
            // If the key is missing, getInt returns 0, which opens the list page.
            switchFragment(savedInstanceState.getInt("key_current_fragment_index"))
        }

    }

    /**
     * The literal tags must equal the classes' simple names, or restored children are not found
     * and duplicates get created. Both children receive this fragment's arguments, including
     * linkId and linkType.
     */
    private fun initFragments() {
        val childFragmentManager = childFragmentManager
        if (childFragmentManager.findFragmentByTag("ChatButtonListFragment") == null) {
            fragmentList.add(ChatButtonListFragment.newInstance(arguments))
        } else {
            fragmentList.add(childFragmentManager.findFragmentByTag("ChatButtonListFragment")!!)
        }
        if (childFragmentManager.findFragmentByTag("ChatButtonCustomizeFragment") == null) {
            fragmentList.add(ChatButtonCustomizeFragment.newInstance(arguments))
        } else {
            fragmentList.add(childFragmentManager.findFragmentByTag("ChatButtonCustomizeFragment")!!)
        }
    }

    private fun onViewClicked() {
        binding.btnButtonList.setOnClickListener {
            binding.btnButtonList.isSelected = true
            binding.btnButtonCustomize.isSelected = false
            if (!CommonUtils.isPaidUser()) {
                // While the list tab is selected, unpaid users see the black lock icon on the
                // customize tab.
                binding.btnButtonCustomize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0)
            }
            switchFragment(0)
        }
        binding.btnButtonCustomize.setOnClickListener {
            binding.btnButtonCustomize.isSelected = true
            binding.btnButtonList.isSelected = false
            // The customizer page is shown even for unpaid users, before the purchase screen
            // opens.
            switchFragment(1)
            if (!CommonUtils.isPaidUser()) {
                binding.btnButtonCustomize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
                val linkId = arguments?.getString("linkId")
                // The purchase source is ExploreAddOnChatButton when linkId is null or empty, and
                // CmptChatButton otherwise.
                PurchaseActivity.start(mContext,
                    if (linkId.isNullOrEmpty()) ProSource.ExploreAddOnChatButton.value
                        else ProSource.CmptChatButton.value)
            }
        }
    }

    private fun initViews() {
        binding.btnButtonList.isSelected = true
        // Paid users lose the lock drawable; for other users the layout's own drawable stays.
        if (CommonUtils.isPaidUser()) {
            binding.btnButtonCustomize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex != activeFragmentIndex) {
            val transaction = childFragmentManager.beginTransaction()
            // fragmentIndex must be 0 or 1; any other value throws.
            val newFragment: Fragment = fragmentList[fragmentIndex]

            if (activeFragmentIndex != -1) {
                transaction.hide(fragmentList[activeFragmentIndex])
            } else {
                // For example, after recreation both restored children may be added and visible;
                // switchFragment(1) then hides the list page and shows only the customizer.
                fragmentList.forEach { if (it !== newFragment && it.isAdded) transaction.hide(it) }
            }

            if (!newFragment.isAdded) {
                // Tagging with the simple name lets initFragments find this child after the
                // fragment is recreated.
                transaction.add(R.id.fragment_container, newFragment, newFragment.javaClass.simpleName).show(newFragment)
            } else {
                transaction.show(newFragment)
            }

            // Allowing state loss lets a switch triggered after onSaveInstanceState go through
            // without throwing, though that change may not survive recreation.
            transaction.commitAllowingStateLoss()
            activeFragmentIndex = fragmentIndex
        }
    }


    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves -1 if no page was ever switched in.
        outState.putInt("key_current_fragment_index", activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance(linkId: String? = null, part: Int = 0): ChatButtonContentFragment {
            return ChatButtonContentFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("linkId", linkId)
                    // The part value is stored under linkType.
                    bundle.putInt("linkType", part)
                }
            }
        }
    }
}
