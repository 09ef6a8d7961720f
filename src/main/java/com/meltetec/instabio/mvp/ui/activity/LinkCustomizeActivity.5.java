package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityLinkCustomizeBinding;
import com.meltetec.instabio.databinding.LayoutVerifyEmailBannerBinding;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabInfoDto;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.CoverCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TextCustomizePopup;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * This is the editor screen for a link. A WebView renders the page, and this activity keeps
 * mLinkDetail and the shared LinkDetailLiveData in step with each server result. Each change is
 * also pushed to the page as a percent-encoded JSON script call.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter>
        implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private ActivityLinkCustomizeBinding mBinding;
    private LinkDetail mLinkDetail;

    private AgentWeb mAgentWeb;
    private List<PageModel> mPageModels;

    private float downY;
    private int mCurrentIndicatorPos;
    private boolean skipOnChangedCallback;
    private boolean isEditTabMenu;
    private boolean isCreateFlow;

    private int mState;
    private String mCoverTitle, mCoverImg, mLinkId, mOperateComponentId, mVerified;
    private int mLinkType;
    private boolean mContentUpdated;

    private LayoutVerifyEmailBannerBinding mBannerBinding;

    @Override
    public void onWebDetailRetrieveSuccess(Map<String, List<PageModel>> data) {
        // The pages list is kept for later page additions, while the whole map is sent to the
        // page.
        mPageModels = data.get("pages");
        String json;
        try {
            json = URLEncoder.encode(GsonUtils.toJson(data), "UTF-8");
            // URLEncoder uses form encoding, where a space becomes '+' and a literal '+' becomes
            // %2B. Swapping '+' for %20 therefore changes only the spaces, so a plain
            // percent-decoder restores them. For example, "a b+c" encodes to "a+b%2Bc" and is sent
            // as "a%20b%2Bc".
            json = json.replaceAll("\\+", "%20");
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPages", json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountBlockSucceed() {
        Timber.tag(TAG).d("封号成功");
        EventBus.getDefault().post(CommonUtils.getLinkUrl(mLinkDetail.basic), "ACCOUNT_BLOCKED");
    }

    @Override
    public void onComponentDeleteSuccess(String pageId, String currentPageId, int type, String blockId) {
        // Only a delete on the page currently shown is applied in place. For any other page, a
        // render_tab_page event is posted, and onRenderPageEvent refetches that page's detail.
        if (TextUtils.equals(pageId, currentPageId)) {
            mContentUpdated = true;
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelBiolinkCmpt", blockId);
            LinkDetail value = LinkDetailLiveData.getInstance().getValue();
            if (value != null && value.content != null) { // 更新数据源
                CollectionUtils.filter(value.content, component -> !TextUtils.equals(component.id, blockId));
                skipOnChangedCallback = true;
                LinkDetailLiveData.getInstance().setValue(value);
            }
        } else {
            EventBus.getDefault().post(currentPageId, "render_tab_page");
        }
    }

    @Override
    public void onComponentAddSuccess(Component component, String optionId, String type, int block, String source) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, block, source, component.id);
        mLinkDetail.cmpts.add(component);
        if (TextUtils.isEmpty(optionId)) {
            mLinkDetail.orders.add(component.id);
        } else {
            // optionId is the anchor block. "top" inserts the new id before it, and any other type
            // inserts after it. With orders [a,b,c] and anchor b, "top" gives [a,X,b,c], otherwise
            // [a,b,X,c]. If the anchor is absent, indexOf is -1: "top" then throws
            // IndexOutOfBoundsException, otherwise the id goes to the front.
            int idx = mLinkDetail.orders.indexOf(optionId);
            if ("top".equals(type)) {
                mLinkDetail.orders.add(idx, component.id);
            } else {
                mLinkDetail.orders.add(idx + 1, component.id);
            }
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(block), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is set before setValue so it is already true when the observers are notified of
        // this change.
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    @Override
    public void onRequestAddEditSuccess(Component component, String nodeId, String optionId, String type) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, 38, "BLOCK_REQUEST", component.id);
        // An empty nodeId adds a new block at the anchor. Otherwise only the path of the existing
        // block with that id is updated.
        if (TextUtils.isEmpty(nodeId)) {
            mLinkDetail.cmpts.add(component);
            if (TextUtils.isEmpty(optionId)) {
                mLinkDetail.orders.add(component.id);
            } else {
                int idx = mLinkDetail.orders.indexOf(optionId);
                if ("top".equals(type)) {
                    mLinkDetail.orders.add(idx, component.id);
                } else {
                    mLinkDetail.orders.add(idx + 1, component.id);
                }
            }
        } else {
            Component requestCmpt = CollectionUtils.find(mLinkDetail.cmpts, item -> TextUtils.equals(item.id, nodeId));
            if (requestCmpt != null) requestCmpt.path = component.path;
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(38), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    @Override
    public void onBioLinkComponentDeleteSuccess(String componentId) {
        CollectionUtils.filter(mLinkDetail.cmpts, item -> !TextUtils.equals(item.id, componentId));
        CollectionUtils.filter(mLinkDetail.orders, item -> !TextUtils.equals(item, componentId));
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelBiolinkCmpt", componentId);
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    @Override
    public void onEmailSentSuccessfully() {
        mBannerBinding.tvVerifyHint.setText(com.meltetec.instabio.R.string.after_send_verification_email);
    }

    @Override
    public void onWidgetDeleteSuccess(int index) {
        // This removes by position, so index must lie within widgets or remove throws.
        mLinkDetail.widgets.remove(index);
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelWidgets");
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(String pageId) {
        Timber.tag(TAG).d("获取 page 详情");
        mPresenter.getPageDetail(mLinkId, mLinkType, pageId);
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials, String imagePath, String desc) {
        // The link is published only after the image upload returns its URL. The uploaded URL is
        // passed along with the cover fields.
        CommonUtils.uploadImage2AWS(this, credentials, imagePath, MediaType.NONE, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                if (mPresenter != null) {
                    mPresenter.publishLink(mLinkId, mLinkType, mCoverTitle, desc, mCoverImg, mState, url, mVerified, mLinkDetail.basic.decoration);
                }
            }

            @Override
            public void onUploadFailed(String uri) {

            }
        });
    }

    @Subscriber(tag = "LINK_CONTENT_UPDATED")
    public void onLinkContentUpdated(String s) {
        // Content updates trigger a refetch of the link detail only during the create flow.
        if (isCreateFlow) {
            mPresenter.getLinkDetail(mLinkId, mLinkType);
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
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

    private void onBioLinkComponentAdded(int block, String source, String optionId, String type, Component component) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, block, source, component.id);
        mLinkDetail.cmpts.add(component);
        if (TextUtils.isEmpty(optionId)) {
            mLinkDetail.orders.add(component.id);
        } else {
            int idx = mLinkDetail.orders.indexOf(optionId);
            if ("top".equals(type)) {
                mLinkDetail.orders.add(idx, component.id);
            } else {
                mLinkDetail.orders.add(idx + 1, component.id);
            }
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(block), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    private void onBioLinkComponentUpdated(Component component) {
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(component.type), mOperateComponentId, "");
            // The operate id is cleared after one use so a later update does not reuse the same
            // anchor. It stays set when encoding throws first.
            mOperateComponentId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The component is replaced by id at its first match. If no item has that id, cmpts is
        // left unchanged.
        for (Component item : mLinkDetail.cmpts) {
            if (TextUtils.equals(item.id, component.id)) {
                mLinkDetail.cmpts.set(mLinkDetail.cmpts.indexOf(item), component);
                break;
            }
        }
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    private void addBlockWithDefault(int block, String source, String optionId, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", block);
            // order is always sent as 1. cid and pos carry the anchor block and the side on which
            // to insert.
            json.put("order", 1);
            json.put("cid", optionId);
            json.put("pos", type);
            if (mPresenter != null) {
                mPresenter.addComponentWithDefault(mLinkId, block, source, optionId, type, CommonUtils.createRequestBody(json.toString()));
            } else {
                // Without a presenter no request is made, and only the toast is shown.
                ToastUtils.showShort("Something went wrong, please try again later.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addBlockWithDefault(int block, String source, String optionId, String type, String subtype) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", block);
            json.put("order", 1);
            json.put("cid", optionId);
            json.put("pos", type);
            json.put("subtype", subtype);
            if (mPresenter != null) {
                mPresenter.addComponentWithDefault(mLinkId, block, source, optionId, type, CommonUtils.createRequestBody(json.toString()));
            } else {
                ToastUtils.showShort("Something went wrong, please try again later.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addFaqsBlockWithDefault(int block, String source, String optionId, String type) {
        if (mPresenter != null) {
            mPresenter.addFaqsComponentWithDefault(mLinkId, block, "BLOCK_FAQS", source, optionId, type);
        } else {
            ToastUtils.showShort("Something went wrong, please try again later.");
        }
    }

    @Override
    public void onUserStateRefreshSuccess(User user) {
        // Only the state field from the response is merged into the cached account; all other
        // stored fields stay. When the response has no other block, the cached state is used.
        User oldUser = Hawk.get("account_info");
        if (user.other != null) {
            if (oldUser.other == null) {
                oldUser.other = new User.OtherBean();
            }
            oldUser.other.state = user.other.state;
            Hawk.put("account_info", oldUser);
        }
        int state = oldUser.other.state;
        // State 2 shows the verify banner instead of publishing. Any other state marks the account
        // trusted, then publishes.
        if (state == 2) {
            displayVerifyBanner();
        } else {
            EventBus.getDefault().post("", "ACCOUNT_TRUSTED");
            publishLink();
        }
    }

    @Subscriber(tag = "site_card_add_page")
    public void onAddPageEvent(PageModel model) {
        mBinding.indicator.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(model.relates)) {
            TabModel tab = new TabModel();
            TabModel relate = model.relates.get(0);
            tab.title = relate.title;
            tab.tabtype = relate.tabtype;
            tab.type = relate.type;
            // parseInt throws NumberFormatException when relateid is not a whole number. No tab is
            // added when relates is empty, but the page is still rendered.
            tab.id = Integer.parseInt(model.relateid);
            tab.relateid = model.id;
            tab.page = model;
            mLinkDetail.tab.tabs.add(tab);
            mBinding.tvPageName.setText(tab.title);
            if (mPageModels== null) {
                mPageModels= new ArrayList<>();
            }
            mPageModels.add(model);
        }
        try {
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "renderPage('%s', %d)",
                   URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"), 6), result -> {
                // The indicator count is read before the new indicator is created, so it equals
                // the new page's index. With 3 indicators the position is 3 and 4 indicators are
                // built. The next arrow is hidden because the new page is the last one.
                mCurrentIndicatorPos = mBinding.indicator.getChildCount();
                mBinding.ivPre.setVisibility(View.VISIBLE);
                mBinding.ivNext.setVisibility(View.GONE);
                mBinding.indicator.createIndicators(mBinding.indicator.getChildCount() + 1, mCurrentIndicatorPos);
                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "RENDER_BIO_PAGES")
    public void renderBioPages(LinkDetail linkDetail) {
        JSONObject bioObject = new JSONObject();
        JSONObject tabInfoObj = new JSONObject();
        try {
            bioObject.put("pages", new JSONArray(GsonUtils.toJson(linkDetail.pages)));
            // Without an other block, the page receives tabState 0 and an empty tabStyle.
            if (linkDetail.other != null) {
                tabInfoObj.put("tabState", linkDetail.other.tabState);
                tabInfoObj.put("tabStyle", linkDetail.other.tabStyle);
            } else {
                tabInfoObj.put("tabState", 0);
                tabInfoObj.put("tabStyle", "");
            }
            bioObject.put("bio", tabInfoObj);
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPages", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These methods are exposed to the page's script. Each one opens the native editor for the
     * part that was tapped.
     */
    public class AndroidInterface {
        private final boolean mHasShadowBg;
        private final XPopupCallback mPopupCallback;

        public AndroidInterface() {
            mHasShadowBg = true;
            mPopupCallback = new SimpleCallback() {
                @Override
                public void beforeShow(BasePopupView popupView) {
                    // If the touch point lies in the bottom 300dp of the screen, the page body is
                    // scrolled by the overlap before the popup shows. For example, on a 2000px
                    // screen at density 3 the limit is 2000-900=1100, so downY 1500 scrolls by
                    // 400.
                    if (downY > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("bodyScroll", String.valueOf(downY - (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300))));
                    }
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    if (downY > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) {
                        // This scrolls back by the same overlap, negated. downY is read again at
                        // dismiss time, so the two scrolls cancel only if it has not changed since
                        // the popup was shown.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("bodyScroll", String.valueOf((ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) - downY));
                    }
                }
            };
        }

        @JavascriptInterface
        public void editCoverAction() {
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .autoFocusEditText(false)
                    .hasShadowBg(false)
                    .asCustom(new CoverCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, mLinkDetail.basic))
                    .show();
        }

        @JavascriptInterface
        public void editTabAction() {
            // This is set before the tab editor is launched, to record that the user left through
            // the tab menu.
            isEditTabMenu = true;
            Intent intent = new Intent(LinkCustomizeActivity.this, LiteSiteTabEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putInt("tab_position", mLinkDetail.tab.info.tab_position);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editTabInfoAction(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            Boolean hasShadowBg = true;
            // Only "logo" and "sitename" open a popup; other types do nothing.
            if ("logo".equals(type)) {
                bundle.putParcelable("data", TabInfoDto.toLogoComponent(mLinkDetail.tab.info));
                new XPopup.Builder(LinkCustomizeActivity.this)
                        .hasShadowBg(hasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                        .show();
            } else if ("sitename".equals(type)) {
                bundle.putParcelable("data", TabInfoDto.toNameComponent(mLinkDetail.tab.info));
                new XPopup.Builder(LinkCustomizeActivity.this)
                        .hasShadowBg(hasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .autoFocusEditText(false)
                        .asCustom(new TextCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                        .show();
            }
        }

        @JavascriptInterface
        public void editBioTabAction() {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            BiolinkTabManageActivity.start(LinkCustomizeActivity.this, bundle);
        }
    }

}
