/*
 * Screen that collects one industry and a list of tags for a link and sends them, as JSON, to the
 * presenter's publish2Discover. Intent extras prefill the form in initDatas. The toolbar action
 * runs publish(). For discover state 1 or 2, publish() sends the payload at once. Any other state
 * first opens a full-screen preview page, captures it to an image file, gets upload credentials
 * from the presenter and uploads the image; onCredentialsGetSuccess then sends the same payload
 * plus a thumbnail URL. Tags come back from ExploreTagListActivity through the EventBus tag
 * ADD_EXPLORE_TAG, and the AgentWeb instance follows the activity's pause, resume and destroy
 * calls.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerPromoteComponent;
import com.meltetec.instabio.mvp.contract.PromoteContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.DiscoverBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.PromotePresenter;
import com.meltetec.instabio.mvp.ui.adapter.PromoteTagAdapter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * The presenter is injected through the Dagger component in setupActivityComponent, and it reports
 * back through the PromoteContract.View callbacks below.
 */
public class PromoteActivity extends BaseActivity<PromotePresenter> implements PromoteContract.View {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_label_count)
    TextView mTvLabelCount;
    @BindView(R.id.rv_labels)
    RecyclerView mRvLabels;
    @BindView(R.id.btn_add_label)
    Button mBtnAddLabel;
    @BindView(R.id.tv_add_label)
    TextView mTvAddLabel;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.et_input_industry)
    EditText mEtInputIndustry;
    @BindView(R.id.tv_reject_reason)
    TextView mTvRejectReason;

    /**
     * Built lazily on first use in displayIndustryPicker, then reused, so its option list and
     * initial selection are fixed at that first build.
     */
    private OptionsPickerView<String> mIndustryPvOptions;
    /**
     * Keys are the codes sent in the payload and values are the localized labels shown to the
     * user. LinkedHashMap keeps insertion order, which is the picker's order, and initDatas relies
     * on "other" being the last key.
     */
    private Map<String, String> mIndustryMap;
    /**
     * Its data list is serialized into the "tags" array and handed to the tag list screen.
     */
    private PromoteTagAdapter mTagAdapter;
    private String mLinkId;
    /**
     * Index in mIndustryMap's key order. It is used only as the picker's initial selection.
     */
    private int mIndustrySelectedPos;
    /**
     * Copied from the discover extra, and it stays 0 when that extra is absent. It picks the
     * publish path and is passed to the presenter and the tag screen.
     */
    private int mState;
    /**
     * Taken from the "linkType" extra. It selects the preview asset in initAgentWeb and becomes
     * RenderParamModel.part.
     */
    private int mPart;
    /**
     * Read later in onPageFinished to build the render model for the preview page.
     */
    private LinkDetail mLinkDetail;
    /**
     * Recreated each time the preview dialog binds. An older instance is destroyed before it is
     * replaced.
     */
    private AgentWeb mAgentWeb;

    /**
     * Extras read later are "linkId", "linkType", "detail" and "discover"; all of them are
     * optional.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PromoteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPromoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw only takes effect if called before any WebView exists in the
        // process. It lets the preview capture draw the whole page rather than just the visible
        // part.
        WebView.enableSlowWholeDocumentDraw();
        return R.layout.activity_promote;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initDatas adds tags to the adapter created in initViews and retitles the
        // menu item set up in initToolbar.
        initToolbar();
        initViews();
        initDatas();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        // The toolbar's save item is repurposed as the publish action, and initDatas may later
        // change its title to republish.
        mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.publish).setOnMenuItemClickListener(item -> {
            publish();
            return true;
        });
    }

    private void initViews() {
        // Flexbox lets the tag chips wrap across lines.
        mRvLabels.setLayoutManager(new FlexboxLayoutManager(this));
        mTagAdapter = new PromoteTagAdapter(new ArrayList<>());
        if (!CollectionUtils.isEmpty(mTagAdapter.getData())) {
            mTvLabelCount.setText(String.format(Locale.ENGLISH, "(%d/10)", mTagAdapter.getData().size()));
            mBtnAddLabel.setVisibility(View.GONE);
            if (mTagAdapter.getData().size() >= 10) {
                mTvAddLabel.setVisibility(View.GONE);
            } else {
                mTvAddLabel.setVisibility(View.VISIBLE);
            }
        }
        // After a tag is cleared, the counter and buttons are recomputed from the remaining count.
        // For example, 3 tags minus one shows "(2/10)" with the inline add link; clearing the last
        // one shows "(0/10)" and the large add button instead.
        mTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_clear) {
                adapter.remove(position);
                int count = adapter.getData().size();
                mTvLabelCount.setText(String.format(Locale.ENGLISH, "(%d/10)", count));
                if (count < 1) {
                    mTvAddLabel.setVisibility(View.GONE);
                    mBtnAddLabel.setVisibility(View.VISIBLE);
                } else {
                    mTvAddLabel.setVisibility(View.VISIBLE);
                    mBtnAddLabel.setVisibility(View.GONE);
                }
            }
        });
        mRvLabels.setAdapter(mTagAdapter);
    }


    private void initDatas() {
        // The publish code recovers a code by matching the displayed label against these values,
        // so each label must stay unique.
        mIndustryMap = new LinkedHashMap<>();
        mIndustryMap.put("csco", getString(R.string.csco));
        mIndustryMap.put("svmt", getString(R.string.svmt));
        mIndustryMap.put("admk", getString(R.string.admk));
        mIndustryMap.put("tnap", getString(R.string.tnap));
        mIndustryMap.put("estate", getString(R.string.estate));
        mIndustryMap.put("fnlw", getString(R.string.fnlw));
        mIndustryMap.put("amca", getString(R.string.amca));
        mIndustryMap.put("fmgd", getString(R.string.fmgd));
        mIndustryMap.put("ptam", getString(R.string.ptam));
        mIndustryMap.put("olst", getString(R.string.olst));
        mIndustryMap.put("hlwn", getString(R.string.hlwn));
        mIndustryMap.put("bthr", getString(R.string.bthr));
        mIndustryMap.put("fssy", getString(R.string.fssy));
        mIndustryMap.put("tvtr", getString(R.string.tvtr));
        mIndustryMap.put("rtfd", getString(R.string.rtfd));
        mIndustryMap.put("phgr", getString(R.string.phgr));
        mIndustryMap.put("design", getString(R.string.design));
        mIndustryMap.put("music", getString(R.string.music));
        mIndustryMap.put("arts", getString(R.string.arts));
        mIndustryMap.put("video", getString(R.string.video));
        mIndustryMap.put("edu", getString(R.string.educational));
        mIndustryMap.put("wed", getString(R.string.wed));
        mIndustryMap.put("other", getString(R.string.other));

        // Without extras, mLinkId stays null, mState 0 and mPart 0, and mLinkDetail also stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mLinkId = bundle.getString("linkId");

            // The shared live-data value takes priority; the "detail" parcelable is only a
            // fallback.
            mLinkDetail = LinkDetailLiveData.getInstance().getValue();
            if (null == mLinkDetail) {
                mLinkDetail = bundle.getParcelable("detail");
            }

            mPart = bundle.getInt("linkType");

            if (bundle.containsKey("discover")) {
                DiscoverBean discover = bundle.getParcelable("discover");
                if (null != discover) {
                    mState = discover.state;

                    // State 3 retitles the action to republish and shows the reason text when it
                    // is non-empty.
                    if (discover.state == 3) {
                        mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.republish);
                        if (!TextUtils.isEmpty(discover.reason)) {
                            mTvRejectReason.setVisibility(View.VISIBLE);
                            mTvRejectReason.setText(discover.reason);
                        }
                    }

                    List<PromoteSubItem> industry = discover.industry;
                    if (!CollectionUtils.isEmpty(industry)) {
                        // Only the first industry entry is used to prefill the form.
                        PromoteSubItem item = industry.get(0);

                        // For a known code, the position comes from the key order and the label
                        // shown is the server's txt. If the code is not in the map, the position
                        // stays 0. publish later looks up the code by comparing this text with the
                        // map's labels.
                        if (!"other".equals(item.code)) {
                            Set<String> keys = mIndustryMap.keySet();
                            List<String> codes = new ArrayList<>(keys);
                            for (String code : codes) {
                                if (TextUtils.equals(code, item.code)) {
                                    mIndustrySelectedPos = codes.indexOf(code);
                                    break;
                                }
                            }
                            mTvIndustry.setText(item.txt);
                        } else { // other
                            // "other" is the last of the 23 keys, so its position is 22. The
                            // free-text field is shown with the saved custom text.
                            mIndustrySelectedPos = mIndustryMap.size() - 1;
                            mTvIndustry.setText(R.string.other);
                            mEtInputIndustry.setVisibility(View.VISIBLE);
                            mEtInputIndustry.setText(item.txt);
                        }
                    }

                    // Prefilled tags hide the big add button. The inline add link is made visible
                    // only below ten tags; at ten or more it keeps its layout visibility.
                    if (!CollectionUtils.isEmpty(discover.tags)) {
                        mTagAdapter.addData(discover.tags);
                        mTvLabelCount.setText(String.format(Locale.ENGLISH, "(%d/10)", discover.tags.size()));
                        mBtnAddLabel.setVisibility(View.GONE);
                        if (discover.tags.size() < 10) {
                            mTvAddLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    private void publish() {
        // && binds tighter than ||, so this rejects an empty industry, or "other" chosen with
        // empty free text.
        if (TextUtils.isEmpty(mTvIndustry.getText())
                || TextUtils.equals(getString(R.string.other), mTvIndustry.getText())
                && TextUtils.isEmpty(mEtInputIndustry.getText())) {
            ToastUtils.showShort(R.string.select_industry_hint);
            return;
        }

        // States 1 and 2 publish straight away without a thumbnail. Every other state, including 0
        // when no discover extra was given, goes through the preview capture and upload.
        if (mState == 2 || mState == 1) {
            JSONObject promise = new JSONObject();
            JSONArray industryArr = new JSONArray();
            JSONArray tagsArr = new JSONArray();
            try {
                if (!TextUtils.isEmpty(mTvIndustry.getText())) {
                    if (!TextUtils.equals(getString(R.string.other), mTvIndustry.getText())) {
                        // Reverse lookup from the displayed label to its code. If no label
                        // matches, the industry array is sent empty.
                        for (Map.Entry<String, String> entry : mIndustryMap.entrySet()) {
                            if (TextUtils.equals(mTvIndustry.getText(), entry.getValue())) {
                                industryArr.put(new JSONObject(GsonUtils.toJson(new PromoteSubItem(2, mTvIndustry.getText().toString(), entry.getKey()))));
                                break;
                            }
                        }
                    } else {
                        // For "other", the user's free text becomes txt and the code is the
                        // literal "other".
                        industryArr.put(new JSONObject(GsonUtils.toJson(new PromoteSubItem(2, mEtInputIndustry.getText().toString(), "other"))));
                    }
                }
                List<PromoteSubItem> labels = mTagAdapter.getData();
                for (PromoteSubItem item : labels) {
                    // The adapter's own items are changed to type 3 before serializing, while the
                    // industry entry uses type 2.
                    item.type = 3;
                    tagsArr.put(new JSONObject(GsonUtils.toJson(item)));
                }
                promise.put("industry", industryArr);
                promise.put("tags", tagsArr);
                promise.put("lang", CommonUtils.getCurrentLangcode());

                // The presenter receives both the request body and the raw JSON string, along with
                // the state.
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), promise.toString());
                if (mPresenter != null) {
                    mPresenter.publish2Discover(mLinkId, body, mState, promise.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The preview dialog loads the link's page into its container. Pressing done resizes
            // the WebView and captures it.
            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.explore_preview_popup) {
                @Override
                public void onBind(FullScreenDialog dialog, View v) {
                    RelativeLayout webContainer = v.findViewById(R.id.webView_container);
                    initAgentWeb(webContainer);

                    View done = v.findViewById(R.id.tv_done);
                    done.setOnClickListener(view -> {
                        WebView webView = mAgentWeb.getWebCreator().getWebView();

                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                        // Fixes the capture's aspect ratio to 1.6 × screen width; for example, a
                        // 1080 px wide screen gives a 1728 px tall view.
                        params.height = (int) (ScreenUtils.getScreenWidth() * 1.6);
                        webView.setLayoutParams(params);

                        // The dialog can outlive the activity, so the capture starts only while
                        // the activity is still alive.
                        if (ActivityUtils.isActivityAlive(PromoteActivity.this)) {
                            // capture
                            showLoading();

                            // The bitmap is written on an IO thread as a timestamped JPEG at
                            // quality 70 in the cache directory. Its path then goes to the
                            // presenter, which answers through onCredentialsGetSuccess.
                            CommonUtils.captureWebViewContent(webView, bitmap -> {
                                ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                                    @Override
                                    public String doInBackground() {
                                        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                                        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 70); // jpg
                                        return file.getAbsolutePath();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        if (mPresenter != null) {
                                            mPresenter.getAWSCredentials(result);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onFail(Throwable t) {

                                    }
                                });
                                return "";
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * mPart picks the bundled page. Types 3, 7, 8 and 9 share the profile page, and any value
     * outside 1–9 leaves the URL empty.
     */
    private void initAgentWeb(RelativeLayout webContainer) {
        String url = "";
        switch (mPart) {
            case 1:
                //bio
                url = "file:///android_asset/edit-bio.html";
                break;

            case 2:
                //page
                url = "file:///android_asset/edit-page.html";
                break;
            case 3:
            case 8:
            case 9:
            case 7:
                //profile
                url = "file:///android_asset/edit-profile.html";
                break;

            case 4:
                //site
                url = "file:///android_asset/edit-site.html";
                break;

            case 5:
                //webapp
                url = "file:///android_asset/edit-webapp.html";
                break;
            case 6:
                //site card
                url = "file:///android_asset/edit-site-card.html";
                break;
        }

        // Only one AgentWeb is kept, so the previous one is torn down before another dialog bind
        // replaces it.
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Runs after the page has loaded, so the render function it calls is
                        // already defined in the page.
                        RenderParamModel paramModel = new RenderParamModel();
                        paramModel.part = mPart;
                        paramModel.basic = mLinkDetail.basic;

                        int tabState = 0;
                        String tabStyle = "";

                        // When mLinkDetail.other is null, the tab state and style fall back to 0
                        // and "".
                        if (null != mLinkDetail.other) {
                            tabState = mLinkDetail.other.tabState;
                            tabStyle = mLinkDetail.other.tabStyle;
                        }

                        // Expects Hawk to hold a User under "account_info" for the logo flag.
                        paramModel.bio = new RenderParamModel.BioBean(
                                ((User) Hawk.get("account_info")).logoshow,
                                CommonUtils.getUid(),
                                tabState,
                                tabStyle
                        );
                        paramModel.tab = mLinkDetail.tab;
                        paramModel.content = mLinkDetail.content;
                        paramModel.config = mLinkDetail.config;
                        paramModel.orders = mLinkDetail.orders;
                        paramModel.widgets = mLinkDetail.widgets;
                        paramModel.cmpts = mLinkDetail.cmpts;
                        paramModel.url_builder = mLinkDetail.url_builder;
                        paramModel.payset = mLinkDetail.payset;

                        try {
                            // The model JSON is URL-encoded so quotes cannot break the
                            // single-quoted JS argument (' becomes %27). The + that URLEncoder
                            // produces for spaces is then turned into %20; for example, "a b"
                            // becomes "a+b" and then "a%20b".
                            mAgentWeb.getJsAccessEntrace().quickCallJs(
                                    String.format(
                                            "renderContent('%s','preview-capture','%s')",
                                            URLEncoder.encode(GsonUtils.toJson(paramModel), "UTF-8").replaceAll("\\+", "%20"),
                                            "https://api.linkpage.example/"
                                    )
                            );
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // The new instance is resumed immediately, since the activity is already resumed and
        // onResume will not fire for it.
        mAgentWeb.getWebLifeCycle().onResume();

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // No overscroll effect or scrollbar is drawn over the page content.
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        // Wide viewport with overview mode lays the page out at its viewport width and zooms it to
        // fit the container.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Capture triggered by a WebView posted on EventBus. It follows the same flow as the dialog's
     * done button, but saves a lossless PNG.
     */
    @Subscriber(tag = "CAPTURE_WEB_VIEW")
    public void onCaptureWebViewEvent(WebView webView) {
        if (ActivityUtils.isActivityAlive(this)) {
            showLoading();
            Timber.tag(TAG).d("height3: %d", webView.getHeight());
            CommonUtils.captureWebViewContent(webView, bitmap -> {
                ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                    @Override
                    public String doInBackground() {
                        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".png");
                        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
                        return file.getAbsolutePath();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (mPresenter != null) {
                            mPresenter.getAWSCredentials(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
                return "";
            });
        }
    }

    /**
     * The tag screen receives the link id, state and current tags, and its result returns through
     * onAddTagEvent. The cast requires the adapter data to be an ArrayList.
     */
    @OnClick({R.id.btn_add_label, R.id.tv_add_label, R.id.tv_industry})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_label || id == R.id.tv_add_label) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("state", mState);
            bundle.putParcelableArrayList("tags", (ArrayList<? extends Parcelable>) mTagAdapter.getData());
            ExploreTagListActivity.start(this, bundle);
        } else if (id == R.id.tv_industry) {
            // The soft keyboard is hidden so it does not cover the picker, since the free-text
            // field may have focus.
            KeyboardUtils.hideSoftInput(this);
            displayIndustryPicker();
        }
    }

    private void displayIndustryPicker() {
        if (null == mIndustryPvOptions) {
            // Snapshot of the labels in map order, so options1 indexes both this list and the key
            // order.
            List<String> industries = new ArrayList<>(mIndustryMap.values());

            mIndustryPvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                mTvIndustry.setText(industries.get(options1));
                if (TextUtils.equals(getString(R.string.other), industries.get(options1))) {
                    mEtInputIndustry.setVisibility(View.VISIBLE);
                } else {
                    mEtInputIndustry.setVisibility(View.GONE);
                }
            })
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                    .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY)) //标题背景颜色 Night mode
                    .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE)) // Night mode
                    .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                    .setSelectOptions(mIndustrySelectedPos)
                    .build();

            mIndustryPvOptions.setPicker(industries);
        }

        mIndustryPvOptions.show();
    }

    /**
     * Replaces the whole tag list rather than appending, and a missing list is ignored. For
     * example, 10 tags gives "(10/10)" with both add controls hidden, and an empty list shows only
     * the big button.
     */
    @Subscriber(tag = "ADD_EXPLORE_TAG")
    public void onAddTagEvent(Bundle bundle) {
        ArrayList<? extends PromoteSubItem> tags = bundle.getParcelableArrayList("tags");
        if (null != tags) {
            mTagAdapter.replaceData(tags);
            if (CollectionUtils.isEmpty(mTagAdapter.getData())) {
                mBtnAddLabel.setVisibility(View.VISIBLE);
                mTvAddLabel.setVisibility(View.GONE);
                mTvLabelCount.setText(String.format(Locale.ENGLISH, "(%d/10)", 0));
            } else {
                mBtnAddLabel.setVisibility(View.GONE);
                mTvLabelCount.setText(String.format(Locale.ENGLISH, "(%d/10)", mTagAdapter.getData().size()));
                if (mTagAdapter.getData().size() < 10) {
                    mTvAddLabel.setVisibility(View.VISIBLE);
                } else {
                    mTvAddLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPublishSuccess(int state, String discoverId) {
        AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "promote", null);
        if (state == 1) {
            EventBus.getDefault().post(discoverId, "DISCOVER_UPDATE_SUCCESS");
            killMyself();
        } else {
            EventBus.getDefault().post(discoverId, "PUBLISH_TO_DISCOVER_SUCCESS");
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.link_publish_success_msg)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        killMyself();
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials, String filePath) {
        // After upload, this builds the same payload as publish() plus the uploaded image URL as
        // "thumbnail". A failed upload ends the loading state and shows the message.
        CommonUtils.uploadImage2AWS(this, credentials, filePath, com.meltetec.instabio.mvp.model.entity.MediaType.NONE, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                JSONObject promise = new JSONObject();
                JSONArray industryArr = new JSONArray();
                JSONArray tagsArr = new JSONArray();
                try {
                    if (!TextUtils.isEmpty(mTvIndustry.getText())) {
                        if (!TextUtils.equals(getString(R.string.other), mTvIndustry.getText())) {
                            for (Map.Entry<String, String> entry : mIndustryMap.entrySet()) {
                                if (TextUtils.equals(mTvIndustry.getText(), entry.getValue())) {
                                    industryArr.put(new JSONObject(GsonUtils.toJson(new PromoteSubItem(2, mTvIndustry.getText().toString(), entry.getKey()))));
                                    break;
                                }
                            }
                        } else {
                            industryArr.put(new JSONObject(GsonUtils.toJson(new PromoteSubItem(2, mEtInputIndustry.getText().toString(), "other"))));
                        }
                    }
                    List<PromoteSubItem> labels = mTagAdapter.getData();
                    for (PromoteSubItem item : labels) {
                        item.type = 3;
                        tagsArr.put(new JSONObject(GsonUtils.toJson(item)));
                    }
                    promise.put("industry", industryArr);
                    promise.put("tags", tagsArr);
                    promise.put("lang", CommonUtils.getCurrentLangcode());
                    promise.put("thumbnail", url);

                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), promise.toString());
                    if (mPresenter != null) {
                        mPresenter.publish2Discover(mLinkId, body, mState, promise.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUploadFailed(String msg) {
                hideLoading();
                showMessage(msg);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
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

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause and resumed after super.onResume,
        // mirroring the activity lifecycle.
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mAgentWeb) {
            // Nulling the field makes later lifecycle callbacks skip the destroyed instance.
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        super.onDestroy();
    }
}
