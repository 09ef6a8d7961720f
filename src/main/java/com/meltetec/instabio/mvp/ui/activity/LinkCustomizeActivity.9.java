package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.FormInfo;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.BonfireBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.FacebookPageBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.GoFundMeBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.HeaderBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.InstagramBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import com.meltetec.instabio.mvp.ui.widget.MusicBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.OpenSeaBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PinterestBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PodcastBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ProvechoBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.RichTextBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.SpringBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ThreadsBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.TwitterBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.YoutubeSubsPopup;
import java.util.Arrays;

import kotlin.Pair;

/**
 * Editor screen for one bio link. The page runs in the AgentWeb view, and its JavaScript calls
 * into AndroidInterface to open the editor that matches each block type.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private AgentWeb mAgentWeb;

    private int mLinkType;
    private LinkDetail mLinkDetail;
    private String mLinkId;
    private String mOperateComponentId;

    private ActivityResultLauncher<Intent> mAddEditRequestLauncher;

    public class AndroidInterface {

        /**
         * One no-op callback shared by every popup opened from this bridge.
         */
        private final XPopupCallback mPopupCallback = new SimpleCallback();

        /**
         * Opens the editor for the tapped block. componentId must match an entry in
         * mLinkDetail.cmpts. subType is passed on to the editor, and some cases replace it or use
         * it to pick a mode. path is never read here. error only matters for type 38.
         */
        @JavascriptInterface
        public void editBiolinkBlockAction(String componentId, String subType, String path, String error) {
            //the operate component id
            mOperateComponentId = componentId;

            // find returns null when no id matches. The switch below reads component.type without
            // a check, so the id from the page has to be one of the loaded components.
            Component component = CollectionUtils.find(mLinkDetail.cmpts, it -> TextUtils.equals(it.id, componentId));

            // Keys shared by most editors. Types 23, 24, 27 and the type 38 chooser build their
            // own extras, so they do not get linkType or the page's subtype.
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("subtype", subType);

            // Block type codes choose the editor. A type with no case does nothing, and
            // mOperateComponentId is still updated.
            switch (component.type){
                case 2:
                    bundle.putParcelable("data", component);
                    bundle.putBoolean("persistence", true);
                    SocialListActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 3:
                    bundle.putString("video_url", component.link);
                    bundle.putString("video_cover", component.image);

                    // Unlike the other popups, this one is built without the shadow background,
                    // the shared callback or the autoFocusEditText setting.
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 10:
                    Intent intent = new Intent(LinkCustomizeActivity.this, BiolinkLinksComponentActivity.class);
                    // A Bundle holds one value per key, so this int replaces the "subtype" string
                    // put above. The links editor receives the theme's subtype, not the page's.
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putString("path", component.path);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 4:
                    bundle.putParcelable("data", component);
                    BiolinkGalleryComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 9:
                    bundle.putInt("what", 10);
                    // The form definition is stored as JSON in component.text and parsed into
                    // FormInfo before it is passed on.
                    bundle.putParcelable("form_info", GsonUtils.fromJson(component.text, FormInfo.class));
                    NewFormEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 12:
                    bundle.putParcelable("data", component);
                    GoogleMapEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 16:
                    bundle.putParcelable("data", component);
                    SupportPreviewEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 19:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    EditGraphicLinkActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 33:
                    bundle.putParcelable("data", component);
                    ProductsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 18:
                    bundle.putString("music_link", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 35:
                    bundle.putString("text", component.desc);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new RichTextBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 30:
                    bundle.putParcelable("data", component);
                    AddEditGraphicTextActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 26:
                    bundle.putString("fb_page_url", component.link);
                    // Replaces the page's subType with the component's own subtype. Type 14 does
                    // the same.
                    bundle.putString("subtype", component.subtype);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 36:
                    bundle.putString("instagram_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new InstagramBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 14:
                    bundle.putString("tweet_url", component.link);
                    bundle.putString("subtype", component.subtype);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 17:
                    bundle.putString("channel_url", component.link);
                    bundle.putString("text", component.text);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, null, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 15:
                    bundle.putString("pinterest_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 38:
                    // When the page reports "error", the user is asked how to add a request
                    // instead of opening the stored product directly.
                    if ("error".equals(error)){
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("linkId", mLinkId);
                        // Both keys carry the same id, because component was found by matching
                        // componentId.
                        bundle1.putString("BUNDLE_SELECTED_CMPT_ID", componentId);
                        bundle1.putString("COMPONENT_ID", component.id);

                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new MediaChooserPopup(LinkCustomizeActivity.this, getString(R.string.add_request), Arrays.asList(
                                        new Pair<>(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                                        new Pair<>(R.drawable.ic_add_manually, getString(R.string.add_manually))
                                ), i -> {
                                    // i is the index into the list above: 0 picks from the store,
                                    // 1 adds manually. Any other index does nothing.
                                    switch (i){
                                        case 0:
                                            RequestListActivity.start(LinkCustomizeActivity.this, bundle1);
                                            break;
                                        case 1:
                                            // Launched through mAddEditRequestLauncher so the
                                            // result comes back to this activity. The chooser path
                                            // gets only bundle1, with no productId.
                                            mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(bundle1));
                                            // Called right after the launch so the slide-up
                                            // animation applies to this transition.
                                            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                                            break;
                                    }
                                    // The chooser callback is a Kotlin function type, so the Java
                                    // lambda must return a value. null stands in for Unit.
                                    return null;
                                }))
                                .show();
                        // Leaves the method so the direct-edit path below does not also run.
                        return;
                    }
                    // In the direct path the product id comes from component.path.
                    bundle.putString("productId", component.path);
                    mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(bundle));
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    break;
                case 25:
                    bundle.putString("open_sea_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new OpenSeaBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 34:
                    bundle.putString("store_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SpringBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 28:
                    bundle.putParcelable("data", component);
                    SocialFollowersActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 21:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    VideoCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 20:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    ServiceCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 29:
                    bundle.putParcelable("data", component);
                    WishlistSettingsActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 31:
                    bundle.putString("threads_post_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ThreadsBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 22:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    PortfolioCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 46:
                    bundle.putParcelable("data", component);
                    NewContactDetailsActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 27:
                    // This bundle1 stays in scope for the later cases in the switch. Case 24
                    // assigns its own Bundle because this initializer never runs when the switch
                    // jumps straight to that case.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("linkId", mLinkId);
                    bundle1.putString("COMPONENT_ID", componentId);
                    bundle1.putParcelable("COMPONENT_INFO", component);
                    // Maps the subtype to a countdown mode: "cmpt-event-promote" gives 1,
                    // "cmpt-event-promoteCountdown" gives 2, and anything else gives 3, including
                    // null, since equals is called on the literal.
                    bundle1.putInt("BUNDLE_COUNTDOWN_TYPE",
                            "cmpt-event-promote".equals(subType) ? 1 :
                                    "cmpt-event-promoteCountdown".equals(subType)
                                            ? 2 : 3);
                    EditCountdownComponentActivity.start(LinkCustomizeActivity.this, bundle1);
                    break;

                case 39:
                    bundle.putString("podcast_url", component.link);
                    bundle.putString("path", component.path);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new PodcastBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 37:
                    bundle.putParcelable("data", component);
                    AddEditDigitalProductBlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 44:
                    bundle.putParcelable("data", component);
                    AddEditCustomProductBlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 43:
                    bundle.putParcelable("data", component);
                    AddEditQABlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 32:
                    bundle.putParcelable("data", component);
                    TikTokShopComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 23:
                    // Passes plain extras rather than the shared bundle, and opens with
                    // startActivity instead of the launcher or a start helper.
                    Intent addTikTokIntent = new Intent(LinkCustomizeActivity.this, AddTikTokActivity.class);
                    addTikTokIntent.putExtra("linkId", mLinkId);
                    addTikTokIntent.putExtra("COMPONENT_ID", componentId);
                    addTikTokIntent.putExtra("COMPONENT_INFO", component);
                    startActivity(addTikTokIntent);
                    break;
                case 45:
                    bundle.putParcelable("data", component);
                    EmailSMSSignupActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 41:
                    bundle.putString("bonfire_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new BonfireBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 40:
                    bundle.putString("provecho_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProvechoBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 42:
                    bundle.putString("gofundme_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new GoFundMeBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 24:
                    bundle1 = new Bundle();
                    bundle1.putString("linkId", mLinkId);
                    bundle1.putString("COMPONENT_ID", componentId);
                    bundle1.putParcelable("COMPONENT_INFO", component);
                    // Only "cmpt-live-foreshow" gives 1. Every other subtype, null included, gives
                    // 2.
                    bundle1.putInt("BUNDLE_LIVE_TYPE", "cmpt-live-foreshow".equals(subType) ? 1 : 2);
                    EditLiveComponentActivity.start(LinkCustomizeActivity.this, bundle1);
                    break;
                case 47:
                    bundle.putParcelable("data", component);
                    FAQsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 48:
                    bundle.putParcelable("data", component);
                    MenuComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 49:
                    bundle.putParcelable("data", component);
                    TeamComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 13:
                    bundle.putString("header_title", component.title);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new HeaderBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 50:
                    bundle.putParcelable("data", component);
                    TestimonialsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
            }
        }
    }
}
