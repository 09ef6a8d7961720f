package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.CoverBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FacebookPageBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.MusicBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PinterestBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TextCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TwitterBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.YoutubeSubsPopup;
import java.util.List;

/**
 * This screen hosts the link preview in an AgentWeb view. It receives edit requests from the
 * page's JavaScript and opens the matching editor, and it observes LinkDetail changes.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private LinkDetail mLinkDetail;
    private Component mTargetData;
    /**
     * These are the sub-pages searched when an edit targets a page other than the link itself.
     */
    private List<PageModel> mPageModels;
    /**
     * Holds the id of the component most recently sent for editing from the page.
     */
    private String mOperateComponentId;

    private String mLinkId;
    private int mLinkType;

    private AgentWeb mAgentWeb;

    public class AndroidInterface { // 与js交互类

        /**
         * A single callback instance is shared by every popup opened from this bridge.
         */
        private final XPopupCallback mPopupCallback = new SimpleCallback();

        @JavascriptInterface
        public void editBioStoreAction() {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            BiolinkStoreProductsActivity.start(LinkCustomizeActivity.this, bundle);
        }

        @JavascriptInterface
        public void editFormAction(String id, String subtype, String index, String pageId, String params) {
            mOperateComponentId = id;
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", id);
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric index, so
            // the call stops here and nothing is opened.
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("subtype", subtype);
            // A pageId equal to the link id means the component is in the link's own content and
            // is saved directly ("persistence" true). Any other pageId is looked up among the
            // sub-pages and is not persisted by the editor.
            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putBoolean("persistence", false);
                for (PageModel pageModel : mPageModels) {
                    if (TextUtils.equals(pageModel.id, pageId)) {
                        // CollectionUtils.find yields null when no component has this id, and that
                        // null is what gets put into the bundle.
                        mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
            }
            bundle.putParcelable("form", mTargetData);
            bundle.putInt("what", 9);
            // Only the exact subtype "cmpt-form-cust" opens the newer form editor; every other
            // form subtype, including null, goes to the older one.
            if ("cmpt-form-cust".equals(subtype)) {
                NewFormEditActivity.Companion.start(LinkCustomizeActivity.this, bundle);
            } else {
                FormEditActivity.start(LinkCustomizeActivity.this, bundle);
            }
        }

        @JavascriptInterface
        public void editCmptParamAction(String id, String subtype, String index, String pageId, String params) {
            mOperateComponentId = id;
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", id);
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("param", params);
            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putBoolean("persistence", false);
                for (PageModel pageModel : mPageModels) {
                    if (TextUtils.equals(pageModel.id, pageId)) {
                        mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
            }
            bundle.putParcelable("data", mTargetData);
            if (!TextUtils.isEmpty(params)) {
                // The first matching substring wins, so a params value such as "image-title" opens
                // the text popup, not the image popup. "desc" also matches any longer word
                // containing it.
                if (params.contains("-text") || params.contains("-title") || params.contains("desc") || params.contains("subtitle")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new TextCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("video")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("image")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("divider")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new DividerCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("btntext")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SingleButtonCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-cover")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new CoverBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void editContentAction(String id, String subtype, String index, String pageId, String params) {
            // An empty or null subtype ignores the call completely, so mOperateComponentId keeps
            // the id from the previous edit.
            if (!TextUtils.isEmpty(subtype)) {
                mOperateComponentId = id;
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("COMPONENT_ID", id);
                bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                bundle.putString("param", params);
                bundle.putString("subtype", subtype);
                if (!TextUtils.equals(pageId, mLinkId)) {
                    bundle.putBoolean("persistence", false);
                    for (PageModel pageModel : mPageModels) {
                        if (TextUtils.equals(pageModel.id, pageId)) {
                            mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                            break;
                        }
                    }
                } else {
                    bundle.putBoolean("persistence", true);
                    mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
                }
                bundle.putParcelable("data", mTargetData);
                // Branch order matters: "social" is matched anywhere in the subtype and is checked
                // before any prefix test.
                if (subtype.contains("social")) {
                    SocialListActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-divider")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .setPopupCallback(mPopupCallback)
                            .hasShadowBg(true)
                            .asCustom(new DividerCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-slide")) {
                    SlideshowListActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-image")) {
                    // Image subtypes that contain "list" open the gallery editor with basic and
                    // config. Single images use the popup instead.
                    if (subtype.contains("list")) {
                        bundle.putParcelable("basic", mLinkDetail.basic);
                        bundle.putParcelable("config", mLinkDetail.config);
                        GalleryComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                    } else {
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .enableDrag(false)
                                .setPopupCallback(mPopupCallback)
                                .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                                .show();
                    }
                } else if (subtype.startsWith("cmpt-button")) {
                    // Button components also need the link's basic type and are started through
                    // launchActivity with the full bundle as extras.
                    Intent intent = new Intent(LinkCustomizeActivity.this, ButtonCmptListActivity.class);
                    bundle.putInt("type", mLinkDetail.basic.type);
                    bundle.putString("subtype", subtype);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else if (subtype.startsWith("cmpt-product")) {
                    // Product editors need the link's basic and config as well as the component. A
                    // subtype containing "list" opens the multi-product editor, and any other
                    // opens the single-product editor.
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    if (subtype.contains("list")) {
                        ProductComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                    } else {
                        ProductEditActivity.start(LinkCustomizeActivity.this, bundle);
                    }
                } else if (subtype.startsWith("cmpt-goods")) {
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    ProductComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-maps")) {
                    GoogleMapEditActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-ytb")) {
                    bundle.putParcelable("data", mTargetData);
                    // After a successful edit, a main-content component is replaced in place by id
                    // and the whole LinkDetail is republished so its observers re-render. Sub-page
                    // components are instead re-rendered through onRenderPageEvent. Only the first
                    // component with a matching id is replaced.
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-tw")) {
                    // This branch reads mTargetData.link, so the component must have been found
                    // above. A null lookup result throws NullPointerException here, and the same
                    // applies to the Pinterest, Facebook page and music branches.
                    bundle.putString("tweet_url", mTargetData.link);
                    bundle.putString("subtype", mTargetData.subtype);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-tiktok")) {
                    // TikTok editing gets its own extras rather than the shared bundle, so page
                    // id, index, persistence and subtype are not passed on.
                    Intent intent = new Intent(LinkCustomizeActivity.this, AddTikTokActivity.class);
                    intent.putExtra("linkId", mLinkId);
                    intent.putExtra("COMPONENT_ID", id);
                    intent.putExtra("linkType", mLinkType);
                    intent.putExtra("COMPONENT_INFO", mTargetData);
                    startActivity(intent);
                } else if (subtype.startsWith("cmpt-pin")) {
                    bundle.putString("pinterest_url", mTargetData.link);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-fbp")) {
                    bundle.putString("fb_page_url", mTargetData.link);
                    bundle.putString("subtype", mTargetData.subtype);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-music")) {
                    bundle.putString("music_link", mTargetData.link);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-faq")) {
                    FAQsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.equals("cmpt-menu-list")) {
                    MenuComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-team")) {
                    TeamComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-contact")) {
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    ContactDetailsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                }

            }
        }
    }

}
