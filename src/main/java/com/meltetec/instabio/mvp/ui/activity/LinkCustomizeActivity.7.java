package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityLinkCustomizeBinding;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FAQsBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.MapCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProfileCustomizeBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.ProfileHeaderPopup;
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TabMenuLinkTipDialog;
import com.meltetec.instabio.mvp.ui.widget.TabMenuNotConfigDialog;
import com.meltetec.instabio.mvp.ui.widget.TeamBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TikTokCustomizePopup;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen for a link page. It observes LinkDetail, and the page's JavaScript calls back
 * through AndroidInterface to edit, delete, add and reorder blocks.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private ActivityResultLauncher<Intent> mAddComponentLauncher;

    /**
     * Set by editBlockAction and handed to the customize popup as the "data" parcelable.
     */
    private Component mTargetData;
    private String mLinkId;
    private int mLinkType;
    private AgentWeb mAgentWeb;
    private List<PageModel> mPageModels;
    private LinkDetail mLinkDetail;

    private ActivityLinkCustomizeBinding mBinding;

    /**
     * The page's JavaScript calls these methods on the WebView bridge thread, not the UI thread.
     * Every string argument comes from the page, and the numeric ones go through Integer.parseInt.
     */
    public class AndroidInterface {
        /**
         * One callback is shared by every block popup opened from this bridge.
         */
        private final XPopupCallback mPopupCallback = new SimpleCallback();

        @JavascriptInterface
        public void editBlockAction(String contentId, String type, String order, String pageId, String param) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", contentId);
            // A non-numeric order throws here, before any lookup or popup.
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(order));
            bundle.putString("param", param);

            // A pageId equal to the link id means the block sits in the link's own content, so it
            // is looked up in mLinkDetail.content and saved with persistence true. Any other
            // pageId is a sub page from mPageModels, saved with persistence false.
            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                bundle.putBoolean("persistence", false);

                // Stops at the first page with a matching id. Blocks are then matched by content
                // id inside that page only.
                for (PageModel page : mPageModels) {
                    if (TextUtils.equals(page.id, pageId)) {
                        mTargetData = CollectionUtils.find(page.contents, targetData -> TextUtils.equals(targetData.id, contentId));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                mTargetData = CollectionUtils.find(mLinkDetail.content, targetData -> TextUtils.equals(targetData.id, contentId));
            }

            bundle.putParcelable("data", mTargetData);

            // With a null or empty type no popup opens, though the bundle and mTargetData are
            // still filled in.
            if (!TextUtils.isEmpty(type)) {
                if (type.startsWith("cmpt-button")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ButtonListCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-social")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SocialBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();

                } else if (type.startsWith("cmpt-slide")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SlideshowCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();

                } else if (type.startsWith("cmpt-maps")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new MapCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-profile-pinnedCover".equals(type)) {

                    // This exact type must be tested before the "cmpt-profile" prefix branch
                    // below. Otherwise it would open the profile bottom sheet instead of the
                    // header popup.
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProfileHeaderPopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-profile")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProfileCustomizeBottomSheet(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-tiktok")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TikTokCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-faq")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new FAQsBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-team")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TeamBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-goods-list".equals(type) || "cmpt-goods-listRow2".equals(type)) {

                    // Only these two exact goods types get the product popup. Any other
                    // "cmpt-goods" type falls through to the generic BlockCustomizePopup.
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProductBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else {
                    // customize other type block with one popup

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new BlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void deleteBlockAction(String contentId, String type, String index, String pageId, String param) {
            String tag = getString(R.string.delete_block);
            String msg = getString(R.string.delete_block_prompt);

            // The default delete title and prompt apply to any type not listed below, including a
            // null or empty type. Button, product-list and image-list blocks clear the title.
            if (!TextUtils.isEmpty(type)) {
                if (type.startsWith("cmpt-button")) {
                    tag = null;
                    msg = getString(R.string.delete_button_block_prompt);
                } else if (type.startsWith("cmpt-product") && type.contains("list")) {
                    tag = null;
                    msg = getString(R.string.delete_product_block_prompt);
                } else if (type.startsWith("cmpt-image") && type.contains("list")) {
                    tag = null;
                    msg = getString(R.string.delete_gallery_block_prompt);
                } else if (type.startsWith("cmpt-faq")) {
                    tag = getString(R.string.delete_faq_block);
                    msg = getString(R.string.delete_faq_block_prompt);
                } else if (type.startsWith("cmpt-menu")) {
                    tag = getString(R.string.delete_menu_block);
                    msg = getString(R.string.delete_menu_block_prompt);
                } else if (type.startsWith("cmpt-team")) {
                    tag = getString(R.string.delete_team_block);
                    msg = getString(R.string.delete_team_block_prompt);
                }
            }

            // The index is parsed only when the user confirms, so a non-numeric index throws at
            // confirm time, not when the dialog opens.
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .asConfirm(tag, msg, getString(R.string.cancel), getString(R.string.delete),
                            () -> mPresenter.deleteComponent(mLinkId, mLinkType, contentId, pageId, Integer.parseInt(index)), null, false, R.layout.layout_custom_delete_dialog)
                    .show();

        }

        @JavascriptInterface
        public void addContent(String pageId, String order, String index, String direction) {
            Intent intent = new Intent(LinkCustomizeActivity.this, ComponentListActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            // Persistence is true only when adding to the link's own page. Sub pages pass false,
            // the same rule as in editBlockAction.
            bundle.putBoolean("persistence", TextUtils.equals(pageId, mLinkId));

            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putInt("BUNDLE_ORDER", Integer.parseInt(order));
            bundle.putString("BUNDLE_DIRECTION", direction);
            // True when the link already has any widget. It is passed under the chat-button key.
            bundle.putBoolean("hasChatButtonComponent", !CollectionUtils.isEmpty(mLinkDetail.widgets));

            intent.putExtras(bundle);

            mAddComponentLauncher.launch(intent);
        }

        @JavascriptInterface
        public void orderContentsAction(String pageId, String idSort) {
            JSONObject params = new JSONObject();
            try {
                // idSort must be a JSON array string. For example, "[3,1,2]" yields the body
                // {"contents":[3,1,2]}.
                params.put("contents", new JSONArray(idSort));
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed idSort only prints the stack trace, and no request is sent.
                return;
            }

            RequestBody requestBody = CommonUtils.createRequestBody(params.toString());
            mPresenter.orderContents(mLinkId, mLinkType, pageId, requestBody, idSort);
        }

        @JavascriptInterface
        public void showMenuAction(String entrance, String id) {
            // A digit-only entrance toggles the top bar and action card: 1 shows them, any other
            // number hides them.
            if (TextUtils.isDigitsOnly(entrance)) {
                final int isShow = Integer.parseInt(entrance);
                // Bridge calls arrive off the UI thread, so view visibility is changed on the UI
                // thread.
                runOnUiThread(() -> {
                    if (isShow == 1) {
                        mBinding.topBarLayout.setVisibility(View.VISIBLE);
                        mBinding.cardActionView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.topBarLayout.setVisibility(View.GONE);
                        mBinding.cardActionView.setVisibility(View.GONE);
                    }
                });
            }

            // An id of zero or less skips the tab checks.
            if (Integer.parseInt(id) <= 0) {
                return;
            }

            // Only the first tab with this id is examined, because of the break below.
            for (TabModel tabModel : mLinkDetail.tab.tabs) {
                if (tabModel.id == Integer.parseInt(id)) {
                    if (tabModel.tabtype == 1) { // custom url
                        // The default page never shows the unconfigured or link-tip dialogs. Both
                        // dialogs lead to editTabAction.
                        if (!isDefaultPage(tabModel)) {
                            if (TextUtils.isEmpty(tabModel.link)) {
                                new XPopup.Builder(LinkCustomizeActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new TabMenuNotConfigDialog(LinkCustomizeActivity.this, mLinkType, () -> {
                                            editTabAction();
                                            return null;
                                        }))
                                        .show();
                            } else {
                                new XPopup.Builder(LinkCustomizeActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new TabMenuLinkTipDialog(LinkCustomizeActivity.this, mLinkType, tabModel.link, () -> {
                                            editTabAction();
                                            return null;
                                        }))
                                        .show();
                            }
                        }
                    } else if (tabModel.tabtype == 2) {
                        // A type 2 tab counts as unconfigured when relateid is empty.
                        if (TextUtils.isEmpty(tabModel.relateid) && !isDefaultPage(tabModel)) {
                            new XPopup.Builder(LinkCustomizeActivity.this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new TabMenuNotConfigDialog(LinkCustomizeActivity.this, mLinkType, () -> {
                                        editTabAction();
                                        return null;
                                    }))
                                    .show();
                        }
                    }
                    break;
                }
            }
        }


        // The default page is the first tab of type 0, otherwise the tab with the smallest id
        private boolean isDefaultPage(TabModel tabModel) {
            // 0 means no candidate yet, so an id of 0 never sticks as the minimum. With an empty
            // tab list, only a tab whose id is 0 matches. For example, tabs in order (id 5, type
            // 1), (id 3, type 2), (id 7, type 0) set min to 5, then 3, then 7 at the type 0 tab,
            // so tab 7 is the default.
            int min = 0;
            for (TabModel item : mLinkDetail.tab.tabs) {
                if (item.tabtype == 0) {
                    min = item.id;
                    break;
                }
                if (min == 0 || item.id < min) {
                    min = item.id;
                }
            }
            return tabModel.id == min;
        }
    }
}
