/*
 * Shows an offer link in either short or long form, picked with a radio group, lets the user copy
 * it, and hands it to callers through getLink. The long form is built from the "originUrl"
 * argument plus tracking parameters that repeat the APP_ID stored in Hawk; the short form arrives
 * later through setData. initData also registers this fragment's root with the host activity's
 * AutoHeightViewPager at the "vpPos" position. The view fields are bound by id through the
 * annotations.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

/**
 * Offer Link Page Fragment
 */
public class StandardOfferLinkFragment extends BaseFragment {

    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_short_link)
    TextView mTvShortLink;
    @BindView(R.id.et_long_link)
    EditText mEtLongLink;

    /**
     * Kept so that initData can register this root view with the pager.
     */
    private View mRootView;

    public static StandardOfferLinkFragment newInstance(Bundle data) {
        StandardOfferLinkFragment fragment = new StandardOfferLinkFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Builds no component, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_standard_offer_link, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The host activity must contain an AutoHeightViewPager with the viewPager id. Without
        // arguments, neither the pager registration nor the long link happens.
        if (getActivity() != null) {
            AutoHeightViewPager vp = getActivity().findViewById(R.id.viewPager);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt returns 0 when "vpPos" is missing, so the root is then registered at
                // position 0.
                int vpPos = bundle.getInt("vpPos");
                vp.setViewForPosition(mRootView, vpPos);

                // bind long link data
                String originUrl = bundle.getString("originUrl");
                // Three placeholders: originUrl first, then the stored APP_ID twice. A null
                // argument is written as the text "null".
                mEtLongLink.setText(String.format("%s?utm_source=an_%s&utm_medium=affiliates&utm_campaign=-&utm_content=----&af_siteid=an_%s&pid=affiliates&af_click_lookback=7d&af_viewthrough_lookback=1d&is_retargeting=true&af_reengagement_window=7d&af_sub_siteid=----&c=-", originUrl, Hawk.get("APP_ID"), Hawk.get("APP_ID")));

            }
        }
        // Runs even when there is no activity or no arguments, so the radio toggle always works.
        initEvents();
    }

    private void initEvents() {
        // Exactly one of the two link views is visible after each check change; any other id
        // leaves them as they are.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_short_link) {
                mTvShortLink.setVisibility(View.VISIBLE);
                mEtLongLink.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_long_link) {
                mTvShortLink.setVisibility(View.GONE);
                mEtLongLink.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a String is taken as the short link; any other value is ignored.
        if (data instanceof String) {
            String shortLink = (String) data;
            mTvShortLink.setText(shortLink);
        }
    }

    /**
     * Any state other than short checked, including no selection, returns the long link text.
     */
    public String getLink() {
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_short_link) {
            return mTvShortLink.getText().toString();
        } else {
            return mEtLongLink.getText().toString();
        }
    }

    @OnClick(R.id.iv_copy)
    public void onViewClicked() {
        // When neither button is checked, nothing is copied, but the toast still appears.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_short_link) {
            ClipboardUtils.copyText(mTvShortLink.getText());
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_long_link) {
            ClipboardUtils.copyText(mEtLongLink.getText());
        }
        ToastUtils.showShort(R.string.copied);
    }
}
