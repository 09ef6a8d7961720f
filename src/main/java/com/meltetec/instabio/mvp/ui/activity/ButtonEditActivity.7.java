package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kedia.ogparser.OpenGraphCallback;
import com.kedia.ogparser.OpenGraphResult;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FeedPlatform;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Screen for editing one button of a component. It also receives Open Graph results for the
 * entered link, GIF picks and icon events from the event bus.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {

    private ActivityButtonEditBinding binding;

    private String mContentId;
    private String mButtonId;
    private String mIconUri;
    private String mIconPath;
    private String mLinkId;
    private String mOriginalStatus; //original status
    private String mStatus = ""; //current status
    private int mFeatured; //shake: 1, heartbeat: 2, jello: 3, wobble: 4
    private int mOriginalAnim;//original animation

    private boolean hasThumbnail;
    private boolean isContentModified;

    @Inject
    CommonPresenter commonPresenter;

    private List<FeedPlatform> mFeedPlatformList;

    /**
     * Builds the platform table on first use. The lookup is an exact, case-sensitive match, so
     * "YouTube" finds nothing, and an unknown or null platform returns -1 instead of a drawable
     * id.
     */
    private int getFeedPlatformIcon(String platform) {
        if (mFeedPlatformList == null) {
            mFeedPlatformList = new ArrayList<>();
            mFeedPlatformList.add(new FeedPlatform("blogger", R.drawable.ic_blogger, false));
            mFeedPlatformList.add(new FeedPlatform("medium", R.drawable.ic_medium, false));
            mFeedPlatformList.add(new FeedPlatform("shopify", R.drawable.ic_shopify, false));
            mFeedPlatformList.add(new FeedPlatform("squarespace", R.drawable.ic_squarespace, false));
            mFeedPlatformList.add(new FeedPlatform("tumblr", R.drawable.ic_tumblr, false));
            mFeedPlatformList.add(new FeedPlatform("substack", R.drawable.ic_substack, false));
            mFeedPlatformList.add(new FeedPlatform("wix", R.drawable.ic_wix, false));
            mFeedPlatformList.add(new FeedPlatform("youtube", R.drawable.ic_youtube_channel, false));
        }

        FeedPlatform feedPlatform = CollectionUtils.find(mFeedPlatformList, feedPlatform1 -> TextUtils.equals(feedPlatform1.platform, platform));

        return feedPlatform != null ? feedPlatform.iconResId : -1;
    }

    @Override
    public void onButtonBasicEditSuccess(JSONObject jsonObject) {
        // The helper text is saved to the media library only while the link input is shown and the
        // helper text is non-empty.
        if (binding.clLinkButtonContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(binding.tilLinkInput.getHelperText())) {
            commonPresenter.addLink2MediaLib(binding.tilLinkInput.getHelperText().toString());
        }

        // An empty button id means this save created a new button, so the creation is logged only
        // then.
        if (TextUtils.isEmpty(mButtonId)) {
            logEvent();
        }

        //the original status isn't equal to the current status
        if (!TextUtils.equals(mOriginalStatus, mStatus)) {
            // A status such as "sold-out" becomes the event "button_status_sold_out", and an empty
            // status becomes "button_status_none".
            EventManager.INSTANCE.sendEvent("button_status_" + (TextUtils.isEmpty(mStatus) ? "none" : mStatus.replace("-", "_")), null);
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "btnStatus", mStatus);
        }

        //button animation
        if (mOriginalAnim != mFeatured) {
            switch (mFeatured) {
                // Switching the animation off sends no event.
                case 0://none

                    break;
                case 1://shake
                    EventManager.INSTANCE.sendEvent("button_animation_shake", null);
                    break;
                case 2://heartbeat
                    EventManager.INSTANCE.sendEvent("button_animation_heartbeat", null);
                    break;
                case 3://jello
                    EventManager.INSTANCE.sendEvent("button_animation_jello", null);
                    break;
                case 4://wobble
                    EventManager.INSTANCE.sendEvent("button_animation_wobble", null);
                    break;
            }
        }

        //update component info within memory
        final LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();

        // Without cached link detail, nothing in memory is updated, but the screen still closes.
        if (linkDetail != null) {
            // The button is located by component id, then by button id. The response fields are
            // copied into that cached entry.
            Component cmpt = CollectionUtils.find(linkDetail.cmpts, cmpt1 -> TextUtils.equals(cmpt1.id, mContentId));

            if (cmpt != null) {
                for (ContentModel link : cmpt.links) {
                    if (TextUtils.equals(link.id, mButtonId)) {
                        CommonUtils.copyField(jsonObject, link, Collections.singletonList("id"));
                        break;
                    }
                }
            }

            // notify observers of the updated link detail
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }

        finish();
    }

    @Override
    public void onError(String message) {
        showMessage(message);
        // Resets the link field's end icon after a failed save.
        binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    public void onPostResponse(OpenGraphResult openGraphResult) {
        // A page title fills the button title. Without one, the field offers link history instead.
        if (!TextUtils.isEmpty(openGraphResult.getTitle())) {
            binding.etButtonTitle.setText(openGraphResult.getTitle());
            binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
        } else {
            binding.tilLinkInput.setEndIconDrawable(R.drawable.ic_link_history);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled Timer cannot be reused, so the reference is dropped. The null check keeps a
        // second call from failing.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Created together with the activity, so it is non-null until onDestroy.
     */
    private Timer timer = new Timer();

    @Override
    public void didSearchTerm(@NotNull String newQuery) {

    }

    @Override
    public void onDismissed(@NotNull GPHContentType selectedContentType) {

    }

    @Override
    public void onGifSelected(@NotNull Media media, @org.jetbrains.annotations.Nullable String searchTerm, @NotNull GPHContentType selectedContentType) {
        hasThumbnail = true;
        // Only the downsized GIF URL is kept as the icon.
        mIconUri = media.getImages().getDownsized().getGifUrl();
        Glide.with(this)
                .load(mIconUri)
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);
    }

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        // The bundle must carry an "icon" parcelable. A missing one fails at the next access.
        ImageMedia imageMedia = bundle.getParcelable("icon");
        hasThumbnail = true;
        isContentModified = true;
        mIconUri = imageMedia.img;
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(mIconUri))
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);

        //set the title if etButtonTitle is empty or still holds the default name
        if (TextUtils.isEmpty(binding.etButtonTitle.getText()) || TextUtils.equals(getString(R.string.button_name), binding.etButtonTitle.getText())) {
            binding.etButtonTitle.setText(imageMedia.title);
        }

        //set the url if etLink is empty
        if (TextUtils.isEmpty(binding.etLink.getText())) {
            // The link is filled only while the link input is shown.
            if (binding.clLinkButtonContainer.getVisibility() == View.VISIBLE) {
                binding.etLink.setText(imageMedia.link);
            }
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        // While any of these editors is in the activity stack, the chosen image is ignored here,
        // so it is not applied to this button as well.
        if (ActivityUtils.isActivityExistsInStack(PortfolioCarouselEditActivity.class)
                || ActivityUtils.isActivityExistsInStack(ServiceCarouselEditActivity.class)
                || ActivityUtils.isActivityExistsInStack(NewContactDetailsActivity.class)) {
            return;
        }
        mIconUri = bundle.getString("imageUri");
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(mIconUri))
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);
        hasThumbnail = true;
        // The path is cleared so that only the library URI describes the new thumbnail.
        mIconPath = null;
        isContentModified = true;
    }

}
