package com.meltetec.instabio.mvp.ui.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityLinkCustomizeBinding;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail;
import com.meltetec.instabio.mvp.model.entity.RegexCheck;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.StoreDetailWrapper;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements
        LinkCustomizeContract.View, Observer<LinkDetail> {
    private boolean skipOnChangedCallback;
    private boolean isAddComponent;
    private boolean isFirstEnter = true;
    private boolean isEditTabMenu;
    private String mCoverTitle;
    private LinkDetail mLinkDetail;
    private AgentWeb mAgentWeb;
    private ActivityLinkCustomizeBinding mBinding;
    private int mLinkType;
    private String mLinkId;
    private List<PageModel> mPageModels;
    private String mOperateComponentId;
    private boolean mContentUpdated;
    private String mReason;
    private int mRank;
    private int mCurrentIndicatorPos;

    @Override
    public void onChanged(LinkDetail linkDetail) {
        mLinkDetail = linkDetail;

        if (mLinkDetail == null) {
            return;
        }

        // A set flag suppresses exactly one delivery. mLinkDetail is still replaced above, so
        // later renders use the newest value.
        if (skipOnChangedCallback) {
            skipOnChangedCallback = false;
            return;
        }

        // The first delivery is the initial load and does not count as a user change.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            mContentUpdated = true;
        }

        if (mLinkDetail.tab != null && mLinkDetail.tab.info != null) {
            mCoverTitle = mLinkDetail.tab.info.name;
            if (mLinkType == 6 && CollectionUtils.isNotEmpty(mLinkDetail.tab.tabs)) {
                List<TabModel> tabs = mLinkDetail.tab.tabs;
                if (tabs.size() != 1) {
                    for (int i = 0; i < tabs.size(); i++) {
                        // Selects the first tab with tabtype 10. If none has it, the position from
                        // the previous call is kept.
                        if (tabs.get(i).tabtype == 10) {
                            mCurrentIndicatorPos = i;
                            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
                            break;
                        }
                    }

                    mBinding.indicator.setVisibility(View.VISIBLE);
                    // The first page hides the previous arrow and the last page hides the next
                    // arrow. Middle pages show both.
                    if (mCurrentIndicatorPos == 0) { // first page
                        mBinding.ivPre.setVisibility(View.GONE);
                        mBinding.ivNext.setVisibility(View.VISIBLE);
                    } else if (mCurrentIndicatorPos == tabs.size() - 1) { // last page
                        mBinding.ivNext.setVisibility(View.GONE);
                        mBinding.ivPre.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivPre.setVisibility(View.VISIBLE);
                        mBinding.ivNext.setVisibility(View.VISIBLE);
                    }
                } else { // one page
                    mCurrentIndicatorPos = 0;
                    mBinding.indicator.setVisibility(View.GONE);
                    mBinding.ivPre.setVisibility(View.GONE); // hide prev button
                    mBinding.ivNext.setVisibility(View.GONE); // hide next button
                }
                mBinding.tvPageName.setText(tabs.get(mCurrentIndicatorPos).title);
                mBinding.indicator.createIndicators(tabs.size(), mCurrentIndicatorPos);
            }
        }

        // Editing the tab menu needs a full render, so the per-component paths below are skipped.
        if (isEditTabMenu) {
            isEditTabMenu = false;
            callRenderContent();
            return;
        }

        if (mLinkType == 1) { // biolink page
            if (mLinkDetail.isUpdatePaymentSettings) {
                mLinkDetail.isUpdatePaymentSettings = false;
                callRenderContent();
                return;
            }
            if (mLinkDetail.extras != null) {
                String componentId = mLinkDetail.extras.getString("COMPONENT_ID");
                if (!TextUtils.isEmpty(componentId)) {
                    Component cmpt = CollectionUtils.find(mLinkDetail.cmpts,
                            o -> TextUtils.equals(o.id, componentId));
                    JSONObject param = new JSONObject();
                    try {
                        param.put("cmpt", new JSONObject(GsonUtils.toJson(cmpt)));
                        param.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
                        // URLEncoder writes spaces as '+', which JavaScript's decodeURIComponent
                        // leaves as '+'. Replacing '+' with %20 keeps spaces: "a b" becomes "a+b",
                        // then "a%20b". The encoding also keeps quotes in the JSON from ending the
                        // quoted JS argument.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt",
                                URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), cmpt.id, String.valueOf(cmpt.type),
                                mLinkDetail.extras.getString("BUNDLE_SELECTED_CMPT_ID"),
                                mLinkDetail.extras.getString("BUNDLE_POSITION"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Extras are used once. They are cleared and the method returns even when no
                // component id was given, so no full render runs for this delivery.
                mLinkDetail.extras = null;
                return;
            } else {
                Component pickedCmpt = CollectionUtils.find(mLinkDetail.cmpts,
                        o -> TextUtils.equals(o.id, mOperateComponentId));
                if (pickedCmpt != null) {
                    JSONObject param = new JSONObject();
                    try {
                        param.put("cmpt", new JSONObject(GsonUtils.toJson(pickedCmpt)));
                        param.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
                        User userInfo = Hawk.get("account_info");
                        if (userInfo != null && userInfo.other != null) {
                            param.put("other", new JSONObject(GsonUtils.toJson(userInfo.other)));
                        }
                        mAgentWeb.getJsAccessEntrace()
                                .quickCallJs("renderBiolinkCmpt", URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), pickedCmpt.id, String.valueOf(pickedCmpt.type), mOperateComponentId, "");
                        // Cleared after a successful single-component render so a later change
                        // does not render the same component again. If JSON or encoding fails,
                        // execution falls through to the add/full-render path below.
                        mOperateComponentId = "";
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Component pickedContent = CollectionUtils.find(mLinkDetail.content,
                    o -> TextUtils.equals(o.id, mOperateComponentId));
            if (pickedContent != null) {
                JSONObject param = new JSONObject();
                try {
                    param.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(pickedContent)));
                    Timber.d(CommonUtils.getCustomGson().toJson(pickedContent));
                    // Locale.US keeps the %d type value in ASCII digits whatever the device
                    // locale.
                    mAgentWeb.getJsAccessEntrace()
                            .quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)",
                                    URLEncoder.encode(param.toString(), "UTF-8")
                                            .replaceAll("\\+", "%20"), pickedContent.id, pickedContent.type));
                    mOperateComponentId = "";
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (isAddComponent) {
            isAddComponent = false;
            // Sends the ids in the current local order as {"contents":[{"id":...},...]}. The
            // content JSON is passed along so onContentsOrderSuccess can rebuild lists in the
            // server's order.
            JSONObject param = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (Component item : mLinkDetail.content) {
                    JSONObject id = new JSONObject();
                    id.put("id", item.id);
                    jsonArray.put(id);
                }
                param.put("contents", jsonArray);
                RequestBody requestBody = CommonUtils.createRequestBody(param.toString());
                mPresenter.orderContents(mLinkId, mLinkType, mLinkDetail.pageId, requestBody, GsonUtils.toJson(mLinkDetail.content));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            callRenderContent();
        }
    }

    /**
     * When mLinkDetail is null, an empty RenderParamModel is still sent so the page renders with
     * defaults. Account data is read from the "account_info" Hawk entry.
     */
    private void callRenderContent() {
        User userInfo = Hawk.get("account_info");
        try {
            RenderParamModel renderParamModel = new RenderParamModel();
            if (mLinkDetail != null) {
                renderParamModel.part = mLinkType;
                renderParamModel.basic = mLinkDetail.basic;
                int tabState = 0;
                String tabStyle = "";
                if (mLinkDetail.other  != null) {
                    tabState = mLinkDetail.other.tabState;
                    tabStyle = mLinkDetail.other.tabStyle;
                }
                renderParamModel.bio = new RenderParamModel.BioBean(
                        userInfo.logoshow, CommonUtils.getUid(), tabState, tabStyle);
                renderParamModel.tab = mLinkDetail.tab;
                renderParamModel.content = mLinkDetail.content;
                renderParamModel.cmpts = mLinkDetail.cmpts;
                renderParamModel.config = mLinkDetail.config;
                renderParamModel.orders = mLinkDetail.orders;
                renderParamModel.widgets = mLinkDetail.widgets;
                renderParamModel.url_builder = mLinkDetail.url_builder;
                renderParamModel.payset = mLinkDetail.payset;
                renderParamModel.other = userInfo.other;
                // Sent in dp, not raw pixels.
                renderParamModel.statusBarHeight = SizeUtils.px2dp(BarUtils.getStatusBarHeight());
                renderParamModel.pages = mLinkDetail.pages;
            }
            mAgentWeb.getJsAccessEntrace()
                    .quickCallJs(String.format("renderContent('%s', 'edit', '%s')",
                            URLEncoder.encode(GsonUtils.toJson(renderParamModel), "UTF-8").replaceAll("\\+", "%20"),
                            "https://api.linkpage.example/"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Actions: "re" sends the full orders and components of the store detail. "add" sends only the
     * added lists but still needs a non-null store detail. "del" and "upOne" send a single
     * component. Empty or unknown actions send nothing.
     */
    private void renderBioPageStore(StoreDetailWrapper storeDetailWrapper) {
        final String action = storeDetailWrapper.action;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        JSONObject data = new JSONObject();
        switch (action) {
            case "re":
                try {
                    PageStoreDetail detail = storeDetailWrapper.storeDetail;
                    // break leaves the switch here, not just the try block.
                    if (detail == null) break;
                    data.put("orders", new JSONArray(GsonUtils.toJson(detail.getOrders())));
                    data.put("cmpts", new JSONArray(GsonUtils.toJson(detail.getCmpts())));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "add":
                try {
                    PageStoreDetail bean = storeDetailWrapper.storeDetail;
                    if (bean == null) break;
                    data.put("orders", new JSONArray(GsonUtils.toJson(storeDetailWrapper.addedOrders)));
                    data.put("cmpts", new JSONArray(GsonUtils.toJson(storeDetailWrapper.addedComponents)));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "del":
            case "upOne":
                try {
                    data.put("cmpt", new JSONObject(GsonUtils.toJson(storeDetailWrapper.component)));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Subscriber(tag = "ADD_FORM_COMPONENT")
    public void onAddFormComponent(Bundle bundle) {
        Component component = bundle.getParcelable("COMPONENT_INFO");
        int order = bundle.getInt("BUNDLE_ORDER");
        String direction = bundle.getString("BUNDLE_DIRECTION");
        int index = bundle.getInt("BUNDLE_INDEX");
        String pageId = bundle.getString("BUNDLE_PAGE_ID");

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();

        if (linkDetail != null && linkDetail.content != null) {
            // An order of 0 appends. Otherwise "top" inserts at index and "bottom" at index + 1,
            // so index 3 with "bottom" lands at 4. Any other direction leaves the list unchanged.
            if (order == 0) { // append to bottom
                linkDetail.content.add(component);
            } else if ("top".equals(direction)) {
                linkDetail.content.add(index, component);
            } else if ("bottom".equals(direction)) {
                linkDetail.content.add(index + 1, component);
            }
            linkDetail.pageId = pageId;

            isAddComponent = true;
            JSONObject param = new JSONObject();
            try {
                param.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(component)));
                param.put("theme", new JSONArray());
                mAgentWeb.getJsAccessEntrace()
                        .quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d,'%s',%d,%d)",
                                URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), component.id, component.type,
                                "", !"top".equals(direction) ? 1 : 2, index));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set before setValue so the onChanged call caused by this update returns early.
            // isAddComponent stays true until the next onChanged that is not skipped, and that
            // call sends the new order through orderContents.
            skipOnChangedCallback = true;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed together with the activity, before the base class handles the
        // resume.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the base class destroys the activity.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(PageModel pageModel) {
        // Pages are tracked by id and the first copy is kept. The page is rendered even when its
        // id was already tracked.
        if (mPageModels == null) {
            mPageModels = new ArrayList<>();
        }
        PageModel find = CollectionUtils.find(mPageModels, m -> TextUtils.equals(m.id, pageModel.id));
        if (find == null) {
            mPageModels.add(pageModel);
        }
        try {
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPage", URLEncoder.encode(GsonUtils.toJson(pageModel), "UTF-8")
                    .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "TAG_PAGE_DELETED")
    public void onPageDeleted(String pageId) {
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            // Filters the list in place and keeps pages whose id differs from the deleted one.
            CollectionUtils.filter(mPageModels, m -> !TextUtils.equals(m.id, pageId));
            mCurrentIndicatorPos = 0;
            // One more indicator than the remaining tracked pages: 3 pages, one deleted, gives 3
            // indicators. The selection goes back to the first.
            mBinding.indicator.createIndicators(mPageModels.size() + 1, mCurrentIndicatorPos);
        }
    }

    @Override
    public void onContentsOrderSuccess(String tabId, String content) {
        // Rebuilds cmpts in the server's order. Ids missing locally are skipped, local components
        // missing from the response are dropped, and orders becomes the response ids in sequence.
        if (mLinkType == 1) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            List<Component> contents = GsonUtils.fromJson(content, new TypeToken<List<Component>>() {
            }.getType());
            List<String> newOrders = new ArrayList<>();
            List<Component> sortedCmpts = new ArrayList<>();
            for (Component cmpt : contents) {
                newOrders.add(cmpt.id);
                for (Component item : linkDetail.cmpts) {
                    if (TextUtils.equals(item.id, cmpt.id)) {
                        sortedCmpts.add(item);
                    }
                }
            }
            linkDetail.cmpts = sortedCmpts;
            linkDetail.orders = newOrders;

            skipOnChangedCallback = true;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        } else {
            // A reorder of the link itself only posts LINK_CONTENT_UPDATED. A reorder of a tracked
            // page rebuilds that page's contents locally.
            if (TextUtils.equals(this.mLinkId, tabId)) {
                EventBus.getDefault().post("", "LINK_CONTENT_UPDATED");
            } else if (CollectionUtils.isNotEmpty(mPageModels)) { // page order updated
                for (final PageModel m : mPageModels) {
                    if (TextUtils.equals(m.id, tabId)) {
                        List<Component> newContents = new ArrayList<>();
                        List<Component> contents = GsonUtils.fromJson(content, new TypeToken<List<Component>>() {
                        }.getType());
                        for (Component s : contents) {
                            // The first local item with a matching id wins. Response ids that are
                            // not in the page are dropped.
                            for (Component d : m.contents) {
                                if (TextUtils.equals(d.id, s.id)) {
                                    newContents.add(d);
                                    break;
                                }
                            }
                        }
                        m.contents = newContents;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns true when one of the keyword rules matches the given texts; the last checked text is kept in mReason.
     */
    private boolean checkKeywordsBlock(RegexCheck regexCheck, List<String> coverItems,
                                       List<String> buttonLabels, Set<String> tagLabels, List<String> textItems) {
        for (RegexCheck.BlockBean.KeywordsBean keyword : regexCheck.block.keywords) {
            if (TextUtils.isEmpty(keyword.key)) {
                continue;
            }
            switch (keyword.key) {
                case "button":
                    for (String button : buttonLabels) {
                        boolean match = false;
                        // Every regexp of a rule must match; the first miss stops the loop. A rule
                        // with an empty regexp list never matches.
                        for (String regexp : keyword.regexp) {
                            match = RegexUtil.isMatch(regexp, button);
                            if (!match) break;
                        }
                        // While mRank covers the threshold, a match is absorbed and mRank drops.
                        // With mRank 5 and threshold 2, the first two matches leave 3 and then 1,
                        // and the third match blocks.
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        // Overwritten for every checked text, matching or not, so after a false
                        // result it holds the last text examined.
                        mReason = button;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "buttons":
                    List<String> descAndTags = new ArrayList<>();
                    descAndTags.addAll(buttonLabels);
                    descAndTags.addAll(tagLabels);
                    for (String regex : descAndTags) {
                        boolean match = false;
                        for (String regexp : keyword.regexp) {
                            match = RegexUtil.isMatch(regexp, regex);
                            if (!match) break;
                        }
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        mReason = regex;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "keywords":
                    for (String item : textItems) {
                        boolean match = false;
                        for (String regexp : keyword.regexp) {
                            match = RegexUtil.isMatch(regexp, item);
                            if (!match) break;
                        }
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        mReason = item;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "text":
                    // Tags, cover, buttons and text items are joined with single spaces, in that
                    // order, so one regexp can match across items.
                    List<String> allText = new ArrayList<>();
                    allText.addAll(tagLabels);
                    allText.addAll(coverItems);
                    allText.addAll(buttonLabels);
                    allText.addAll(textItems);
                    String text = TextUtils.join(" ", allText);
                    boolean match = false;
                    for (String regexp : keyword.regexp) {
                        match = RegexUtil.isMatch(regexp, text);
                        if (!match) break;
                    }
                    if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                        mRank -= keyword.threshold;
                        match = false;
                    }
                    mReason = text;
                    if (match) {
                        return true;
                    }
                    break;
                case "cover":
                    text = TextUtils.join(" ", coverItems);
                    match = false;
                    for (String regexp : keyword.regexp) {
                        match = RegexUtil.isMatch(regexp, text);
                        if (!match) break;
                    }
                    if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                        mRank -= keyword.threshold;
                        match = false;
                    }
                    mReason = text;
                    if (match) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onPageDetailRetrieveSuccess(PageModel pageModel) {
        // Results arrive only for tracked pages. With none tracked, the result is ignored.
        if (CollectionUtils.isEmpty(mPageModels)) {
            return;
        }
        try {
            for (PageModel oldModel : mPageModels) {
                if (TextUtils.equals(oldModel.id, pageModel.id)) {
                    // set does not change the list size, and the loop breaks right after, so
                    // modifying during iteration is allowed here.
                    mPageModels.set(mPageModels.indexOf(oldModel), pageModel);
                    break;
                }
            }
            // Rendered even when no tracked page had this id.
            mAgentWeb.getJsAccessEntrace()
                    .quickCallJs("renderPage", URLEncoder.encode(GsonUtils.toJson(pageModel), "UTF-8")
                            .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
