/*
 * Shows a bottom sheet of music services read from an asset JSON file, lets the user tick services
 * that were not already chosen, and passes the ticked entries back through a callback. Each entry
 * is a MutableTriple of icon key, display name and selected flag. The full list, the search
 * results and the adapter all hold the same triple objects, so a tick survives filtering. The
 * recycler is set up before loading starts, because the background result goes straight into that
 * adapter. The binding is valid only between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.getModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentAddMusicServiceBinding
import com.meltetec.instabio.databinding.RecycleItemAddMusicServiceBinding
import com.meltetec.instabio.mvp.ui.widget.FixedHeightBottomSheetDialog
import org.apache.commons.lang3.tuple.MutableTriple
import org.json.JSONArray

/**
 * selectedServices holds icon keys, compared against triple.left, of services already added; those
 * rows show checked and disabled, and they are never passed to onAddServices.
 */
class AddMusicServiceFragment(
    private val selectedServices: List<String>? = null,
    private val onAddServices: (List<MutableTriple<String, String, Boolean>>) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: FragmentAddMusicServiceBinding? = null
    private val binding get() = _binding!!
    // Full unfiltered list; it stays null until the asset load succeeds with at least one entry.
    private var serviceList: List<MutableTriple<String, String, Boolean>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMusicServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initData()
        initEvents()
        onViewClicked()
    }

    private fun initData() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<MutableTriple<String, String, Boolean>>>() {
            override fun doInBackground(): List<MutableTriple<String, String, Boolean>> {
                // A null asset read yields an empty list, which onSuccess ignores.
                val serviceJson = ResourceUtils.readAssets2String("music_services.json")
                ?: return emptyList()
                val jsonArray = JSONArray(serviceJson)
                val serviceList = mutableListOf<MutableTriple<String, String, Boolean>>()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val icon = jsonObject.getString("icon")
                    val name = jsonObject.getString("name")
                    serviceList.add(MutableTriple(icon, name, false))
                }
                return serviceList
            }

            override fun onSuccess(result: List<MutableTriple<String, String, Boolean>>?) {
                // Skipped when the view was destroyed during loading, so binding is never
                // dereferenced after onDestroyView.
                if (result.isNullOrEmpty() || _binding == null) return
                // toList copies the list but not its triples, so flags toggled through the adapter
                // are visible here too.
                this@AddMusicServiceFragment.serviceList = result.toList()
                binding.rvServices.setModels(result)
            }
        })
    }

    private fun setupRecyclerView() = binding.rvServices.linear().setup {
        val adapter = this
        (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        addType<MutableTriple<String, String, Boolean>>(R.layout.recycle_item_add_music_service)
        onBind {
            val itemBinding = RecycleItemAddMusicServiceBinding.bind(itemView)
            val item = getModel<MutableTriple<String, String, Boolean>>()
            Glide.with(this@AddMusicServiceFragment)
                .load("https://cdn.example/bio/links/icons/music/${item.left}.png")
                .circleCrop()
                .into(itemBinding.ivLogo)
            itemBinding.tvServiceName.text = item.middle
            // For example, with selectedServices = ["a"], the row whose left is "a" shows checked
            // even though its flag stays false.
            itemBinding.cbSelect.isChecked = item.right || selectedServices?.contains(item.left) == true
            itemBinding.cbSelect.isEnabled = !(selectedServices?.contains(item.left) == true) // disable the checkbox if the service is already selected
        }

        onClick(R.id.item_view) {
            val item = getModel<MutableTriple<String, String, Boolean>>()
            // Rows for already-added services ignore clicks, so their flag never becomes true.
            if (selectedServices?.contains(item.left) == true) {
                return@onClick
            }
            item.right = !item.right
            adapter.notifyItemChanged(adapterPosition)
            // Save is enabled only while at least one currently displayed model is ticked and not
            // already added.
            binding.rvServices.getModels()?.let { list ->
                binding.btnSave.isEnabled = list.any {
                    val triple = (it as MutableTriple<String, String, Boolean>)
                    triple.right && selectedServices?.contains(triple.left) != true
                }
            }
        }
    }

    private fun initEvents() {
        binding.tilSearch.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Clearing the search restores the full list and hides the empty state.
                if (text.isEmpty()) {
                    binding.stateLayout.showContent()
                    binding.rvServices.setModels(serviceList)
                    return
                }
                val list = serviceList?.filter {
                    // Case-insensitive substring match on the display name, so "AB" matches
                    // "cabin".
                    it.middle.contains(text, true)
                }
                if (list.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvServices.setModels(list)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun onViewClicked() {
        binding.apply {
            ivClose.setOnClickListener {
                this@AddMusicServiceFragment.dismiss()
            }

            btnSave.setOnClickListener {
                // Filters the full list, not the displayed one, so services ticked and then hidden
                // by a search are still returned.
                val list = serviceList?.filter {
                    val triple = it as MutableTriple<String, String, Boolean>
                    triple.right && selectedServices?.contains(triple.left) != true
                }
                onAddServices.invoke(list as List<MutableTriple<String, String, Boolean>>)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a custom dialog with the sheet height fixed at 500dp, converted to pixels.
        return FixedHeightBottomSheetDialog(requireContext(), theme, SizeUtils.dp2px(500f))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the background callback detect a destroyed view.
        _binding = null
    }
}
