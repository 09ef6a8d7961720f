/*
 * Edits the title and text of a site's About tab. initData reads the extras. An existing tab with
 * a non-zero id fills the title and keeps its id; otherwise the presenter is asked to create the
 * tab, and mTabId stays null until onTabCreateSuccess stores the new id. The save button validates
 * the title and sends it with the content through editTabText, but only once mTabId is known.
 * mPresenter comes from the Dagger component built in setupActivityComponent.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerAboutComponent;
import com.meltetec.instabio.mvp.contract.AboutContract;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.AboutPresenter;

/**
 * The "About" tab of a site: its title and text. Extras: "linkId", and "about" (the TabModel) when
 * an existing tab is edited; without it the tab is created first. Save stores the text and closes.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    private EditText mEtTitle;
    private EditText mEtContent;
    /**
     * The link the tab belongs to; sent with every presenter call and null when the extras lack
     * "linkId".
     */
    private String mLinkId;
    /** The tab the text belongs to; null until the tab exists. */
    private String mTabId;

    /**
     * initData reads "linkId" and "about" from this bundle.
     */
    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, AboutActivity.class).putExtras(bundle));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        mEtTitle = findViewById(R.id.et_title);
        mEtContent = findViewById(R.id.et_content);

        Bundle bundle = getIntent().getExtras();
        TabModel about = null;
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            about = bundle.getParcelable("about");
        }
        // An id of 0 is handled like a missing tab: a TabModel with id 0 leads to createAboutTab
        // rather than an edit.
        if (about != null && about.id != 0) {
            mTabId = String.valueOf(about.id);
            mEtTitle.setText(about.title);
        } else {
            // Until onTabCreateSuccess sets mTabId, taps on save are dropped.
            mPresenter.createAboutTab(mLinkId, null);
        }

        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The title is trimmed, so a title of only spaces counts as empty; the content is sent
            // as typed.
            String title = mEtTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.please_enter_title);
                return;
            }
            // Without a tab id there is nothing to save to, so the tap is ignored with no message.
            if (mTabId == null) {
                return;
            }
            mPresenter.editTabText(mLinkId, mTabId, null, title, mEtContent.getText().toString());
        });
    }

    @Override
    public void onTabCreateSuccess(ContentTypeModel contentTypeModel) {
        // A null result leaves mTabId null, so save keeps ignoring taps.
        if (contentTypeModel == null) {
            return;
        }
        mTabId = contentTypeModel.id;
        // A title typed before creation finished is kept, while the content is replaced whenever
        // the result has non-empty text.
        if (TextUtils.isEmpty(mEtTitle.getText())) {
            mEtTitle.setText(contentTypeModel.title);
        }
        if (!TextUtils.isEmpty(contentTypeModel.text)) {
            mEtContent.setText(contentTypeModel.text);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
