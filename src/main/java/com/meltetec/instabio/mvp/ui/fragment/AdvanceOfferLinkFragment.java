/*
 * Builds an affiliate offer link in two forms from the same five sub id fields. The long link is
 * made locally by longLink from the origin URL, the stored APP_ID and the joined ids; the short
 * link comes back asynchronously from a GraphQL mutation sent through Api.callShopeeOpenApi. The
 * radio group chooses which form is shown, copied and returned by getLink.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Offer link page with up to five sub ids: "Apply" puts them into the long link (utm_content and
 * af_sub_siteid) and asks Shopee for a short link carrying them. Arguments as the standard page:
 * "vpPos" (its page in the activity's pager) and "originUrl".
 */
public class AdvanceOfferLinkFragment extends BaseFragment {

    @BindView(R.id.et_id1)
    EditText mEtId1;
    @BindView(R.id.et_id2)
    EditText mEtId2;
    @BindView(R.id.et_id3)
    EditText mEtId3;
    @BindView(R.id.et_id4)
    EditText mEtId4;
    @BindView(R.id.et_id5)
    EditText mEtId5;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_short_link)
    TextView mTvShortLink;
    @BindView(R.id.et_long_link)
    EditText mEtLongLink;

    private View mRootView;
    /**
     * Read once from the arguments; when absent it stays null and String.format writes it into
     * both link forms as the text null.
     */
    private String mOriginUrl;

    public static AdvanceOfferLinkFragment newInstance(Bundle data) {
        AdvanceOfferLinkFragment fragment = new AdvanceOfferLinkFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Nothing is injected: there is no presenter, and the short link request takes its service
     * straight from the AppComponent.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_advance_offer_link, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getActivity() != null) {
            AutoHeightViewPager vp = getActivity().findViewById(R.id.viewPager);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Hands this page's root to the activity's pager under its position, so the
                // activity's layout must contain an AutoHeightViewPager with id viewPager.
                vp.setViewForPosition(mRootView, bundle.getInt("vpPos"));
                mOriginUrl = bundle.getString("originUrl");
                // Starts with all five ids empty, which join to four dashes, so utm_content reads
                // ----.
                mEtLongLink.setText(longLink(new String[]{"", "", "", "", ""}));
            }
        }
        // Each check change shows the matching field and hides the other; nothing runs before the
        // first change, so the starting state is whatever the layout sets.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mTvShortLink.setVisibility(checkedId == R.id.rb_short_link ? View.VISIBLE : View.GONE);
            mEtLongLink.setVisibility(checkedId == R.id.rb_long_link ? View.VISIBLE : View.GONE);
        });
    }

    private String[] subIds() {
        return new String[]{mEtId1.getText().toString().trim(), mEtId2.getText().toString().trim(),
                mEtId3.getText().toString().trim(), mEtId4.getText().toString().trim(), mEtId5.getText().toString().trim()};
    }

    /** The standard page's long link, with the sub ids joined by "-". */
    private String longLink(String[] subIds) {
        // Joining keeps empty ids, so a, empty, b, empty, empty gives a--b--; Uri.encode then
        // escapes all but unreserved characters, so a space becomes %20 while dashes stay.
        String subs = Uri.encode(TextUtils.join("-", subIds));
        // The same encoded ids fill utm_content and af_sub_siteid, and APP_ID fills both an_
        // prefixed slots; a missing APP_ID is written as null.
        return String.format("%s?utm_source=an_%s&utm_medium=affiliates&utm_campaign=-&utm_content=%s&af_siteid=an_%s&pid=affiliates&af_click_lookback=7d&af_viewthrough_lookback=1d&is_retargeting=true&af_reengagement_window=7d&af_sub_siteid=%s&c=-",
                mOriginUrl, Hawk.get("APP_ID"), subs, Hawk.get("APP_ID"), subs);
    }

    private void generateShortLink(String[] subIds) {
        // Unlike the long link, empty ids are dropped here: for a, empty, b only a and b go into
        // the list.
        StringBuilder ids = new StringBuilder();
        for (String id : subIds) {
            if (!TextUtils.isEmpty(id)) {
                // Two levels of escaping apply because the id sits in a GraphQL string inside a
                // JSON string: a backslash becomes four backslashes and a quote becomes three
                // backslashes and a quote.
                ids.append(ids.length() == 0 ? "" : ", ").append("\\\"")
                        .append(id.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")).append("\\\"");
            }
        }
        String query = String.format("{\"query\":\"mutation {\\n  generateShortLink(input: {originUrl: \\\"%s\\\", subIds: [%s]}) {\\n    shortLink\\n  }\\n}\\n\"," +
                "\"variables\":{}}", mOriginUrl, ids);
        RequestBody body = CommonUtils.createRequestBody(query);
        // The authorization is derived from the same query string that becomes the body, so the
        // two must stay identical.
        String authorization = CommonUtils.getShopeeAuthorization(Hawk.get("APP_ID"), query, Hawk.get("SECRET"));
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext());
        // Runs the request on the io scheduler and delivers the response on the main thread, where
        // onNext touches the views; errors go to the app's rxErrorHandler.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .callShopeeOpenApi(authorization, CommonUtils.getShopeeEndPoint(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ShopeeOpenApiResp resp) {
                        // Errors win over data: only the first error's message is shown and any
                        // data is ignored.
                        if (resp.errors != null && !resp.errors.isEmpty()) {
                            ToastUtils.showShort(resp.errors.get(0).message);
                        } else if (resp.data != null && mTvShortLink != null) {
                            ShopeeOfferWrapper wrapper = resp.data.get("generateShortLink");
                            if (wrapper != null) {
                                mTvShortLink.setText(wrapper.shortLink);
                            }
                        }
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof String) {
            mTvShortLink.setText((String) data);
        }
    }

    /**
     * The link of the checked kind; the long link when short is not checked.
     */
    public String getLink() {
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_short_link) {
            return mTvShortLink.getText().toString();
        } else {
            return mEtLongLink.getText().toString();
        }
    }

    @OnClick({R.id.btn_apply, R.id.iv_copy})
    public void onViewClicked(View view) {
        // Apply rebuilds the long link at once and then fires the short link request, so the short
        // field keeps its old value until the response comes back.
        if (view.getId() == R.id.btn_apply) {
            String[] subIds = subIds();
            mEtLongLink.setText(longLink(subIds));
            generateShortLink(subIds);
        } else if (view.getId() == R.id.iv_copy) {
            if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_short_link) {
                ClipboardUtils.copyText(mTvShortLink.getText());
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_long_link) {
                ClipboardUtils.copyText(mEtLongLink.getText());
            }
            ToastUtils.showShort(R.string.copied);
        }
    }
}
