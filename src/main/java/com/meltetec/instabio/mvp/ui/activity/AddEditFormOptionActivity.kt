/*
 * Edits a choice form field's title, required flag and option list and returns the result through
 * a callback. start() parks the callback in a companion field and passes the type key and optional
 * existing field as extras. initData moves the callback into the instance and clears the companion
 * field. The options list feeds the adapter directly. The input dialog, the delete dialog and the
 * drag helper each change it and then send the matching notify call. save() checks the title and
 * options, then builds a FormInputField from a copy of the list.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityAddEditFormOptionBinding
import com.meltetec.instabio.databinding.RecycleItemFormFieldOptionBinding
import com.meltetec.instabio.mvp.model.entity.FormInputField
import java.util.Collections

/**
 * Adds or edits a form field with options ("dropdown", "radio" or "checkbox"): its title, whether it
 * is required, and its options (added, renamed, removed and dragged into order). Save hands the
 * field to the caller's callback and closes.
 */
class AddEditFormOptionActivity : BaseActivity<IPresenter>() {

    companion object {
        /** The caller's callback; an activity cannot carry a function in its intent. */
        private var pendingCallback: ((FormInputField) -> Unit)? = null

        @JvmStatic
        fun start(activity: Activity, key: String, inputField: FormInputField?, callback: (FormInputField) -> Unit) {
            // Set before startActivity because initData picks it up once the new screen starts.
            pendingCallback = callback
            activity.startActivity(
                Intent(activity, AddEditFormOptionActivity::class.java)
                    .putExtra("key", key)
                    .putExtra("inputField", inputField)
            )
        }
    }

    private lateinit var binding: ActivityAddEditFormOptionBinding
    /**
     * The field type: "dropdown", "radio", or anything else, which is labelled as a checkbox; it
     * is stored back into the saved field unchanged.
     */
    private var key = ""
    /**
     * Null when no callback was parked; save() then closes without reporting the field.
     */
    private var callback: ((FormInputField) -> Unit)? = null
    /**
     * Option names in display order; the adapter reads this list by position, so each change is
     * followed by the matching notify call.
     */
    private val options = ArrayList<String>()
    private val adapter = OptionAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditFormOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view comes from the binding, and 0 is returned in place of a layout
        // resource.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        callback = pendingCallback
        // Clearing drops the companion's reference to the caller's lambda, so the next start()
        // begins empty.
        pendingCallback = null
        // A missing key becomes "", which typeName() labels "Checkbox".
        key = intent.getStringExtra("key") ?: ""
        val inputField = IntentCompat.getParcelableExtra(intent, "inputField", FormInputField::class.java)

        binding.tvType.text = String.format("%s: %s", getString(R.string.type), typeName())
        if (inputField != null) {
            binding.etFieldTitle.setText(inputField.title)
            // Only the value 1 checks the box; 0 or any other number leaves it unchecked.
            binding.cbRequired.isChecked = inputField.required == 1
            // services holds the option names; null starts the list empty.
            inputField.services?.let { options.addAll(it) }
        } else {
            // A new field's title defaults to its type label, e.g. a "radio" field starts with the
            // multiple_choices string.
            binding.etFieldTitle.setText(typeName())
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.add(R.string.save)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                save()
                true
            }

        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter = adapter
        // Only up and down drags are enabled; the swipe flags are 0, so swiping does nothing.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Swapping the two reported positions keeps the list in step with the rows: a drag
                // from 0 to 2 reported as 0→1 then 1→2 turns [a, b, c] into [b, a, c] and then [b,
                // c, a].
                Collections.swap(options, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }).attachToRecyclerView(binding.rvOptions)

        // -1 selects add mode in editOption().
        binding.btnAddOption.setOnClickListener { editOption(-1) }
    }

    /**
     * Any key other than "dropdown" or "radio" gets the fixed "Checkbox" label rather than a
     * string resource.
     */
    private fun typeName(): String = when (key) {
        "dropdown" -> getString(R.string.dropdown)
        "radio" -> getString(R.string.multiple_choices)
        else -> "Checkbox"
    }

    /** position -1 adds a new option. */
    private fun editOption(position: Int) {
        // Adding opens with an empty input; editing prefills options[position].
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asInputConfirm(
                getString(if (position < 0) R.string.add_choice else R.string.edit_choice), null,
                if (position < 0) null else options[position], null,
                { text ->
                    if (TextUtils.isEmpty(text)) {
                        // An empty entry changes nothing; whitespace-only text is not empty to
                        // TextUtils.isEmpty and is accepted.
                        ToastUtils.showShort(R.string.choice_name_empty_hint)
                    } else if (position < 0) {
                        options.add(text)
                        // New options go to the end, so the inserted row is the last index.
                        adapter.notifyItemInserted(options.size - 1)
                    } else {
                        // The option is replaced in place at the position captured when its edit
                        // icon was tapped.
                        options[position] = text
                        adapter.notifyItemChanged(position)
                    }
                }, null, R.layout.layout_custom_input_dialog
            ).show()
    }

    private fun save() {
        // The title is not trimmed, so a title of only spaces passes this check.
        val title = binding.etFieldTitle.text.toString()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.please_enter_title)
            return
        }
        // At least one option is required; the empty-choice hint is reused as the message.
        if (options.isEmpty()) {
            ToastUtils.showShort(R.string.choice_name_empty_hint)
            return
        }
        // A copy of the list is passed, so later changes on this screen do not reach the saved
        // field; the checkbox maps to required 1 or 0.
        callback?.invoke(FormInputField(key, if (binding.cbRequired.isChecked) 1 else 0, ArrayList(options), title))
        finish()
    }

    private inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.Holder>() {
        inner class Holder(val itemBinding: RecycleItemFormFieldOptionBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RecycleItemFormFieldOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemBinding.tvOptionName.text = options[position]
            /**
             * The position is read at click time, not bind time, so it stays correct after drags
             * and removals shift rows.
             */
            holder.itemBinding.ivEdit.setOnClickListener { editOption(holder.bindingAdapterPosition) }
            holder.itemBinding.ivDelete.setOnClickListener {
                MaterialAlertDialogBuilder(this@AddEditFormOptionActivity)
                    .setTitle(R.string.delete_choice)
                    .setMessage(R.string.delete_choice_prompt)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        val pos = holder.bindingAdapterPosition
                        // The position is read when Delete is confirmed, so it matches the row's
                        // place at that moment.
                        options.removeAt(pos)
                        notifyItemRemoved(pos)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        override fun getItemCount() = options.size
    }
}
