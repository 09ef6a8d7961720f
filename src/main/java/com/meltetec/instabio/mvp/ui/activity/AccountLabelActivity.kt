/*
 * Shows a grid of account categories, lets the user pick exactly one, and passes the pick on
 * according to the "from" extra the screen was started with. initData reads that extra, builds the
 * flexbox list and wires the continue button, in that order. Tapping an item checks it through the
 * adapter, onChecked copies the state into the model and rebinds the row, and the tap also enables
 * the button. On continue, the checked model's abbr either opens the guide customize screen for
 * "guide" or goes to the presenter with the origin.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityAccountLabelBinding
import com.meltetec.instabio.di.component.DaggerAccountLabelComponent
import com.meltetec.instabio.di.module.AccountLabelModule
import com.meltetec.instabio.mvp.contract.AccountLabelContract
import com.meltetec.instabio.mvp.model.entity.AccountCategory
import com.meltetec.instabio.mvp.presenter.AccountLabelPresenter

class AccountLabelActivity : BaseActivity<AccountLabelPresenter>(), AccountLabelContract.View {

    /**
     * Holds the "from" extra, or "" when it is absent. It is read by the back callback and the
     * continue button, so resolveIntent must set it before either can run.
     */
    private lateinit var from: String
    lateinit var binding: ActivityAccountLabelBinding

    /**
     * Builds the Dagger graph for this screen. The module gets this activity as the contract view,
     * and the presenter is injected into mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountLabelComponent.builder()
            .appComponent(appComponent)
            .accountLabelModule(AccountLabelModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set here from the view binding, so 0 is returned instead of a layout
     * resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAccountLabelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The callback is always enabled, so it takes every back press. Only "account" finishes
        // the screen. For "guide" or an empty origin, back does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (from == "account"){
                    finish()
                }
            }
        })


        // resolveIntent must run first because both the back callback and the continue handler
        // compare against from.
        resolveIntent()
        setupRecyclerView()
        initEvents()
    }

    private fun resolveIntent() {
        // A missing extra becomes "", which matches neither "guide" nor "account".
        from = intent.getStringExtra("from") ?: ""

        if (from == "guide") {
            EventManager.sendEvent("guide_industry")
        }
    }

    private fun initEvents() {
        binding.btnContinue.setOnClickListener {
            // The item click handler enables the button right after it checks an item, and single
            // mode keeps at most one model checked. Index 0 is therefore the chosen category's
            // abbr.
            val category =
                (binding.rvCategories.bindingAdapter.checkedModels[0] as AccountCategory).abbr

            if (from == "guide") {
                // The event name is built from the abbr. For example, picking photography sends
                // "guide_modify_phgr".
                EventManager.sendEvent("guide_modify_" + category)
                GuideCustomizeActivity.start(this, category)
            } else {
                // Any origin other than "guide" goes to the presenter with both the abbr and the
                // origin. The safe call skips this when mPresenter is null.
                mPresenter?.submitUserIndustry(category, from)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvCategories.apply {
            // Flexbox wraps the category chips into as many rows as fit. FLEX_START aligns each
            // chip to the top of its row.
            layoutManager = FlexboxLayoutManager(this@AccountLabelActivity).apply {
                alignItems = AlignItems.FLEX_START
            }

            setup {
                // Single mode lets only one model be checked at a time.
                isSingleMode = true
                addType<AccountCategory> { R.layout.recycle_item_account_label }

                // The selection flag is applied both to the title and to the whole item view, so
                // both show the selected look.
                onBind {
                    val model = getModel<AccountCategory>()
                    findView<TextView>(R.id.tv_title).apply {
                        text = model.category
                        isSelected = model.isSelected
                    }
                    itemView.isSelected = model.isSelected

                    findView<ImageView>(R.id.iv_icon).apply {
                        setImageResource(model.iconResId)
                    }
                }

                // Runs for each position whose checked state changes. It stores the flag in the
                // model and rebinds that row, so onBind redraws the selection.
                onChecked { position, checked, _ ->
                    getModel<AccountCategory>(position).isSelected = checked
                    notifyItemChanged(position)
                }

                onClick(R.id.item_view) {
                    val model = getModel<AccountCategory>()
                    // Tapping an already selected item does nothing, so a tap can never clear the
                    // selection. The button therefore stays valid once it is enabled.
                    if (model.isSelected) return@onClick
                    // set current item checked status to true
                    setChecked(adapterPosition, true)
                    // enable button status
                    binding.btnContinue.isEnabled = true
                }
            }

            // The list is fixed and built in code, so no network or presenter call is needed to
            // show it.
            setModels(getCategoryList())
        }


    }

    /**
     * Returns 23 categories in display order. Each one pairs an icon, a localized label and the
     * abbr sent onward. The abbr does not always match the label; for example, store maps to
     * "olst" and travel to "tvtr".
     */
    private fun getCategoryList(): List<AccountCategory> {
        return listOf(
            AccountCategory(
                R.drawable.ic_category_business,
                getString(R.string.business_and_services),
                "business"
            ),
            AccountCategory(R.drawable.ic_category_store, getString(R.string.store), "olst"),
            AccountCategory(
                R.drawable.ic_category_beauty,
                getString(R.string.beauty),
                "beauty"
            ),
            AccountCategory(
                R.drawable.ic_category_music,
                getString(R.string.music),
                "music"
            ),
            AccountCategory(
                R.drawable.ic_category_gaming,
                getString(R.string.gaming),
                "game"
            ),
            AccountCategory(
                R.drawable.ic_category_adult,
                getString(R.string.adult),
                "adult"
            ),
            AccountCategory(
                R.drawable.ic_category_influencer,
                getString(R.string.influencer),
                "influencer"
            ),
            AccountCategory(
                R.drawable.ic_category_health,
                getString(R.string.health),
                "health"
            ),
            AccountCategory(
                R.drawable.ic_category_entertainment,
                getString(R.string.entertainment),
                "ent"
            ),
            AccountCategory(
                R.drawable.ic_category_photography,
                getString(R.string.phgr),
                "phgr"
            ),
            AccountCategory(
                R.drawable.ic_category_food,
                getString(R.string.food_beverage),
                "fdbv"
            ),
            AccountCategory(
                R.drawable.ic_category_art,
                getString(R.string.art),
                "art"
            ),
            AccountCategory(
                R.drawable.ic_category_education,
                getString(R.string.educational),
                "edu"
            ),
            AccountCategory(
                R.drawable.ic_category_tech,
                getString(R.string.tech),
                "tech"
            ),
            AccountCategory(
                R.drawable.ic_category_non_profit,
                getString(R.string.non_profit),
                "nopf"
            ),
            AccountCategory(
                R.drawable.ic_category_travel,
                getString(R.string.travel),
                "tvtr"
            ),
            AccountCategory(
                R.drawable.ic_category_pets,
                getString(R.string.pet),
                "pet"
            ),
            AccountCategory(
                R.drawable.ic_category_fitness,
                getString(R.string.fitness),
                "fitness"
            ),
            AccountCategory(
                R.drawable.ic_category_government,
                getString(R.string.gov_and_politics),
                "govpol"
            ),
            AccountCategory(
                R.drawable.ic_category_podcasts,
                getString(R.string.podcast),
                "podcast"
            ),
            AccountCategory(R.drawable.ic_category_model, getString(R.string.model), "model"),
            AccountCategory(
                R.drawable.ic_category_astrology,
                getString(R.string.astrology),
                "astrol"
            ),
            AccountCategory(
                R.drawable.ic_category_other,
                getString(R.string.other),
                "other"
            )
        )
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close the screen. It goes through the overridden finish, so the exit
     * animation still plays.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Every way of closing, including back with "account" and killMyself, slides the screen out
     * upward.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_stay, R.anim.slide_out_up)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, from: String) {
            // The code checks three values for the "from" extra: "guide", "account", and a missing
            // extra read as "". Other values are still submitted to the presenter, but back will
            // not close the screen.
            val intent = Intent(
                context,
                AccountLabelActivity::class.java
            ).putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
