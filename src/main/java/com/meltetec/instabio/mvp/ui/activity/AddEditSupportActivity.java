/*
 * Lets the user edit the support settings of either a link component or a single button. The
 * screen is filled from a SupportInfo passed in the launch extras. The user edits up to five
 * amount rows, a description, a thank-you text and two checkboxes. The save menu action validates
 * the amounts and sends everything as JSON through the presenter, choosing the call by the
 * EXTRA_FROM_EDIT_BUTTON extra. Amounts are shown in whole units but stored as integer cents, so
 * loading divides by 100 and saving multiplies by 100. A success callback hands the updated model
 * back to the caller with RESULT_OK and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.databinding.ActivityAddEditSupportBinding;
import com.meltetec.instabio.di.component.DaggerAddEditSupportComponent;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.model.entity.PaymentSettings;
import com.meltetec.instabio.mvp.model.entity.SupportAmountOption;
import com.meltetec.instabio.mvp.model.entity.SupportInfo;
import com.meltetec.instabio.mvp.presenter.AddEditSupportPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SupportOptionAdapter;

import dev.chrisbanes.insetter.Insetter;

import java.util.ArrayList;
import java.util.List;

public class AddEditSupportActivity extends BaseActivity<AddEditSupportPresenter> implements AddEditSupportContract.View {

    /**
     * Holds the editable amount rows; its data list is what save validates and converts, so it
     * must exist before the extras are read.
     */
    private SupportOptionAdapter mOptionAdapter;
    private String mLinkId;
    private String mComponentId;
    /**
     * Component state from the extras; with buttonState it decides on save whether the selected
     * provider is attached, and a value of 3 blocks that branch.
     */
    private int mComponentState;
    private String mButtonId;
    private int mButtonType;
    private int mButtonSubtype;
    /**
     * Read only for button edits, otherwise 0; compared against 3 on save and sent unchanged with
     * the button update.
     */
    private int buttonState;
    /**
     * Taken from EXTRA_FROM_EDIT_BUTTON; decides which presenter method save calls and whether the
     * button extras are read.
     */
    private boolean isEditButton;
    /**
     * Provider from the incoming SupportInfo; may be null, in which case save treats its state as
     * 0.
     */
    private PaymentProvider mSelectedProvider;
    private ActivityAddEditSupportBinding mBinding;

    /**
     * Copies the given extras into the launch intent; the bundle should carry the keys read in
     * retrieveIntentData.
     */
    public static void start(Context context, Bundle data) {
        Intent intent = new Intent(context, AddEditSupportActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects mPresenter,
        // which the save action calls.
        DaggerAddEditSupportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The content view is set here from the binding, so 0 is returned instead of a layout id.
        mBinding = ActivityAddEditSupportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the root by the keyboard inset so the inputs are not covered while typing.
        Insetter.builder().padding(WindowInsetsCompat.Type.ime()).applyToView(mBinding.getRoot());
        initToolbar();
        // The adapter must be created before the extras are read, because retrieveIntentData
        // replaces its data.
        setupRecyclerView();
        retrieveIntentData();
        onViewClicked();
    }

    private void initToolbar(){
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // Only action_save is handled; other items return false so they are not consumed. Every
        // validation failure shows a toast and returns true without sending anything.
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == com.meltetec.instabio.R.id.action_save) {
                SupportInfo supportInfo = new SupportInfo();
                String currency = null;
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                // With no link detail or no payment settings, currency stays null and no provider
                // is attached.
                if(null != linkDetail && null != linkDetail.payset) {
                    PaymentSettings payset = linkDetail.payset;
                    currency = payset.getCurrency();
                    int linkState = null != mSelectedProvider ? mSelectedProvider.state : 0;
                    // attach the selected provider when the link has none yet, or when neither the button
                    // nor the component is in state 3 and the provider's state is 1
                    if(TextUtils.isEmpty(payset.paymentProviderId)
                            || (buttonState != 3 && mComponentState != 3 && linkState == 1)) {
                        supportInfo.provider = mSelectedProvider;
                    }
                }
                supportInfo.desc = mBinding.etDesc.getText().toString();
                supportInfo.success = mBinding.etThanksMsg.getText().toString();
                List<Integer> amountList = new ArrayList<>();
                // Checks run in this order and stop at the first failing row; rejecting empty
                // amounts first keeps Float.parseFloat below from receiving an empty string.
                SupportAmountOption emptyAmount = CollectionUtils.find(mOptionAdapter.getData(), e -> TextUtils.isEmpty(e.amount));
                if(emptyAmount != null) {
                    ToastUtils.showShort(com.meltetec.instabio.R.string.support_amount_empty_hint);
                    return true;
                }
                // Refuses any amount whose fractional part has a nonzero digit: "2.50" and "3.1"
                // match and are refused, while "2", "2.0" and "2." pass.
                SupportAmountOption illegalAmount = CollectionUtils.find(mOptionAdapter.getData(), e -> RegexUtils.isMatch("^\\d+\\.\\d*[1-9]+\\d*$", e.amount));
                if(illegalAmount != null) {
                    ToastUtils.showShort(com.meltetec.instabio.R.string.support_amount_empty_hint);
                    return true;
                }
                // Copied into an effectively final local so the lambda below can capture it.
                String finalCurrency = currency;
                SupportAmountOption largePrice = CollectionUtils.find(mOptionAdapter.getData(),
                        e -> ExtensionsKt.isLargeThanMaxPrice(e.amount, finalCurrency));
                if(largePrice != null) {
                    ToastUtils.showShort(getString(com.meltetec.instabio.R.string.price_above_max, ExtensionsKt.getMaxPrice(currency)));
                    return true;
                }
                SupportAmountOption smallPrice = CollectionUtils.find(mOptionAdapter.getData(), e -> ExtensionsKt.isLessThanMinPrice(e.amount));
                if(smallPrice != null) {
                    // The minimum shown in the message is the literal 1.
                    ToastUtils.showShort(getString(com.meltetec.instabio.R.string.price_below_min, 1));
                    return true;
                }
                // Each amount becomes cents by casting the float product to int, e.g. "12" gives
                // 1200 and "3.0" gives 300.
                for (SupportAmountOption option : mOptionAdapter.getData()) {
                    amountList.add((int) (Float.parseFloat(option.amount) * 100)); // convert to cents
                }
                supportInfo.amount = amountList;
                supportInfo.customAmount = mBinding.cbCustomAmount.isChecked() ? 1 : 0;
                supportInfo.noteMessage = mBinding.cbThanksMsg.isChecked() ? 1 : 0;
                // Both branches send the same JSON; the button update also carries the ids, type,
                // subtype and buttonState read from the extras.
                if (isEditButton) {
                    //edit support button
                    mPresenter.updateButtonSettings(mLinkId, mButtonId, mComponentId, mButtonType, mButtonSubtype, GsonUtils.toJson(supportInfo), buttonState);
                } else {
                    //edit support component
                    mPresenter.updateSupportSettings(mLinkId, mComponentId, GsonUtils.toJson(supportInfo));
                }
                return true;
            }

            return false;
        });
    }

    private void setupRecyclerView() {
        // Starts with one blank row so a fresh screen is never empty; amounts loaded from the
        // extras replace it.
        List<SupportAmountOption> optionList = new ArrayList<SupportAmountOption>(){{
            add(new SupportAmountOption());
        }};
        mBinding.rvAmountOptions.setLayoutManager(new LinearLayoutManager(this));
        mOptionAdapter = new SupportOptionAdapter(optionList);
        // Removing a row always shows the add button again, since the count then drops below the
        // five-row limit.
        mOptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == com.meltetec.instabio.R.id.iv_remove) {
                adapter.remove(position);
                mBinding.btnAddOption.setVisibility(View.VISIBLE);
            }
        });
        mBinding.rvAmountOptions.setAdapter(mOptionAdapter);
    }

    private void retrieveIntentData(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            mLinkId = bundle.getString("linkId");
            mComponentId = bundle.getString("COMPONENT_ID");
            // Missing int or boolean extras read as 0 or false, so a screen opened without them
            // acts as a component edit in state 0.
            mComponentState = bundle.getInt("EXTRA_STATE");
            isEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON");
            if(isEditButton) {
                mButtonId = bundle.getString("BUTTON_ID");
                mButtonType = bundle.getInt("BUTTON_TYPE");
                mButtonSubtype = bundle.getInt("BUTTON_SUBTYPE");
                buttonState = bundle.getInt("BUTTON_STATE");
                mBinding.toolbar.setTitle(com.meltetec.instabio.R.string.tip_jar_settings);
            }
            SupportInfo supportInfo = bundle.getParcelable("support_info");
            if(null != supportInfo) {
                mSelectedProvider = supportInfo.provider;
                mBinding.cbCustomAmount.setChecked(supportInfo.customAmount == 1);
                mBinding.cbThanksMsg.setChecked(supportInfo.noteMessage == 1);
                mBinding.etDesc.setText(supportInfo.desc);
                mBinding.etThanksMsg.setText(supportInfo.success);
                if(!CollectionUtils.isEmpty(supportInfo.amount)) {
                    List<SupportAmountOption> newList = new ArrayList<>();
                    for (Integer amount : supportInfo.amount) {
                        // Turns cents back into units and drops a trailing ".0": 1250 gives
                        // "12.5", and 1200 gives "12.0" and then "12".
                        newList.add(new SupportAmountOption(String.valueOf(amount / 100f).replaceAll("\\.0$", "")));
                    }
                    mOptionAdapter.replaceData(newList);
                    // Hides the add button when the loaded list already reaches the five-row
                    // limit.
                    if(newList.size() >= 5) {
                        mBinding.btnAddOption.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Each tap appends one row; the button hides once five rows exist, and only a removal shows it
     * again.
     */
    public void onViewClicked() {
        mBinding.btnAddOption.setOnClickListener(v -> {
            mOptionAdapter.addData(new SupportAmountOption(true));
            if(mOptionAdapter.getData().size() >= 5) {
                mBinding.btnAddOption.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onButtonSettingsUpdateSuccess(ContentModel contentModel) {
        // Returns the updated ContentModel under "data" with RESULT_OK, then closes the screen.
        Intent intent = new Intent();
        intent.putExtra("data", contentModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSupportSettingsUpdateSuccess(Component component) {
        // Same result contract as the button path, but returns the updated Component under "data".
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", component));
        killMyself();
    }
}
