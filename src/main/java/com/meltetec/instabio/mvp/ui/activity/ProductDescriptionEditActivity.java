/*
 * Lets the user edit a product's description. Intent extras give the starting text, the product id
 * and two flags; pressing save either posts the text on the event bus under "edit_product_desc"
 * and closes, or first sends it to the server and posts and closes only on success. The generate
 * button opens GenerateAITextActivity with the current text, and text posted under "USE_AI_RESULT"
 * replaces the field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.ActivityProductDescriptionEditBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ProductDescriptionEditActivity extends BaseActivity implements IView {

    private ActivityProductDescriptionEditBinding mBinding;
    private String productId;
    private boolean isGoodsComponent;


    @Override
    public int initView(Bundle savedInstanceState) {
        // The content comes from the binding root set here, not from a returned layout id.
        mBinding = ActivityProductDescriptionEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initDatas();
        onViewClicked();
    }

    private void onViewClicked() {
        mBinding.tvGenerateDesc.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The generator receives from=1 and the field's current text as extras.
            bundle.putInt("from", 1);
            bundle.putString("text", mBinding.etProductDesc.getText().toString());
            GenerateAITextActivity.start(this, bundle);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        });
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // An empty or null id, or a goods component, only hands the text back to the
                // caller; otherwise the text is saved to the server before it is posted.
                if (TextUtils.isEmpty(productId) || isGoodsComponent) {
                    EventBus.getDefault().post(mBinding.etProductDesc.getText().toString(), "edit_product_desc");
                    ProductDescriptionEditActivity.this.finish();
                } else {
                    editProductDescription();
                }
                // True marks the save click as handled; other menu items return false.
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");
        productId = intent.getStringExtra("id");
        isGoodsComponent = intent.getBooleanExtra("isGoodsComponent", false);
        boolean isThirdPartyProduct = intent.getBooleanExtra("isThirdPartyProduct", false);
        // Third-party products are read-only: generating and saving are hidden, the field is
        // disabled, and the container takes a theme color, falling back to the literal when the
        // attribute is unset.
        if (isThirdPartyProduct) {
            mBinding.tvGenerateDesc.setVisibility(View.GONE);
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
            mBinding.etProductDesc.setEnabled(false);
            mBinding.llContainer.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")));
        }
        if (!TextUtils.isEmpty(desc)) {
            mBinding.etProductDesc.setText(desc);
            // Places the cursor after the last character, so a 12-character text puts it at index
            // 12.
            mBinding.etProductDesc.setSelection(desc.length());
        }
    }

    private void editProductDescription() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // Sends the uid, the product id and the field text; errors go to the app's rx error
        // handler rather than onNext.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .editProductDescription(CommonUtils.getUid(), productId, mBinding.etProductDesc.getText().toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The field is read again here, so the posted text is whatever the
                            // field holds when the response arrives.
                            EventBus.getDefault().post(mBinding.etProductDesc.getText().toString(), "edit_product_desc");
                            ProductDescriptionEditActivity.this.finish();
                        } else {
                            // A failed response keeps the screen open and shows the server's
                            // message.
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Subscriber(tag = "USE_AI_RESULT")
    public void onUpdateProductDescription(String text) {
        // Replaces the whole text; unlike initDatas, it sets no cursor position.
        mBinding.etProductDesc.setText(text);
    }
}
