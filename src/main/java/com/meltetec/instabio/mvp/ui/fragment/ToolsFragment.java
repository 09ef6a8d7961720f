/*
 * Shows a screen of tappable tool items, each of which opens another screen: a link-tools screen
 * for the phone, email, whatsapp and telegram items, a web page for the help-topic items, or the
 * font screen. initData colors a placeholder status-bar view and sets the scroll view's bottom
 * margin, and every item tap goes through one click method that switches on the view id.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.ui.activity.BioFontActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.LinkToolsActivity;

public class ToolsFragment extends BaseFragment {

    /**
     * Its layout params are cast to CoordinatorLayout.LayoutParams in initData, so this view must
     * sit directly inside a CoordinatorLayout.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tools, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(mFakeStatusBar, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) mNestedScrollView.getLayoutParams();
        // The bottom margin is the status bar height plus the action bar height, both in pixels,
        // written into the params object in place.
        params.bottomMargin = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.item_phone, R.id.item_email, R.id.item_whatsapp, R.id.item_telegram, R.id.item_facebook, R.id.item_twitter, R.id.item_instagram, R.id.item_instabio, R.id.item_help_center, R.id.item_font})
    public void onViewClicked(View view) {
        // All ten bound ids have a case; an id outside the switch would do nothing.
        switch (view.getId()) {
            case R.id.item_phone:
                // LinkToolsActivity gets a numeric type per item: 1 for whatsapp, 2 for phone, 3
                // for email, 4 for telegram.
                LinkToolsActivity.start(mContext, 2);
                break;
            case R.id.item_email:
                LinkToolsActivity.start(mContext, 3);
                break;
            case R.id.item_whatsapp:
                LinkToolsActivity.start(mContext, 1);
                break;
            case R.id.item_instabio:
                // Help pages are built by appending a relative path plus a lang query parameter to
                // the site URL with no separator added, so the site URL's own ending decides how
                // the two join; the current language code fills the %s.
                Html5Activity.start(mContext, CommonUtils.getSiteUrl().concat(String.format("prom/help/what-is-instabio/?lang=%s", CommonUtils.getCurrentLangcode())));
                break;
            case R.id.item_telegram:
                LinkToolsActivity.start(mContext, 4);
                break;
            case R.id.item_twitter:
                Html5Activity.start(mContext, CommonUtils.getSiteUrl().concat(String.format("prom/help/setting-in-twitter/?lang=%s", CommonUtils.getCurrentLangcode())));
                break;
            case R.id.item_facebook:
                Html5Activity.start(mContext, CommonUtils.getSiteUrl().concat(String.format("prom/help/setting-in-facebook/?lang=%s", CommonUtils.getCurrentLangcode())));
                break;
            case R.id.item_instagram:
                Html5Activity.start(mContext, CommonUtils.getSiteUrl().concat(String.format("prom/help/setting-in-instagram/?lang=%s", CommonUtils.getCurrentLangcode())));
                break;
            case R.id.item_help_center:
                Html5Activity.start(mContext, CommonUtils.getSiteUrl().concat(String.format("prom/help/h5center/?lang=%s", CommonUtils.getCurrentLangcode())));
                break;
            case R.id.item_font:
                ArmsUtils.startActivity(BioFontActivity.class);
                break;
        }
    }

}
