/*
 * Runs a bottom sheet that edits one page component's image, click link and style, previews every
 * change live in the web page, and saves the result through one of several API calls. The
 * constructor deep-clones the incoming component so edits touch only the copy. onCreate then
 * parses the saved style, wires the listeners and sets up the views. Each control, album upload or
 * media-library pick writes into mComponent, mComponentStyle or mTopMargin and calls
 * renderContentAndStyle, which hands JSON to page JavaScript. The Done button picks an update call
 * by subtype; on success it refreshes LinkDetailLiveData or posts EventBus render events and
 * dismisses. Otherwise onDismiss pushes the untouched original back to the page.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.app.utils.TemplateDTO;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * A unified popup for setting image component style
 */
public class ImageCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    @BindView(R.id.cl_content_container)
    ConstraintLayout mContentView;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;
    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_image_label)
    TextView mTvImageLabel;
    @BindView(R.id.et_image_url)
    EditText mEtImageUrl;
    @BindView(R.id.til_image_url)
    TextInputLayout mTilImageUrl;
    @BindView(R.id.rg_click_action)
    RadioGroup mRgAction;
    @BindView(R.id.group_logo_toggle)
    Group mGroupLogoToggle;
    @BindView(R.id.iv_logo_toggle)
    ImageView mIvLogoToggle;
    @BindView(R.id.iv_done)
    ImageView mIvDone;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.group_action)
    Group mGroupAction;
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;

    /**
     * Null until the style tab is first selected; the ViewStub is inflated then and this view is
     * reused after that.
     */
    private View mStyleView;
    private Context mContext;
    private AgentWeb mAgentWeb;
    /**
     * mComponent is the working deep copy that every control edits and every render sends;
     * mOriginComponent stays as received so onDismiss can restore the page preview from it.
     */
    private Component mComponent, mOriginComponent;
    /**
     * Style template edited by the style controls; initDatas leaves it and its value non-null when
     * a component was passed, so the listeners write value fields without null checks.
     */
    private ComponentStyle mComponentStyle;
    /**
     * Position of this component in LinkDetail.content, replaced in place after a persisted save.
     */
    private int mIndex;
    private String mPageId;
    private String mLinkId;
    private int mPart;
    /**
     * When this is 2, a successful save posts "render_page" instead of touching
     * LinkDetailLiveData.
     */
    private int mFrom;
    /**
     * Chooses between replacing the component in LinkDetailLiveData and posting "render_tab_page"
     * after a save.
     */
    private boolean mPersistence;
    /**
     * When true, every theme payload gains a second "block" entry carrying mTopMargin.
     */
    private boolean isPureImage;
    private String mSubtype;
    /**
     * Top margin as text, taken from the "block" module of the saved style and updated by the
     * margin slider.
     */
    private String mTopMargin;
    private String mImageLink;
    private String mImageUri;
    private String mImageId; // for gallery item
    private LinkHistoryPopup mLinkHistoryPopup;

    private String mParam; // for gallery item, its value is "gallery"
    /**
     * Logo visibility read from the link's tab info: 1 shows the switch as on, anything else as
     * off.
     */
    private int mLogoState;
    /**
     * Local path of the cropped album image, uploaded by getAWSCredentials.
     */
    private String mLogoPath;

    /**
     * Set just before dismiss() after a successful save, so onDismiss sees it and keeps the saved
     * preview.
     */
    private boolean submittedUpdate;

    private Unbinder mUnbinder;

    /**
     * Lifecycle events for Rx binding: CREATE_VIEW on create, DESTROY_VIEW on dismiss, which ends
     * subscriptions bound to this popup.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Reads the caller's bundle keys; the component arrives under "data" and is deep-cloned, so
     * live edits never change the caller's object.
     */
    public ImageCustomizePopup(Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mFrom = bundle.getInt("from");
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
        mParam = bundle.getString("param");
    }

    /**
     * Order matters: initDatas fills state first, initEvent attaches listeners, and only then does
     * initViews set text and radio checks, so those calls fire the listeners (link end icon, lazy
     * style-tab inflation).
     */
    @Override
    protected void onCreate() {
        mUnbinder = ButterKnife.bind(this);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        EventBus.getDefault().register(this);
        initDatas();
        initEvent();
        initViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // submittedUpdate is set when a save succeeds, so after it the live preview is left as it
        // is. Otherwise the untouched mOriginComponent is pushed back to the page to undo the
        // preview.
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Paired with the register in onCreate: once closed, with its views unbound, this popup
        // must not take the media-library picks meant for the next one.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the image, link and click action from the first sub item when the component has subs,
     * otherwise from the component itself; the same rule is used by the link watcher, the upload
     * and onEvent.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            isPureImage = "cmpt-image-image".equals(mSubtype) || "cmpt-image-imageRect".equals(mSubtype);
            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                ContentModel contentModel = mComponent.subs.get(0);
                mImageUri = contentModel.image;
                mImageId = contentModel.id;
                mImageLink = contentModel.link;
                // Action type 0 maps to direct preview and any other value to link-off-video.
                // mRgAction's listener is not attached yet, so the link group is hidden by hand
                // just below.
                mRgAction.check(contentModel.type == 0 ? R.id.rb_direct_preview : R.id.rb_link_off_video);
                if (contentModel.type == 0) {
                    mGroupLink.setVisibility(View.GONE);
                }
            } else {
                mImageUri = mComponent.image;
                mImageLink = mComponent.link;
            }
            if (!TextUtils.isEmpty(mComponent.text)) {
                // A leading '[' marks a JSON array of module/template wrappers; anything else is
                // parsed as a single wrapper.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> theme = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(theme)) {
                        for (ComponentStyleWrapper componentStyleWrapper : theme) {
                            // In the array, an "image" or "gallery" entry supplies the style and a
                            // "block" entry supplies the top margin; a later matching entry
                            // overwrites an earlier one.
                            if ("image".equals(componentStyleWrapper.module) || "gallery".equals(componentStyleWrapper.module)) {
                                mComponentStyle = componentStyleWrapper.template;
                            } else if ("block".equals(componentStyleWrapper.module)) {
                                mTopMargin = componentStyleWrapper.template.value.marginTop;
                            }
                        }
                    }
                } else {
                    ComponentStyleWrapper componentStyleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    // The single-wrapper form accepts only "image" for the style, not "gallery".
                    if ("image".equals(componentStyleWrapper.module)) {
                        mComponentStyle = componentStyleWrapper.template;
                    } else if ("block".equals(componentStyleWrapper.module)) {
                        mTopMargin = componentStyleWrapper.template.value.marginTop;
                    }
                }
            } else if ("logo".equals(mSubtype)) {
                // A logo keeps no style in its text, so both its visibility state and its "logo"
                // theme template come from the link detail held in LinkDetailLiveData.
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null) {
                    if (linkDetail.tab != null && linkDetail.tab.info != null) {
                        mLogoState = linkDetail.tab.info.logo_state;
                    }
                    if (linkDetail.config != null) {
                        List<TemplateModule> themes = linkDetail.config.theme;
                        if (!CollectionUtils.isEmpty(themes)) {
                            for (TemplateModule templateModule : themes) {
                                if ("logo".equals(templateModule.module)) {
                                    mComponentStyle = TemplateDTO.toComponentStyle(templateModule.template);
                                }
                            }
                        }
                    }
                }
            }
            // Guarantees a style object with a value bean, so the style tab and all listeners can
            // write fields straight away.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else {
                if (mComponentStyle.value == null) {
                    mComponentStyle.value = new ComponentStyle.ValueBean();
                }
            }
        }
    }

    private void initViews() {
        // Team members and gallery items get only the style tab. Checking rb_style here fires the
        // tab listener, which inflates the style stub at once.
        if (!TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-team")
                || !TextUtils.isEmpty(mParam) && mParam.contains("gallery")) {
            mRadioGroup.check(R.id.rb_style);
            mRbContent.setVisibility(View.GONE);
        } else {
            mEtImageUrl.setText(mImageLink);
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mImageUri)).into(mIvImage);

            // Buttons, profile images, covers and the logo change only the picture, so the link
            // field and click-action choice are hidden.
            if (!TextUtils.isEmpty(mSubtype) && (mSubtype.contains("button") || mSubtype.contains("Button")
                    || mSubtype.contains("profile") || mSubtype.contains("cover") || "logo".equals(mSubtype))) {
                mGroupLink.setVisibility(View.GONE);
                mGroupAction.setVisibility(View.GONE);

                if ("logo".equals(mSubtype)) {
                    mGroupLogoToggle.setVisibility(View.VISIBLE);
                    // The switch drawable itself holds the logo state from here on; getLogoState
                    // reads it back by comparing drawables.
                    mIvLogoToggle.setImageResource(mLogoState == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
                    mTvImageLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initEvent() {
        // Tab switcher: the selected tab gets the medium font and its panel shown; the style panel
        // is inflated once on first selection and afterwards only shown or hidden.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_content) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mContentView.setVisibility(View.VISIBLE);
                if (mStyleView != null) {
                    mStyleView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_style) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                if (mStyleView == null) {
                    mStyleView = mViewStub.inflate();
                    initStyleView(mStyleView);
                } else {
                    mStyleView.setVisibility(View.VISIBLE);
                }
                mContentView.setVisibility(View.GONE);
            }
        });
        mEtImageUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the typed link where initDatas read it: in the first sub when subs exist,
                // else on the component.
                String linkText = editable.toString();
                if (!CollectionUtils.isEmpty(mComponent.subs)) {
                    mComponent.subs.get(0).link = linkText;
                } else {
                    mComponent.link = linkText;
                }
                // The end icon doubles as two actions: with an empty field it opens link history,
                // otherwise it clears the text (see the end-icon listener below).
                if (TextUtils.isEmpty(linkText)) {
                    mTilImageUrl.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    mTilImageUrl.setEndIconDrawable(R.drawable.icon_clear);
                }
            }
        });
        // Only toggles the link field here; updateImage reads the checked button at save time and
        // sends 0 for direct preview, 1 otherwise.
        mRgAction.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_direct_preview) {
                mGroupLink.setVisibility(GONE);
            } else {
                mGroupLink.setVisibility(VISIBLE);
            }
        });
        // Flips the drawable first so that renderLogo, which reads the state through getLogoState,
        // previews the new value.
        mIvLogoToggle.setOnClickListener(v -> {
            if (getLogoState() == 1) {
                mIvLogoToggle.setImageResource(R.drawable.ic_switch_off);
            } else {
                mIvLogoToggle.setImageResource(R.drawable.ic_switch_on);
            }
            renderLogo();
        });
        // With an empty field, opens the link-history popup, created once and reused; a picked
        // link is set as text, which runs the watcher and stores it on the component.
        mTilImageUrl.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtImageUrl.getText())) {
                if (mLinkHistoryPopup == null) {
                    mLinkHistoryPopup = new LinkHistoryPopup(mContext, selectedLink -> mEtImageUrl.setText(selectedLink));
                }
                new XPopup.Builder(mContext).asCustom(mLinkHistoryPopup).show();
            } else {
                mEtImageUrl.getText().clear();
            }
        });
    }

    /**
     * Sets which style groups are visible, then restores saved values, then attaches listeners.
     * Visibility rules run in order, so a later rule overrides an earlier one, e.g. team subtypes
     * hide the size group even if gallery showed it.
     */
    private void initStyleView(View view) {
        RadioGroup rgAlign = view.findViewById(R.id.rg_align);
        Slider sizeSlider = view.findViewById(R.id.size_slider);
        Slider cornerSlider = view.findViewById(R.id.corner_slider);
        Slider widthSlider = view.findViewById(R.id.width_slider);
        Slider heightSlider = view.findViewById(R.id.height_slider);
        Slider marginSlider = view.findViewById(R.id.margin_slider);

        Group groupSize = view.findViewById(R.id.group_size);
        Group groupCorner = view.findViewById(R.id.group_corner);
        Group groupWidth = view.findViewById(R.id.group_width);
        Group groupHeight = view.findViewById(R.id.group_height);
        Group groupMargin = view.findViewById(R.id.group_margin);
        Group groupAlign = view.findViewById(R.id.group_align);
        Group groupShape = view.findViewById(R.id.group_shape);
        RadioGroup rgShape = view.findViewById(R.id.rg_shape);

        // show pure image specific sliders
        if ("cmpt-image-image".equals(mSubtype) || "cmpt-image-imageRect".equals(mSubtype)) {
            groupMargin.setVisibility(View.VISIBLE);
            isPureImage = true;
        }

        if ("cmpt-profile-pinnedCover".equals(mSubtype)) {
            groupAlign.setVisibility(View.GONE);
        }

        // gallery item customize
        if ("gallery".equals(mParam)) {
            groupSize.setVisibility(View.VISIBLE);
            groupAlign.setVisibility(View.GONE);
            groupShape.setVisibility(View.GONE);
            groupWidth.setVisibility(View.GONE);
            groupHeight.setVisibility(View.GONE);
        }

        // Customize the style of team members
        if (mSubtype.startsWith("cmpt-team")) {
            groupSize.setVisibility(View.GONE);
            groupAlign.setVisibility(View.GONE);
            groupWidth.setVisibility(View.GONE);
            groupHeight.setVisibility(View.GONE);
        }

        // The saved values are applied before any listener exists (they are attached below), so
        // restoring the controls triggers no preview render.
        if (mComponentStyle != null) {
            ComponentStyle.ValueBean valueBean = mComponentStyle.value;
            if (!TextUtils.isEmpty(valueBean.align)) {
                switch (valueBean.align) {
                    case "left":
                        rgAlign.check(R.id.rb_align_left);
                        break;
                    case "center":
                        rgAlign.check(R.id.rb_align_center);
                        break;
                    case "right":
                        rgAlign.check(R.id.rb_align_right);
                        break;
                }
            }

            // A circle has no corner, width or height, only a size; size is shown unless the
            // subtype is a team one. The shape listener below repeats the same rule when the user
            // switches shapes.
            if ("rectangle".equals(valueBean.shape)) {
                rgShape.check(R.id.rb_rect);
            } else if ("circle".equals(valueBean.shape)) {
                rgShape.check(R.id.rb_circle);
                groupCorner.setVisibility(View.GONE);
                groupWidth.setVisibility(View.GONE);
                groupHeight.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mSubtype) && !mSubtype.startsWith("cmpt-team")) {
                    groupSize.setVisibility(View.VISIBLE);
                }
            }
            // Stored values are text; for example size "48" sets the slider to 48.0.
            if (!TextUtils.isEmpty(valueBean.size)) {
                sizeSlider.setValue(Float.parseFloat(valueBean.size));
            }
            if (!TextUtils.isEmpty(valueBean.corner)) {
                cornerSlider.setValue(Float.parseFloat(valueBean.corner));
            }
            if (!TextUtils.isEmpty(valueBean.width)) {
                widthSlider.setValue(Float.parseFloat(valueBean.width));
            }
            if (!TextUtils.isEmpty(valueBean.height)) {
                heightSlider.setValue(Float.parseFloat(valueBean.height));
            }
            if (!TextUtils.isEmpty(mTopMargin)) {
                marginSlider.setValue(Float.parseFloat(mTopMargin));
            }
        }

        // An id outside the three buttons leaves align as the empty string.
        rgAlign.setOnCheckedChangeListener((radioGroup, checkId) -> {
            String align = "";
            switch (checkId) {
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_center:
                    align = "center";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
            }
            mComponentStyle.value.align = align;
            renderContentAndStyle();
        });
        rgShape.setOnCheckedChangeListener((group, checkId) -> {
            String shape = "";
            if (checkId == R.id.rb_rect) {
                shape = "rectangle";
                groupCorner.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mSubtype) && !mSubtype.startsWith("cmpt-team")) {
                    groupWidth.setVisibility(View.VISIBLE);
                    groupHeight.setVisibility(View.VISIBLE);
                }
                groupSize.setVisibility(View.GONE);
            } else if (checkId == R.id.rb_circle) {
                shape = "circle";
                groupCorner.setVisibility(View.GONE);
                groupWidth.setVisibility(View.GONE);
                groupHeight.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mSubtype) && !mSubtype.startsWith("cmpt-team")) {
                    groupSize.setVisibility(View.VISIBLE);
                }
            }
            mComponentStyle.value.shape = shape;
            renderContentAndStyle();
        });
        // Each slider stores its value truncated to a whole number as text, e.g. 24.7 becomes
        // "24", then re-renders the preview.
        sizeSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.size = String.valueOf((int) value);
            renderContentAndStyle();
        });
        cornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.corner = String.valueOf((int) value);
            renderContentAndStyle();
        });
        widthSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.width = String.valueOf((int) value);
            renderContentAndStyle();
        });
        // The margin goes to mTopMargin rather than the style bean, because it travels in the
        // separate "block" theme entry.
        marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            mTopMargin = String.valueOf((int) value);
            renderContentAndStyle();
        });
        heightSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.height = String.valueOf((int) value);
            renderContentAndStyle();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_image_customize;
    }

    /**
     * Done sends the edit through the update call chosen by subtype. Tapping the image offers two
     * sources: the media library, whose pick returns through the CHOOSE_IMAGE_FROM_MEDIA_LIBRARY
     * event to onEvent, or an album photo cropped to 1:1 and uploaded.
     */
    @OnClick({R.id.iv_done, R.id.iv_image})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_done) {
            // The update call is chosen by subtype prefix. A subtype that matches none sends
            // nothing.
            if (!TextUtils.isEmpty(mSubtype)) {
                if (mSubtype.startsWith("cmpt-profile")) {
                    updateProfileImage();
                } else if (mSubtype.startsWith("cmpt-image")) {
                    updateImage();
                } else if (mSubtype.startsWith("cmpt-menu")) {
                    updateMenuImageStyle();
                } else if (mSubtype.startsWith("cmpt-team")) {
                    updateTeamImageStyle();
                } else if ("logo".equals(mSubtype)) {
                    updateSiteLogo();
                }
            }
        } else if (viewId == R.id.iv_image) {
            new XPopup.Builder(mContext).asCustom(new MediaChooserPopup(mContext, mContext.getString(R.string.add_image),
                    Arrays.asList(new Pair<>(R.drawable.ic_media_library, mContext.getString(R.string.media_library)),
                            new Pair<>(R.drawable.ic_album, mContext.getString(R.string.choose_from_album))), option -> {
                switch (option) {
                    case 0: // from media library
                        // Profile subtypes open the library with the profile image provider; every
                        // other subtype uses the general image provider.
                        MediaLibraryActivity.start(mContext, !TextUtils.isEmpty(mSubtype) && mSubtype.contains("profile")
                                ? ImageProvider.Profile.INSTANCE : ImageProvider.Image.INSTANCE);
                        break;
                    case 1: // choose from album
                        // The crop is fixed at a 1:1 aspect ratio, capped at 1200 by 1200 pixels.
                        CommonUtils.openGalleryForSingle(mContext, new UCropOptionsBuilder().withAspectRatio(1, 1)
                                .withMaxResultSize(1200, 1200)
                                .build(), imagePath -> {
                            mLogoPath = imagePath;
                            // The crop result can arrive after the popup has closed and its views
                            // are unbound, so nothing is loaded or uploaded then.
                            if (isDismiss()) return;
                            Glide.with(view).load(mLogoPath).into(mIvImage);
                            getAWSCredentials();
                        });
                        break;
                }
                // The chooser callback has to return a value, so null is returned after handling
                // the option.
                return null;
            })).show();
        }
    }

    /**
     * Fetches upload credentials, uploads mLogoPath, then stores the returned URL as the image and
     * re-renders. Done is hidden and a spinner shown while this runs, and every ending path
     * (error, failed response, upload success or failure) restores them.
     */
    private void getAWSCredentials() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mIvDone.setVisibility(View.INVISIBLE);
                    mPbLoading.setVisibility(View.VISIBLE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    mIvDone.setVisibility(View.VISIBLE);
                    mPbLoading.setVisibility(View.GONE);
                })
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> awsCredentialsBaseResponse) {
                        if (awsCredentialsBaseResponse.isSuccess()) {
                            CommonUtils.uploadImage2AWS(ImageCustomizePopup.this.getContext(), awsCredentialsBaseResponse.getData(), mLogoPath,
                                    MediaType.IMAGE, "1x1", new OnUploadListener() {
                                        @Override
                                        public void onUploadSuccess(String url) {
                                            // Upload callbacks can come after dismissal; the check
                                            // keeps them away from unbound views.
                                            if (isDismiss()) return;
                                            mIvDone.setVisibility(View.VISIBLE);
                                            mPbLoading.setVisibility(View.GONE);
                                            mImageUri = url;
                                            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                                                mComponent.subs.get(0).image = mImageUri;
                                            } else {
                                                mComponent.image = mImageUri;
                                            }
                                            renderContentAndStyle();
                                        }

                                        @Override
                                        public void onUploadFailed(String message) {
                                            if (isDismiss()) return;
                                            mIvDone.setVisibility(View.VISIBLE);
                                            mPbLoading.setVisibility(View.GONE);
                                            showMessage(message);
                                        }
                                    });
                        } else {
                            mIvDone.setVisibility(View.VISIBLE);
                            mPbLoading.setVisibility(View.GONE);
                            showMessage(awsCredentialsBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the theme as a JSON array: the "image" wrapper, plus a "block" entry with the top
     * margin for pure images. With mTopMargin "16" that entry is
     * {"module":"block","template":{"value":{"marginTop":16}}}, the margin a JSON number; a null
     * mTopMargin formats as the word null, a JSON null.
     */
    private void updateProfileImage() {
        JSONArray jsonArray = new JSONArray();
        ComponentStyleWrapper componentStyleWrapper = new ComponentStyleWrapper();
        componentStyleWrapper.module = "image";
        componentStyleWrapper.template = mComponentStyle;
        try {
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(componentStyleWrapper)));
            if (isPureImage) {
                JSONObject style = new JSONObject();
                style.put("module", "block");
                style.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                jsonArray.put(style);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentProfile(CommonUtils.getUid(), mLinkId, mPart, mComponent.id, mPageId, null,
                        null, mImageUri, null, mSubtype, mComponent.text, jsonArray.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        // After success, mFrom 2 posts "render_page"; otherwise a persisted page
                        // gets the edited copy, with the server's text, put at mIndex in
                        // LinkDetailLiveData, and a non-persisted one posts "render_tab_page".
                        if (response.isSuccess()) {
                            Component componentRetrieved = response.getData();
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail originLinkDetail = LinkDetailLiveData.getInstance().getValue();
                                    mComponent.text = componentRetrieved.text;
                                    originLinkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(originLinkDetail);
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // The flag must be set before dismiss(), because onDismiss checks it
                            // to decide whether to restore the original.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the same theme array as updateProfileImage and sends it to the menu update endpoint,
     * with the same handling of the response.
     */
    private void updateMenuImageStyle() {
        JSONArray jsonArray = new JSONArray();
        ComponentStyleWrapper componentStyleWrapper = new ComponentStyleWrapper();
        componentStyleWrapper.module = "image";
        componentStyleWrapper.template = mComponentStyle;
        try {
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(componentStyleWrapper)));
            if (isPureImage) {
                JSONObject style = new JSONObject();
                style.put("module", "block");
                style.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                jsonArray.put(style);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentMenu(CommonUtils.getUid(), mLinkId, mPart, mComponent.id, mPageId, null,
                        null, mImageUri, null, mSubtype, mComponent.text, jsonArray.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component componentRetrieved = response.getData();
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail originLinkDetail = LinkDetailLiveData.getInstance().getValue();
                                    mComponent.text = componentRetrieved.text;
                                    originLinkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(originLinkDetail);
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the same theme array, sends it to the team endpoint, and reads the saved component
     * from the wrapper's cmpt field.
     */
    private void updateTeamImageStyle() {
        JSONArray jsonArray = new JSONArray();
        ComponentStyleWrapper componentStyleWrapper = new ComponentStyleWrapper();
        componentStyleWrapper.module = "image";
        componentStyleWrapper.template = mComponentStyle;
        try {
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(componentStyleWrapper)));
            if (isPureImage) {
                JSONObject style = new JSONObject();
                style.put("module", "block");
                style.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                jsonArray.put(style);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentTeam(CommonUtils.getUid(), mLinkId, mPart, mComponent.id, mPageId, null,
                        null, mImageUri, null, mSubtype, mComponent.text, jsonArray.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            Component componentRetrieved = response.getData().cmpt;
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                // When page and link ids match, the component is found by id in
                                // LinkDetailLiveData and only its text is replaced, rather than
                                // replaced by index.
                                if (TextUtils.equals(mPageId, mLinkId)) { // target on main tab page
                                    LinkDetail originLinkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (originLinkDetail != null) {
                                        Component target = CollectionUtils.find(originLinkDetail.content, component -> TextUtils.equals(component.id, mComponent.id));
                                        target.text = componentRetrieved.text;
                                        LinkDetailLiveData.getInstance().setValue(originLinkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The style module is "gallery" for gallery items and "image" otherwise. The request also
     * carries the gallery item id, the link typed in the field, and the click action from
     * mRgAction (0 direct preview, 1 otherwise).
     */
    private void updateImage() {
        JSONArray jsonArray = new JSONArray();
        ComponentStyleWrapper componentStyleWrapper = new ComponentStyleWrapper();
        componentStyleWrapper.module = "gallery".equals(mParam) ? "gallery" : "image";
        componentStyleWrapper.template = mComponentStyle;
        try {
            String style = CommonUtils.getCustomGson().toJson(componentStyleWrapper);
            jsonArray.put(new JSONObject(style));
            if (isPureImage) {
                JSONObject blockStyle = new JSONObject();
                blockStyle.put("module", "block");
                blockStyle.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin == null ? "" : mTopMargin)));
                jsonArray.put(blockStyle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentImage(CommonUtils.getUid(), mLinkId, mPart, mImageId, mComponent.id, null,
                        null, mImageUri, null, mEtImageUrl.getText().toString(), null,
                        mComponent.text, jsonArray.toString(), mRgAction.getCheckedRadioButtonId() == R.id.rb_direct_preview ? 0 : 1)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component componentRetrieved = response.getData();
                            // Posts the saved style text on every success, before the
                            // page-specific refresh below.
                            EventBus.getDefault().post(componentRetrieved.text, "GALLERY_PRODUCT_STYLE_UPDATED");

                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail originLinkDetail = LinkDetailLiveData.getInstance().getValue();
                                    mComponent.text = componentRetrieved.text;
                                    originLinkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(originLinkDetail);
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other saves, the logo sends one "logo" wrapper rather than an array, plus the
     * on/off state read from the switch drawable.
     */
    private void updateSiteLogo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        ComponentStyleWrapper componentStyleWrapper = new ComponentStyleWrapper();
        componentStyleWrapper.module = "logo";
        componentStyleWrapper.template = mComponentStyle;
        api.updateSiteLogo(CommonUtils.getUid(), mLinkId, mPart, mImageUri, CommonUtils.getCustomGson().toJson(componentStyleWrapper), getLogoState())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<TemplateModule>>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<TemplateModule>>> response) {
                        if (response.isSuccess()) {
                            // Copies the new logo URL and state into the tab info and replaces the
                            // config theme with the list returned under "theme"; setValue then
                            // notifies LinkDetailLiveData observers.
                            LinkDetail originLinkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (originLinkDetail != null) {
                                if (originLinkDetail.tab != null && originLinkDetail.tab.info != null) {
                                    originLinkDetail.tab.info.logo = mImageUri;
                                    originLinkDetail.tab.info.logo_state = getLogoState();
                                }
                                if (originLinkDetail.config != null) {
                                    originLinkDetail.config.theme = response.getData().get("theme");
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(originLinkDetail);
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Logos are previewed through a separate page function; every other subtype goes through
     * renderImageComponent.
     */
    private void renderContentAndStyle() {
        if ("logo".equals(mSubtype)) {
            renderLogo();
        } else {
            renderImageComponent();
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so a match with ic_switch_on
     * means on (1); any other drawable counts as off (0).
     */
    private int getLogoState() {
        Drawable drawable = mIvLogoToggle.getDrawable();
        Drawable onDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on);
        return drawable.getConstantState() == onDrawable.getConstantState() ? 1 : 0;
    }

    /**
     * Previews the logo by sending {param, logo, logo_state, theme} to the page's renderLogoName.
     * URLEncoder turns spaces into '+', so they are rewritten as %20 for decoding in JavaScript:
     * "a b" becomes "a+b", then "a%20b". A literal '+' is already %2B and stays as it is.
     */
    private void renderLogo() {
        JSONObject result = new JSONObject();
        JSONObject style = new JSONObject();
        try {
            result.put("param", "logo");
            result.put("logo", mImageUri);
            result.put("logo_state", getLogoState());
            style.put("module", "logo");
            style.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            result.put("theme", style);
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderLogoName", URLEncoder.encode(result.toString(), "UTF-8").replaceAll("\\+", "%20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {content, theme} to renderCmpt along with the component id and type; the theme array
     * matches the one the save methods build. The encoding also escapes any quote characters, so
     * the JSON cannot end the single-quoted JavaScript argument early.
     */
    private void renderImageComponent() {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject componentStyle = new JSONObject();
        try {
            json.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(mComponent)));
            componentStyle.put("module", "gallery".equals(mParam) ? "gallery" : "image"); // gallery or image
            componentStyle.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            jsonArray.put(componentStyle);
            if (isPureImage) {
                JSONObject blockStyle = new JSONObject();
                blockStyle.put("module", "block");
                blockStyle.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                jsonArray.put(blockStyle);
            }
            json.put("theme", jsonArray);
            Timber.tag("TAG").d("renderContentAndStyle: %s", json.toString());
            // Locale.US keeps the %d type formatted with ASCII digits whatever the device locale
            // is.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)",
                    URLEncoder.encode(json.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the subject that lifecycle binding listens to; the DESTROY_VIEW emitted in
     * onDismiss ends those subscriptions.
     */
    @androidx.annotation.NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Receives a media-library pick while the popup is registered (from onCreate until onDismiss):
     * it shows the image, stores its URI where initDatas read it, and re-renders the preview.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        mImageUri = bundle.getString("imageUri");
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mImageUri)).into(mIvImage);
        if (!CollectionUtils.isEmpty(mComponent.subs)) {
            mComponent.subs.get(0).image = mImageUri;
        } else {
            mComponent.image = mImageUri;
        }
        renderContentAndStyle();
    }
}
