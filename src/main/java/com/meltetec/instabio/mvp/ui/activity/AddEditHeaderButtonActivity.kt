/*
 * Add-or-edit screen for a single header button's title, built on the MVP pattern. Dagger injects
 * the presenter, the view forwards save and delete requests to it, and the presenter reports back
 * through showMessage, launchActivity and killMyself. The launch extras decide the mode: a
 * parcelled button switches the screen to edit mode, and otherwise a new button is added. initData
 * wires the toolbar before reading the extras and attaches the delete listener last.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityAddEditHeaderButtonBinding
import com.meltetec.instabio.di.component.DaggerAddEditHeaderButtonComponent
import com.meltetec.instabio.di.module.AddEditHeaderButtonModule
import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.presenter.AddEditHeaderButtonPresenter

class AddEditHeaderButtonActivity : BaseActivity<AddEditHeaderButtonPresenter>(), AddEditHeaderButtonContract.View {

    private lateinit var binding: ActivityAddEditHeaderButtonBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditHeaderButtonActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    /**
     * Set only when the launch intent has extras; because it is lateinit, reading it otherwise
     * throws.
     */
    private lateinit var linkId: String
    private var contentId: String? = null
    /**
     * Non-null only in edit mode, which is when the "button" extra yields a ContentModel.
     */
    private var btnId: String? = null
    /**
     * Passed through to the presenter on save; getInt yields 0 when the key is absent.
     */
    private var order = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditHeaderButtonComponent
            .builder()
            .appComponent(appComponent)
            .addEditHeaderButtonModule(AddEditHeaderButtonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditHeaderButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
        onViewClicked()
    }

    private fun onViewClicked() {
        // The delete button is visible only in edit mode, which is when btnId has been set;
        // contentId still depends on the COMPONENT_ID extra being present.
        binding.btnDelete.setOnClickListener {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_button)
                .setMessage(R.string.delete_button_prompt)
                .setPositiveButton(R.string.delete) { _, _ ->
                    mPresenter?.deleteBioButton(
                        linkId,
                        btnId!!,
                        contentId!!
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private fun resolveIntent() {
        intent.extras?.let { bundle ->
            linkId = bundle.getString("linkId").toString()
            contentId = bundle.getString("COMPONENT_ID")
            order = bundle.getInt("order")
            if (bundle.containsKey("button")) {
                BundleCompat.getParcelable(bundle, "button", ContentModel::class.java)?.let {
                    btnId = it.id
                    // Edit mode: the stored button's id is kept for save and delete, and the
                    // toolbar title, delete button and title field are switched to show that
                    // button.
                    binding.toolbar.setTitle(R.string.edit_header)
                    binding.btnDelete.visibility = View.VISIBLE
                    binding.etHeaderTitle.setText(it.title)
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        val title = binding.etHeaderTitle.text.toString()
                        // An empty title never reaches the presenter; only a toast is shown.
                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.showShort(R.string.please_enter_title)
                        } else {
                            mPresenter?.addEditBioLinkButton(linkId, btnId, contentId, title, order)
                        }
                        // The save item is always reported as handled, whether or not the title
                        // passed the check.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * These View contract methods pass the presenter's text and navigation requests to ArmsUtils
     * helpers, and killMyself closes the screen.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
