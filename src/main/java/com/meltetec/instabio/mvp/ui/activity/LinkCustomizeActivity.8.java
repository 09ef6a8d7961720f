package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.fragment.AddBlockBottomSheetFragment;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private ActivityResultLauncher<Intent> mAddEditRequestLauncher;
    private AgentWeb mAgentWeb;
    private LinkDetail mLinkDetail;
    private String mLinkId;
    private int mLinkType;

    /**
     * JavaScript bridge that lets the editor page add blocks of each kind.
     */
    public class AndroidInterface {

        /**
         * Page script calls this through the WebView bridge, so every argument arrives as a
         * page-supplied string. The cmptId and position values are not checked here; every branch
         * forwards them unchanged as the insertion anchor.
         */
        @JavascriptInterface
        public void addBiolinkContent(String cmptId, String insert, String position) {
            // mLinkDetail must already be loaded before the page can call in, because the loop
            // reads its cmpts with no null check. The list reports which subscribe blocks the link
            // already has. Two blocks of the same subtype add the same entry twice, and a link
            // with neither passes an empty list.
            List<String> subscribeBlocks = new ArrayList<>();
            for (Component cmpt : mLinkDetail.cmpts) {
                // These subtype strings are the same ones cases 42 and 43 pass when they create
                // signup blocks. Renaming either side stops the sheet from seeing blocks that
                // already exist.
                if ("cmpt-sub-sms".equals(cmpt.subtype)) {
                    subscribeBlocks.add("smssub");
                } else if ("cmpt-sub-email".equals(cmpt.subtype)) {
                    subscribeBlocks.add("emailsub");
                }
            }
            // The callback returns a value, so every path ends in return null. The early returns
            // in the pro checks leave the sheet callback without adding any block.
            new AddBlockBottomSheetFragment(subscribeBlocks, false, blockType -> {
                // Each pick gets a fresh Bundle, so keys from one case never leak into another.
                // "linkId", "BUNDLE_SELECTED_CMPT_ID" and "BUNDLE_POSITION" are the keys every
                // editor receives to know where the new block goes.
                Bundle arg = new Bundle();
                // cases follow the ordinal of the block type picked in the sheet
                switch (blockType.ordinal()) {
                    case 6:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new HeaderBlockPopup(LinkCustomizeActivity.this, arg, component -> {
                                    // The popup only builds the component. Placing it next to
                                    // cmptId at position is left to onBioLinkComponentAdded, which
                                    // also needs the type and label.
                                    onBioLinkComponentAdded(BlockType.Header.getType(), "BLOCK_HEADER", cmptId, position, component);
                                }))
                                .show();
                        break;
                    case 0:
                        // The four-argument form passes no subtype; blocks that need one use the
                        // five-argument form with a "cmpt-..." string.
                        addBlockWithDefault(BlockType.Social.getType(), "BLOCK_SOCIAL", cmptId, position);
                        break;
                    case 24:
                        addBlockWithDefault(BlockType.Followers.getType(), "BLOCK_SOCIAL_FOLLOWER", cmptId, position);
                        break;
                    case 9:
                        // A free user is sent to the purchase screen, tagged with the source of
                        // the block they tried to add. Nothing is inserted, even if the purchase
                        // then succeeds; the user has to pick the block again.
                        if (!CommonUtils.isPaidUser()) { // pro users only
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.Support.getValue());
                            return null;
                        }
                        addBlockWithDefault(BlockType.Support.getType(), "BLOCK_SUPPORT", cmptId, position);
                        break;
                    case 10:
                        if (!CommonUtils.isPaidUser()) { // pro users only
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.GIFT.getValue());
                            return null;
                        }
                        // The last argument is the component subtype stored on the new block. It
                        // is kept apart from the label and the type.
                        addBlockWithDefault(BlockType.Gift.getType(), "BLOCK_GIFTS", cmptId, position, "cmpt-support-gifts");
                        break;
                    case 1:
                        arg.putString("linkId", mLinkId);
                        // Video, YouTube and map editors read the link type from the bundle.
                        // Music, Twitter and Pinterest take it as a constructor argument instead,
                        // so each editor has to get it the way it expects.
                        arg.putInt("linkType", mLinkType);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, arg,
                                        component -> onBioLinkComponentAdded(BlockType.Video.getType(), "BLOCK_VIDEO", cmptId, position, component)))
                                .show();
                        break;
                    case 2:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("what", 10);
                        FormTemplateListActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 4:
                        // A divider needs no input, so the presenter adds it directly. This class
                        // does no local insert for it.
                        mPresenter.addDividerComponent(mLinkId, cmptId, position);
                        break;
                    case 5:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("linkType", mLinkType);
                        GoogleMapEditActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 12:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Music.getType(), "BLOCK_MUSIC", cmptId, position, component)))
                                .show();
                        break;
                    case 7:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Twitter.getType(), "BLOCK_TWITTER", cmptId, position, component)))
                                .show();
                        break;
                    case 8:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Pinterest.getType(), "BLOCK_PINTEREST", cmptId, position, component)))
                                .show();
                        break;
                    case 11:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("linkType", mLinkType);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, null, arg, component -> onBioLinkComponentAdded(BlockType.YoutubeSubscribe.getType(), "BLOCK_YTBCHANNELSUB", cmptId, position, component)))
                                .show();
                        break;
                    case 17:
                        addBlockWithDefault(BlockType.TikTok.getType(), "BLOCK_TIKTOK", cmptId, position);
                        break;
                    case 15:
                        addBlockWithDefault(BlockType.VideoCarousel.getType(), "BLOCK_CAROUSEL_VIDEO", cmptId, position);
                        break;
                    case 14:
                        addBlockWithDefault(BlockType.ServiceCarousel.getType(), "BLOCK_CAROUSEL_SERVICE", cmptId, position);
                        break;
                    case 16:
                        addBlockWithDefault(BlockType.PortfolioCarousel.getType(), "BLOCK_CAROUSEL_PORTFOLIO", cmptId, position);
                        break;
                    case 13:
                        addBlockWithDefault(BlockType.GraphicLink.getType(), "BLOCK_GRAPHIC_LINK", cmptId, position);
                        break;
                    case 32:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new InstagramBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Instagram.getType(), "BLOCK_INSTAGRAM", cmptId, position, component)))
                                .show();
                        break;
                    case 20:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.FacebookPage.getType(), "BLOCK_FBPAGE", cmptId, position, component)))
                                .show();
                        break;
                    case 19:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new OpenSeaBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.OpenSea.getType(), "BLOCK_OPENSEA", cmptId, position, component)))
                                .show();
                        break;
                    case 27:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new ThreadsBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Threads.getType(), "BLOCK_THREADS", cmptId, position, component)))
                                .show();
                        break;
                    case 23:
                        // From here the default blocks pass a fixed subtype string. Changing one
                        // changes what subtype the stored block carries.
                        addBlockWithDefault(BlockType.Countdown.getType(), "BLOCK_COUNTDOWN", cmptId, position, "cmpt-event-countdown");
                        break;
                    case 18:
                        addBlockWithDefault(BlockType.LiveForeshow.getType(), "BLOCK_LIVE_FORESHOW", cmptId, position, "cmpt-live-foreshow");
                        break;
                    case 25:
                        // Same pro gate as the support and gift blocks; a free user gets no
                        // wishlist block.
                        if (!CommonUtils.isPaidUser()) {
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.Wishlist.getValue());
                            return null;
                        }
                        addBlockWithDefault(BlockType.Wishlist.getType(), "BLOCK_WISHLIST", cmptId, position, "cmpt-wish-list");
                        break;
                    case 3:
                        addBlockWithDefault(BlockType.ButtonGroup.getType(), "BLOCK_BUTTON", cmptId, position);
                        break;
                    case 26:
                        addBlockWithDefault(BlockType.Graphext.getType(), "BLOCK_GRAPHEXT", cmptId, position, "cmpt-graphext-freecrop");
                        break;
                    case 21:
                        addBlockWithDefault(BlockType.Event.getType(), "BLOCK_EVENT", cmptId, position, "cmpt-event-promote");
                        break;
                    case 22:
                        addBlockWithDefault(BlockType.FlashSale.getType(), "BLOCK_FLASH_SALE", cmptId, position, "cmpt-event-promoteCountdown");
                        break;
                    case 28:
                        addBlockWithDefault(BlockType.TikTokShop.getType(), "BLOCK_TIKTOKSHOP", cmptId, position, "cmpt-shop-tiktok");
                        break;
                    case 29:
                        addBlockWithDefault(BlockType.Products.getType(), "BLOCK_GOODS", cmptId, position, "cmpt-goods-list");
                        break;
                    case 30:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new SpringBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Spring.getType(), "BLOCK_SPRING", cmptId, position, component)))
                                .show();
                        break;
                    case 31:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .asCustom(new RichTextBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.RichText.getType(), "BLOCK_TEXT_RICH", cmptId, position, component)))
                                .show();
                        break;
                    case 33:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditDigitalProductBlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 34:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new MediaChooserPopup(LinkCustomizeActivity.this,
                                        getString(R.string.add_request),
                                        Arrays.asList(new Pair<>(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                                                new Pair<>(R.drawable.ic_add_manually, getString(R.string.add_manually))),
                                        index -> {
                                            // The index follows the order of the Pair list above.
                                            // Reordering that list swaps the two actions, and any
                                            // other index does nothing.
                                            if (index == 0) {
                                                RequestListActivity.start(LinkCustomizeActivity.this, arg);
                                            } else if (index == 1) {
                                                // Only the manual path goes through the result
                                                // launcher; the store path starts its screen without
                                                // waiting for a result.
                                                mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(arg));
                                                // This has to come right after launch so the bottom
                                                // slide-in replaces the default transition for that
                                                // screen.
                                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                                            }
                                            return null;
                                        }))
                                .show();
                        break;
                    case 35:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new PodcastBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Podcast.getType(), "BLOCK_PODCAST", cmptId, position, component)))
                                .show();
                        break;
                    case 36:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new ProvechoBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Provecho.getType(), "BLOCK_PROVECHO", cmptId, position, component)))
                                .show();
                        break;
                    case 38:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new GoFundMeBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.GoFundMe.getType(), "BLOCK_GOFUNDME", cmptId, position, component)))
                                .show();
                        break;
                    case 39:
                        addBlockWithDefault(BlockType.Gallery.getType(), "BLOCK_IMAGE", cmptId, position, "cmpt-image-list");
                        break;
                    case 37:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new BonfireBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Bonfire.getType(), "BLOCK_BONFIRE", cmptId, position, component)))
                                .show();
                        break;
                    case 40:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditCustomProductBlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 41:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditQABlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 42:
                        addBlockWithDefault(BlockType.EmailSignup.getType(), "BLOCK_SUB_EMAIL", cmptId, position, "cmpt-sub-email");
                        break;
                    case 43:
                        addBlockWithDefault(BlockType.SMSSignup.getType(), "BLOCK_SUB_SMS", cmptId, position, "cmpt-sub-sms");
                        break;
                    case 44:
                        addBlockWithDefault(BlockType.ContactDetails.getType(), "BLOCK_CONTACT", cmptId, position, "cmpt-contact-detail");
                        break;
                    case 45:
                        // FAQs use their own helper, which takes a localized title instead of a
                        // label and subtype.
                        addFaqsBlockWithDefault(BlockType.FAQS.getType(), cmptId, position, getString(R.string.frequently_asked_questions));
                        break;
                    case 46:
                        addBlockWithDefault(BlockType.Menu.getType(), "BLOCK_MENU", cmptId, position, "cmpt-menu-list");
                        break;
                    case 47:
                        addBlockWithDefault(BlockType.Team.getType(), "BLOCK_TEAM", cmptId, position, "cmpt-team-list");
                        break;
                    case 48:
                        addBlockWithDefault(BlockType.Testimonials.getType(), "BLOCK_TESTIMONIAL", cmptId, position, "cmpt-tmr-list");
                        break;
                    default:
                        break;
                }
                return null;
            }).show(getSupportFragmentManager(), "AddBlockBottomSheetFragment");
        }
    }
}
