/*
 * Screen for entering or editing one link URL. Its extras supply a "linkId" and, when editing, an
 * existing ContentTypeModel whose id and link prefill the form. Saving with an empty field shakes
 * it. Otherwise an existing tab link is edited directly, while a new one is first created through
 * the presenter and then, once onTabLinkCreateSuccess returns the new id, edited with the typed
 * URL. A touch-down outside the focused EditText hides the soft keyboard.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerPageLinkComponent;
import com.meltetec.instabio.mvp.contract.PageLinkContract;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.presenter.PageLinkPresenter;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

import org.simple.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class PageLinkActivity extends BaseActivity<PageLinkPresenter> implements PageLinkContract.View {
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_link_url)
    ClearEditText mEtLinkUrl;

    private String mLinkId; //资料id
    private String mTabLinkId; //tab链接id

    /**
     * Callers pass the extras read by initDatas: "linkId", and optionally a parcelable "link" to
     * edit.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PageLinkActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Builds the Dagger component with this activity as its view and injects mPresenter through
     * it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPageLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_page_link;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.page_link);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(v -> {
            // A null or empty text both count as empty, so nothing is sent to the presenter.
            if (TextUtils.isEmpty(mEtLinkUrl.getText())) {
                mEtLinkUrl.setShakeAnimation();
            } else {
                if (mPresenter != null) {
                    // An empty mTabLinkId means no link exists yet. Creation is sent with the
                    // fixed name "Link", and the URL is only stored by the edit issued from
                    // onTabLinkCreateSuccess.
                    if (TextUtils.isEmpty(mTabLinkId)) {
                        mPresenter.createTabLink(mLinkId, "Link");
                    } else {
                        mPresenter.editTabLink(mLinkId, mTabLinkId, mEtLinkUrl.getText().toString());
                    }
                }
            }
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            // mTabLinkId is set only when the "link" extra holds a model; it decides between
            // create and edit on save.
            if (bundle.containsKey("link")) {
                ContentTypeModel model = bundle.getParcelable("link");
                if (model != null) {
                    mTabLinkId = model.id;
                    mEtLinkUrl.setText(model.link);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and every event still goes to super, so normal touch
        // handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's raw screen point lies
     * outside its on-screen bounds; any other focused view, including null, gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds test is strict, so a touch exactly on an edge counts as outside. Example:
            // an EditText at (0,100) that is 300 wide and 50 tall keeps the keyboard for a touch
            // at (150,120) but hides it for (150,160).
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null result is ignored, which leaves mTabLinkId empty so the next save tries creation
     * again.
     */
    @Override
    public void onTabLinkCreateSuccess(ContentTypeModel link) {
        if (link != null) {
            // The empty-string "site_changed" event is posted as soon as creation succeeds, before
            // the follow-up edit is sent.
            EventBus.getDefault().post("", "site_changed");
            // Storing the new id first means any later save on this screen edits the link instead
            // of creating a second one.
            mTabLinkId = link.id;
            if (mPresenter != null) {
                mPresenter.editTabLink(mLinkId, mTabLinkId, mEtLinkUrl.getText().toString());
            }
        }
    }
}
