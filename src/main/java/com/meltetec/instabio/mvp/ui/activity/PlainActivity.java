/*
 * Lets the user edit a product's plain-text description, then either saves it to the server or
 * hands it back through the event bus. initView inflates the binding that every later step reads.
 * initData wires the toolbar and fills the editor from the intent extras desc, id,
 * isGoodsComponent and isThirdPartyProduct. Saving goes to the server only when an id is present
 * and the product is not inside a store component. Otherwise, and also after a successful server
 * save, the text is posted with the tag edit_product_desc and the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.ActivityPlainBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 商品描述的纯文本编辑
 */
public class PlainActivity extends BaseActivity implements IView {

    private ActivityPlainBinding mBinding;
    private String productId;
    private boolean isGoodsComponent; // 是否是商店组件内的商品

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityPlainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding here, so 0 is returned rather than a
        // layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initDatas();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Example: id "p1" with isGoodsComponent false sends the request. A missing or
                // empty id, or isGoodsComponent true, skips the server and only posts the text.
                if (!TextUtils.isEmpty(productId) && !isGoodsComponent){
                    editProductDescription();
                } else {
                    EventBus.getDefault().post(mBinding.etContent.getText().toString(), "edit_product_desc");
                    finish();
                }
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

        // Third-party products are read-only: save is hidden and the editor disabled, so neither
        // save path can run. The grey fallback colour applies when the theme does not define the
        // attribute.
        if (isThirdPartyProduct) {
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
            mBinding.etContent.setEnabled(false);
            mBinding.flContainer.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")));
        }

        if (!TextUtils.isEmpty(desc)) {
            mBinding.etContent.setText(desc);
            // Places the cursor after the preloaded text.
            mBinding.etContent.setSelection(desc.length());
        }
    }

    // 编辑商品描述
    private void editProductDescription() {
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        final String uid = CommonUtils.getUid();
        appComponent.repositoryManager().obtainRetrofitService(Api.class).editProductDescription(uid, productId, mBinding.etContent.getText().toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On a failed response the screen stays open and shows the server message;
                        // network errors reach the shared error handler instead.
                        if (baseResponse.isSuccess()) {
                            EventBus.getDefault().post(mBinding.etContent.getText().toString(), "edit_product_desc");
                            finish();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped, so a failed response without text shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

}
