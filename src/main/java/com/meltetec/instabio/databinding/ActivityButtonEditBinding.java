/*
 * Holds typed references to the views of the activity_button_edit layout, whose root is a
 * CoordinatorLayout, so callers reach each view through a field instead of repeated lookups. The
 * two inflate methods build the view tree from R.layout.activity_button_edit and optionally attach
 * it to a parent. Both then pass the root to bind. bind looks up each required id beneath the root
 * in a fixed order. It either builds the instance through the private constructor or throws an
 * exception naming the first id it could not find. Every field is final and set once, so one
 * binding maps exactly one view tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

/**
 * Each instance is tied to the single view tree it was bound from. When views are recreated, for
 * example by inflating the layout again, a new binding must be made through inflate or bind.
 * Holding a binding longer than its views also keeps the whole tree reachable through these
 * fields.
 */
public final class ActivityButtonEditBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the view it
   * receives to CoordinatorLayout, so a root of any other class fails with ClassCastException, and
   * only after every child lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSchedule;

  /**
   * Typed as the QMUI layout class rather than a plain ConstraintLayout, so that library's own
   * methods are reachable without a cast. The same applies to clLinkButtonContainer and
   * llColorContainer.
   */
  @NonNull
  public final QMUIConstraintLayout clFeatureContainer;

  @NonNull
  public final QMUIConstraintLayout clLinkButtonContainer;

  /**
   * A plain ConstraintLayout, unlike the two QMUI containers above, so only standard
   * ConstraintLayout methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clThumbnailContainer;

  @NonNull
  public final ConstraintLayout clUrlContainer;

  /**
   * One of two CustomColorPanel views that share a type but are found under different ids. Only
   * the field name tells them apart, so swapping colorPanelBg and colorPanelText still compiles
   * but binds the wrong panel.
   */
  @NonNull
  public final CustomColorPanel colorPanelBg;

  @NonNull
  public final CustomColorPanel colorPanelText;

  /**
   * This holds the ViewStub itself, not its content. After inflate() the stub leaves the hierarchy
   * and is replaced by the inflated view, yet this field still points at the detached stub. Keep
   * the View that inflate() returns. Inflate each stub at most once, because a second call finds
   * no parent and throws IllegalStateException.
   */
  @NonNull
  public final ViewStub contactSettingStub;

  /**
   * Each et* edit text pairs by name with a til* TextInputLayout further down. Hint and error
   * display belong to the layout wrapper, while text is read from and written to the edit text.
   */
  @NonNull
  public final TextInputEditText etAreaCode;

  @NonNull
  public final TextInputEditText etButtonTitle;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final TextInputEditText etStartTime;

  /**
   * The same ViewStub rules as contactSettingStub apply to this and every other *SettingStub
   * field. The reference stays on the stub, not on whatever it inflates.
   */
  @NonNull
  public final ViewStub feedSettingStub;

  @NonNull
  public final ViewStub fileSettingStub;

  @NonNull
  public final ViewStub formSettingStub;

  /**
   * A ConstraintLayout Group is a helper that draws nothing. Setting its visibility applies that
   * visibility to every view it references. A visibility set directly on one of those views can
   * therefore be overwritten when the group next applies its own.
   */
  @NonNull
  public final Group groupSchedule;

  /**
   * ivNext and ivThumbnail are plain ImageViews. The binding only finds them and sets no image or
   * listener on either.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * First of the ll*Option rows. Each row pairs by name with an rg*Options group and some rb*
   * buttons below. The binding resolves every id on its own and records no parent-child link
   * between those views.
   */
  @NonNull
  public final LinearLayout llBonfireOption;

  @NonNull
  public final QMUILinearLayout llColorContainer;

  /**
   * llContent is found like any other child. Adding or removing views inside it at runtime does
   * not affect the binding, whose fields were fixed at bind time.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGofundmeOption;

  @NonNull
  public final LinearLayout llInstagramOption;

  @NonNull
  public final LinearLayout llPinterestOption;

  @NonNull
  public final LinearLayout llPodcastOption;

  @NonNull
  public final LinearLayout llProvechoOption;

  @NonNull
  public final LinearLayout llSpringOption;

  @NonNull
  public final LinearLayout llThreadsOption;

  @NonNull
  public final LinearLayout llTweetOption;

  @NonNull
  public final LinearLayout llTwitchOption;

  @NonNull
  public final LinearLayout llVideoOption;

  @NonNull
  public final ViewStub musicSettingStub;

  @NonNull
  public final ViewStub portfolioCarouselSettingStub;

  @NonNull
  public final ViewStub presaveSettingStub;

  /**
   * RadioButtons are bound one by one. A RadioGroup keeps only its direct RadioButton children
   * mutually exclusive. Checking one of these in code clears its siblings only if the layout nests
   * it directly inside the matching group.
   */
  @NonNull
  public final RadioButton rbBonfirePopup;

  @NonNull
  public final RadioButton rbBonfireWebsite;

  @NonNull
  public final RadioButton rbDisplayLatestTweet;

  @NonNull
  public final RadioButton rbDisplayPreview;

  @NonNull
  public final RadioButton rbDisplayThisTweet;

  /**
   * rbEmbed has no name-matched partner among the popup/website pairs. Its exclusivity with other
   * buttons depends only on which RadioGroup the layout places it in.
   */
  @NonNull
  public final RadioButton rbEmbed;

  @NonNull
  public final RadioButton rbGofundmePopup;

  @NonNull
  public final RadioButton rbGofundmeWebsite;

  @NonNull
  public final RadioButton rbInstagramPopup;

  @NonNull
  public final RadioButton rbInstagramWebsite;

  @NonNull
  public final RadioButton rbLinkOffLatestTweet;

  @NonNull
  public final RadioButton rbLinkOffPinterest;

  @NonNull
  public final RadioButton rbLinkOffTweet;

  @NonNull
  public final RadioButton rbLinkOffVideo;

  @NonNull
  public final RadioButton rbPodcastPopup;

  @NonNull
  public final RadioButton rbPodcastWebsite;

  @NonNull
  public final RadioButton rbProvechoPopup;

  @NonNull
  public final RadioButton rbProvechoWebsite;

  @NonNull
  public final RadioButton rbSpringPopup;

  @NonNull
  public final RadioButton rbSpringWebsite;

  @NonNull
  public final RadioButton rbThreadsPopup;

  @NonNull
  public final RadioButton rbThreadsWebsite;

  @NonNull
  public final RadioButton rbTwitchChannel;

  @NonNull
  public final RadioButton rbTwitchChannelChat;

  @NonNull
  public final RadioButton rbTwitchChat;

  @NonNull
  public final RadioButton rbTwitchWebsite;

  /**
   * First of the rg*Options groups. getCheckedRadioButtonId on a group returns -1 when nothing is
   * checked. Callers comparing the result with the ids of the rb* buttons must handle that case.
   */
  @NonNull
  public final RadioGroup rgBonfireOptions;

  @NonNull
  public final RadioGroup rgGofundmeOptions;

  @NonNull
  public final RadioGroup rgInstagramOptions;

  @NonNull
  public final RadioGroup rgPinterestOptions;

  @NonNull
  public final RadioGroup rgPodcastOptions;

  @NonNull
  public final RadioGroup rgProvechoOptions;

  @NonNull
  public final RadioGroup rgSpringOptions;

  @NonNull
  public final RadioGroup rgThreadsOptions;

  @NonNull
  public final RadioGroup rgTweetOptions;

  @NonNull
  public final RadioGroup rgTwitchOptions;

  @NonNull
  public final RadioGroup rgVideoOptions;

  /**
   * A RecyclerView lays out no items until a LayoutManager and an adapter are set. The binding
   * sets neither on rvAnimations or rvStatus.
   */
  @NonNull
  public final RecyclerView rvAnimations;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final ViewStub serviceCarouselSettingStub;

  @NonNull
  public final ViewStub supportSettingStub;

  @NonNull
  public final ViewStub tiktokSettingStub;

  /**
   * Wrapper of etAreaCode. Calling setError or setHint here affects the wrapper's display, not the
   * text content of the edit text.
   */
  @NonNull
  public final TextInputLayout tilAreaCode;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilLinkInput;

  @NonNull
  public final TextInputLayout tilStartTime;

  /**
   * A MaterialToolbar, so it can be passed to AppCompatActivity.setSupportActionBar or used
   * directly with its own menu and navigation methods.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAnimLabel;

  /**
   * Despite the tv prefix, this field is a MaterialButton. Button-specific methods such as icon
   * and stroke setters are available without a cast.
   */
  @NonNull
  public final MaterialButton tvDeleteBtn;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvScheduleLabel;

  @NonNull
  public final TextView tvScheduleSubtitle;

  @NonNull
  public final TextView tvSettingsLabel;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTimezone;

  /**
   * Last field in the alphabetical order that the constructor parameters and the bind lookups also
   * follow. Keeping the three in step makes changes easier to check.
   */
  @NonNull
  public final ViewStub videoCarouselSettingStub;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument
   * passed a null check. Arguments map one to one onto fields of the same name.
   */
  private ActivityButtonEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox cbSchedule, @NonNull QMUIConstraintLayout clFeatureContainer,
      @NonNull QMUIConstraintLayout clLinkButtonContainer,
      @NonNull ConstraintLayout clThumbnailContainer, @NonNull ConstraintLayout clUrlContainer,
      @NonNull CustomColorPanel colorPanelBg, @NonNull CustomColorPanel colorPanelText,
      @NonNull ViewStub contactSettingStub, @NonNull TextInputEditText etAreaCode,
      @NonNull TextInputEditText etButtonTitle, @NonNull TextInputEditText etEndTime,
      @NonNull TextInputEditText etLink, @NonNull TextInputEditText etStartTime,
      @NonNull ViewStub feedSettingStub, @NonNull ViewStub fileSettingStub,
      @NonNull ViewStub formSettingStub, @NonNull Group groupSchedule, @NonNull ImageView ivNext,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llBonfireOption,
      @NonNull QMUILinearLayout llColorContainer, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGofundmeOption, @NonNull LinearLayout llInstagramOption,
      @NonNull LinearLayout llPinterestOption, @NonNull LinearLayout llPodcastOption,
      @NonNull LinearLayout llProvechoOption, @NonNull LinearLayout llSpringOption,
      @NonNull LinearLayout llThreadsOption, @NonNull LinearLayout llTweetOption,
      @NonNull LinearLayout llTwitchOption, @NonNull LinearLayout llVideoOption,
      @NonNull ViewStub musicSettingStub, @NonNull ViewStub portfolioCarouselSettingStub,
      @NonNull ViewStub presaveSettingStub, @NonNull RadioButton rbBonfirePopup,
      @NonNull RadioButton rbBonfireWebsite, @NonNull RadioButton rbDisplayLatestTweet,
      @NonNull RadioButton rbDisplayPreview, @NonNull RadioButton rbDisplayThisTweet,
      @NonNull RadioButton rbEmbed, @NonNull RadioButton rbGofundmePopup,
      @NonNull RadioButton rbGofundmeWebsite, @NonNull RadioButton rbInstagramPopup,
      @NonNull RadioButton rbInstagramWebsite, @NonNull RadioButton rbLinkOffLatestTweet,
      @NonNull RadioButton rbLinkOffPinterest, @NonNull RadioButton rbLinkOffTweet,
      @NonNull RadioButton rbLinkOffVideo, @NonNull RadioButton rbPodcastPopup,
      @NonNull RadioButton rbPodcastWebsite, @NonNull RadioButton rbProvechoPopup,
      @NonNull RadioButton rbProvechoWebsite, @NonNull RadioButton rbSpringPopup,
      @NonNull RadioButton rbSpringWebsite, @NonNull RadioButton rbThreadsPopup,
      @NonNull RadioButton rbThreadsWebsite, @NonNull RadioButton rbTwitchChannel,
      @NonNull RadioButton rbTwitchChannelChat, @NonNull RadioButton rbTwitchChat,
      @NonNull RadioButton rbTwitchWebsite, @NonNull RadioGroup rgBonfireOptions,
      @NonNull RadioGroup rgGofundmeOptions, @NonNull RadioGroup rgInstagramOptions,
      @NonNull RadioGroup rgPinterestOptions, @NonNull RadioGroup rgPodcastOptions,
      @NonNull RadioGroup rgProvechoOptions, @NonNull RadioGroup rgSpringOptions,
      @NonNull RadioGroup rgThreadsOptions, @NonNull RadioGroup rgTweetOptions,
      @NonNull RadioGroup rgTwitchOptions, @NonNull RadioGroup rgVideoOptions,
      @NonNull RecyclerView rvAnimations, @NonNull RecyclerView rvStatus,
      @NonNull ViewStub serviceCarouselSettingStub, @NonNull ViewStub supportSettingStub,
      @NonNull ViewStub tiktokSettingStub, @NonNull TextInputLayout tilAreaCode,
      @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilEndTime,
      @NonNull TextInputLayout tilLinkInput, @NonNull TextInputLayout tilStartTime,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAnimLabel,
      @NonNull MaterialButton tvDeleteBtn, @NonNull TextView tvLinkType,
      @NonNull TextView tvScheduleLabel, @NonNull TextView tvScheduleSubtitle,
      @NonNull TextView tvSettingsLabel, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTimezone, @NonNull ViewStub videoCarouselSettingStub) {
    // Plain reference assignments with no copying or validation. No field depends on another, so
    // the order of these statements has no effect.
    this.rootView = rootView;
    this.cbSchedule = cbSchedule;
    this.clFeatureContainer = clFeatureContainer;
    this.clLinkButtonContainer = clLinkButtonContainer;
    this.clThumbnailContainer = clThumbnailContainer;
    this.clUrlContainer = clUrlContainer;
    this.colorPanelBg = colorPanelBg;
    this.colorPanelText = colorPanelText;
    this.contactSettingStub = contactSettingStub;
    this.etAreaCode = etAreaCode;
    this.etButtonTitle = etButtonTitle;
    this.etEndTime = etEndTime;
    this.etLink = etLink;
    this.etStartTime = etStartTime;
    this.feedSettingStub = feedSettingStub;
    this.fileSettingStub = fileSettingStub;
    this.formSettingStub = formSettingStub;
    this.groupSchedule = groupSchedule;
    this.ivNext = ivNext;
    this.ivThumbnail = ivThumbnail;
    this.llBonfireOption = llBonfireOption;
    this.llColorContainer = llColorContainer;
    this.llContent = llContent;
    this.llGofundmeOption = llGofundmeOption;
    this.llInstagramOption = llInstagramOption;
    this.llPinterestOption = llPinterestOption;
    this.llPodcastOption = llPodcastOption;
    this.llProvechoOption = llProvechoOption;
    this.llSpringOption = llSpringOption;
    this.llThreadsOption = llThreadsOption;
    this.llTweetOption = llTweetOption;
    this.llTwitchOption = llTwitchOption;
    this.llVideoOption = llVideoOption;
    this.musicSettingStub = musicSettingStub;
    this.portfolioCarouselSettingStub = portfolioCarouselSettingStub;
    this.presaveSettingStub = presaveSettingStub;
    this.rbBonfirePopup = rbBonfirePopup;
    this.rbBonfireWebsite = rbBonfireWebsite;
    this.rbDisplayLatestTweet = rbDisplayLatestTweet;
    this.rbDisplayPreview = rbDisplayPreview;
    this.rbDisplayThisTweet = rbDisplayThisTweet;
    this.rbEmbed = rbEmbed;
    this.rbGofundmePopup = rbGofundmePopup;
    this.rbGofundmeWebsite = rbGofundmeWebsite;
    this.rbInstagramPopup = rbInstagramPopup;
    this.rbInstagramWebsite = rbInstagramWebsite;
    this.rbLinkOffLatestTweet = rbLinkOffLatestTweet;
    this.rbLinkOffPinterest = rbLinkOffPinterest;
    this.rbLinkOffTweet = rbLinkOffTweet;
    this.rbLinkOffVideo = rbLinkOffVideo;
    this.rbPodcastPopup = rbPodcastPopup;
    this.rbPodcastWebsite = rbPodcastWebsite;
    this.rbProvechoPopup = rbProvechoPopup;
    this.rbProvechoWebsite = rbProvechoWebsite;
    this.rbSpringPopup = rbSpringPopup;
    this.rbSpringWebsite = rbSpringWebsite;
    this.rbThreadsPopup = rbThreadsPopup;
    this.rbThreadsWebsite = rbThreadsWebsite;
    this.rbTwitchChannel = rbTwitchChannel;
    this.rbTwitchChannelChat = rbTwitchChannelChat;
    this.rbTwitchChat = rbTwitchChat;
    this.rbTwitchWebsite = rbTwitchWebsite;
    this.rgBonfireOptions = rgBonfireOptions;
    this.rgGofundmeOptions = rgGofundmeOptions;
    this.rgInstagramOptions = rgInstagramOptions;
    this.rgPinterestOptions = rgPinterestOptions;
    this.rgPodcastOptions = rgPodcastOptions;
    this.rgProvechoOptions = rgProvechoOptions;
    this.rgSpringOptions = rgSpringOptions;
    this.rgThreadsOptions = rgThreadsOptions;
    this.rgTweetOptions = rgTweetOptions;
    this.rgTwitchOptions = rgTwitchOptions;
    this.rgVideoOptions = rgVideoOptions;
    this.rvAnimations = rvAnimations;
    this.rvStatus = rvStatus;
    this.serviceCarouselSettingStub = serviceCarouselSettingStub;
    this.supportSettingStub = supportSettingStub;
    this.tiktokSettingStub = tiktokSettingStub;
    this.tilAreaCode = tilAreaCode;
    this.tilButtonText = tilButtonText;
    this.tilEndTime = tilEndTime;
    this.tilLinkInput = tilLinkInput;
    this.tilStartTime = tilStartTime;
    this.toolbar = toolbar;
    this.tvAnimLabel = tvAnimLabel;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvLinkType = tvLinkType;
    this.tvScheduleLabel = tvScheduleLabel;
    this.tvScheduleSubtitle = tvScheduleSubtitle;
    this.tvSettingsLabel = tvSettingsLabel;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTimezone = tvTimezone;
    // Because every field is final, Java requires each one to be assigned exactly once in this
    // constructor. A new field needs a parameter, an assignment here and a lookup in bind.
    this.videoCarouselSettingStub = videoCarouselSettingStub;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type. Pass this root
   * to setContentView, or add it to a container, to show the layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater creates no LayoutParams
   * for the root. The root is then sized by whatever container it is later added to, such as the
   * window when given to setContentView.
   */
  @NonNull
  public static ActivityButtonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single inflation path, so both overloads end in the same bind call and
    // fail the same way when an id is absent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attaching. The parent is
    // still used to build LayoutParams for the root, and the call returns the inflated root rather
    // than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_button_edit, parent, false);
    // Attaching by hand keeps the root's LayoutParams from the inflate call above. addView then
    // places the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is absent, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose class is CoordinatorLayout and whose children include every id looked
   * up below. It can therefore bind a tree that was inflated from this layout by other means, not
   * only through inflate.
   */
  @NonNull
  public static ActivityButtonEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and still holds the id whose
    // lookup failed when the error message is built afterwards.
    int id;
    // The labeled block gives the method a single failure exit. Each failed lookup does break
    // missingId, which skips the constructor call and lands on the error code after the block. If
    // every lookup succeeds, the return inside the block means that error code never runs.
    missingId: {
      // Each step first stores the id in the shared variable and only then looks it up. That way a
      // break always leaves id equal to the one just tried.
      id = R.id.cb_schedule;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no view has the id. Its result is generic, so the cast to the
      // local's type happens at assignment. A view of an incompatible class under this id throws
      // ClassCastException instead of reaching the null check.
      MaterialCheckBox cbSchedule = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the alphabetical order of the field names and stop at the first absence.
      // Only that one id is reported even when several are missing, so fixing it may reveal the
      // next.
      if (cbSchedule == null) {
        break missingId;
      }

      id = R.id.cl_feature_container;
      QMUIConstraintLayout clFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFeatureContainer == null) {
        break missingId;
      }

      id = R.id.cl_link_button_container;
      QMUIConstraintLayout clLinkButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLinkButtonContainer == null) {
        break missingId;
      }

      id = R.id.cl_thumbnail_container;
      ConstraintLayout clThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.cl_url_container;
      ConstraintLayout clUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUrlContainer == null) {
        break missingId;
      }

      id = R.id.color_panel_bg;
      CustomColorPanel colorPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBg == null) {
        break missingId;
      }

      id = R.id.color_panel_text;
      CustomColorPanel colorPanelText = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelText == null) {
        break missingId;
      }

      id = R.id.contact_setting_stub;
      // The stub can only be found while it is still in the tree. After a stub is inflated it is
      // replaced, so binding the same tree again no longer finds a ViewStub under its id.
      ViewStub contactSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (contactSettingStub == null) {
        break missingId;
      }

      id = R.id.et_area_code;
      TextInputEditText etAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etAreaCode == null) {
        break missingId;
      }

      id = R.id.et_button_title;
      TextInputEditText etButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (etButtonTitle == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextInputEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_link;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextInputEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.feed_setting_stub;
      ViewStub feedSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (feedSettingStub == null) {
        break missingId;
      }

      id = R.id.file_setting_stub;
      ViewStub fileSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (fileSettingStub == null) {
        break missingId;
      }

      id = R.id.form_setting_stub;
      ViewStub formSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (formSettingStub == null) {
        break missingId;
      }

      id = R.id.group_schedule;
      // A Group is found like any ordinary view because it is itself a View in the hierarchy, even
      // though it draws nothing.
      Group groupSchedule = ViewBindings.findChildViewById(rootView, id);
      if (groupSchedule == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_bonfire_option;
      LinearLayout llBonfireOption = ViewBindings.findChildViewById(rootView, id);
      if (llBonfireOption == null) {
        break missingId;
      }

      id = R.id.ll_color_container;
      // The local is typed as QMUILinearLayout, so a plain LinearLayout under ll_color_container
      // would fail the cast on assignment, not the null check.
      QMUILinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_gofundme_option;
      LinearLayout llGofundmeOption = ViewBindings.findChildViewById(rootView, id);
      if (llGofundmeOption == null) {
        break missingId;
      }

      id = R.id.ll_instagram_option;
      LinearLayout llInstagramOption = ViewBindings.findChildViewById(rootView, id);
      if (llInstagramOption == null) {
        break missingId;
      }

      id = R.id.ll_pinterest_option;
      LinearLayout llPinterestOption = ViewBindings.findChildViewById(rootView, id);
      if (llPinterestOption == null) {
        break missingId;
      }

      id = R.id.ll_podcast_option;
      LinearLayout llPodcastOption = ViewBindings.findChildViewById(rootView, id);
      if (llPodcastOption == null) {
        break missingId;
      }

      id = R.id.ll_provecho_option;
      LinearLayout llProvechoOption = ViewBindings.findChildViewById(rootView, id);
      if (llProvechoOption == null) {
        break missingId;
      }

      id = R.id.ll_spring_option;
      LinearLayout llSpringOption = ViewBindings.findChildViewById(rootView, id);
      if (llSpringOption == null) {
        break missingId;
      }

      id = R.id.ll_threads_option;
      LinearLayout llThreadsOption = ViewBindings.findChildViewById(rootView, id);
      if (llThreadsOption == null) {
        break missingId;
      }

      id = R.id.ll_tweet_option;
      LinearLayout llTweetOption = ViewBindings.findChildViewById(rootView, id);
      if (llTweetOption == null) {
        break missingId;
      }

      id = R.id.ll_twitch_option;
      LinearLayout llTwitchOption = ViewBindings.findChildViewById(rootView, id);
      if (llTwitchOption == null) {
        break missingId;
      }

      id = R.id.ll_video_option;
      LinearLayout llVideoOption = ViewBindings.findChildViewById(rootView, id);
      if (llVideoOption == null) {
        break missingId;
      }

      id = R.id.music_setting_stub;
      ViewStub musicSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (musicSettingStub == null) {
        break missingId;
      }

      id = R.id.portfolio_carousel_setting_stub;
      ViewStub portfolioCarouselSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (portfolioCarouselSettingStub == null) {
        break missingId;
      }

      id = R.id.presave_setting_stub;
      ViewStub presaveSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (presaveSettingStub == null) {
        break missingId;
      }

      id = R.id.rb_bonfire_popup;
      RadioButton rbBonfirePopup = ViewBindings.findChildViewById(rootView, id);
      if (rbBonfirePopup == null) {
        break missingId;
      }

      id = R.id.rb_bonfire_website;
      RadioButton rbBonfireWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbBonfireWebsite == null) {
        break missingId;
      }

      id = R.id.rb_display_latest_tweet;
      RadioButton rbDisplayLatestTweet = ViewBindings.findChildViewById(rootView, id);
      if (rbDisplayLatestTweet == null) {
        break missingId;
      }

      id = R.id.rb_display_preview;
      RadioButton rbDisplayPreview = ViewBindings.findChildViewById(rootView, id);
      if (rbDisplayPreview == null) {
        break missingId;
      }

      id = R.id.rb_display_this_tweet;
      RadioButton rbDisplayThisTweet = ViewBindings.findChildViewById(rootView, id);
      if (rbDisplayThisTweet == null) {
        break missingId;
      }

      id = R.id.rb_embed;
      RadioButton rbEmbed = ViewBindings.findChildViewById(rootView, id);
      if (rbEmbed == null) {
        break missingId;
      }

      id = R.id.rb_gofundme_popup;
      RadioButton rbGofundmePopup = ViewBindings.findChildViewById(rootView, id);
      if (rbGofundmePopup == null) {
        break missingId;
      }

      id = R.id.rb_gofundme_website;
      RadioButton rbGofundmeWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbGofundmeWebsite == null) {
        break missingId;
      }

      id = R.id.rb_instagram_popup;
      RadioButton rbInstagramPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbInstagramPopup == null) {
        break missingId;
      }

      id = R.id.rb_instagram_website;
      RadioButton rbInstagramWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbInstagramWebsite == null) {
        break missingId;
      }

      id = R.id.rb_link_off_latest_tweet;
      RadioButton rbLinkOffLatestTweet = ViewBindings.findChildViewById(rootView, id);
      if (rbLinkOffLatestTweet == null) {
        break missingId;
      }

      id = R.id.rb_link_off_pinterest;
      RadioButton rbLinkOffPinterest = ViewBindings.findChildViewById(rootView, id);
      if (rbLinkOffPinterest == null) {
        break missingId;
      }

      id = R.id.rb_link_off_tweet;
      RadioButton rbLinkOffTweet = ViewBindings.findChildViewById(rootView, id);
      if (rbLinkOffTweet == null) {
        break missingId;
      }

      id = R.id.rb_link_off_video;
      RadioButton rbLinkOffVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbLinkOffVideo == null) {
        break missingId;
      }

      id = R.id.rb_podcast_popup;
      RadioButton rbPodcastPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbPodcastPopup == null) {
        break missingId;
      }

      id = R.id.rb_podcast_website;
      RadioButton rbPodcastWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbPodcastWebsite == null) {
        break missingId;
      }

      id = R.id.rb_provecho_popup;
      RadioButton rbProvechoPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbProvechoPopup == null) {
        break missingId;
      }

      id = R.id.rb_provecho_website;
      RadioButton rbProvechoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbProvechoWebsite == null) {
        break missingId;
      }

      id = R.id.rb_spring_popup;
      RadioButton rbSpringPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbSpringPopup == null) {
        break missingId;
      }

      id = R.id.rb_spring_website;
      RadioButton rbSpringWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbSpringWebsite == null) {
        break missingId;
      }

      id = R.id.rb_threads_popup;
      RadioButton rbThreadsPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbThreadsPopup == null) {
        break missingId;
      }

      id = R.id.rb_threads_website;
      RadioButton rbThreadsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbThreadsWebsite == null) {
        break missingId;
      }

      id = R.id.rb_twitch_channel;
      RadioButton rbTwitchChannel = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitchChannel == null) {
        break missingId;
      }

      id = R.id.rb_twitch_channel_chat;
      RadioButton rbTwitchChannelChat = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitchChannelChat == null) {
        break missingId;
      }

      id = R.id.rb_twitch_chat;
      RadioButton rbTwitchChat = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitchChat == null) {
        break missingId;
      }

      id = R.id.rb_twitch_website;
      RadioButton rbTwitchWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitchWebsite == null) {
        break missingId;
      }

      id = R.id.rg_bonfire_options;
      RadioGroup rgBonfireOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgBonfireOptions == null) {
        break missingId;
      }

      id = R.id.rg_gofundme_options;
      RadioGroup rgGofundmeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgGofundmeOptions == null) {
        break missingId;
      }

      id = R.id.rg_instagram_options;
      RadioGroup rgInstagramOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgInstagramOptions == null) {
        break missingId;
      }

      id = R.id.rg_pinterest_options;
      RadioGroup rgPinterestOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPinterestOptions == null) {
        break missingId;
      }

      id = R.id.rg_podcast_options;
      RadioGroup rgPodcastOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPodcastOptions == null) {
        break missingId;
      }

      id = R.id.rg_provecho_options;
      RadioGroup rgProvechoOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgProvechoOptions == null) {
        break missingId;
      }

      id = R.id.rg_spring_options;
      RadioGroup rgSpringOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgSpringOptions == null) {
        break missingId;
      }

      id = R.id.rg_threads_options;
      RadioGroup rgThreadsOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgThreadsOptions == null) {
        break missingId;
      }

      id = R.id.rg_tweet_options;
      RadioGroup rgTweetOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgTweetOptions == null) {
        break missingId;
      }

      id = R.id.rg_twitch_options;
      RadioGroup rgTwitchOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgTwitchOptions == null) {
        break missingId;
      }

      id = R.id.rg_video_options;
      RadioGroup rgVideoOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgVideoOptions == null) {
        break missingId;
      }

      id = R.id.rv_animations;
      // A RecyclerView is found only as a view. Its item views are created later by its adapter
      // and are never searched by this method.
      RecyclerView rvAnimations = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimations == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.service_carousel_setting_stub;
      ViewStub serviceCarouselSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (serviceCarouselSettingStub == null) {
        break missingId;
      }

      id = R.id.support_setting_stub;
      ViewStub supportSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (supportSettingStub == null) {
        break missingId;
      }

      id = R.id.tiktok_setting_stub;
      ViewStub tiktokSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (tiktokSettingStub == null) {
        break missingId;
      }

      id = R.id.til_area_code;
      TextInputLayout tilAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAreaCode == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_end_time;
      TextInputLayout tilEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEndTime == null) {
        break missingId;
      }

      id = R.id.til_link_input;
      TextInputLayout tilLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkInput == null) {
        break missingId;
      }

      id = R.id.til_start_time;
      TextInputLayout tilStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_anim_label;
      TextView tvAnimLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      // This lookup expects a MaterialButton despite the tv prefix. A plain TextView under
      // tv_delete_btn would fail the cast on assignment.
      MaterialButton tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_link_type;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tv_schedule_label;
      TextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLabel == null) {
        break missingId;
      }

      id = R.id.tv_schedule_subtitle;
      TextView tvScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_label;
      TextView tvSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.video_carousel_setting_stub;
      // Last required lookup. Getting past it means every field has a non-null view, and control
      // falls through to the constructor call.
      ViewStub videoCarouselSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (videoCarouselSettingStub == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The CoordinatorLayout cast happens here,
      // last, so a root of another class is reported as ClassCastException, not as a missing id.
      // Arguments are positional and many share a type, so swapping two RadioButton arguments
      // would still compile but bind fields to the wrong views.
      return new ActivityButtonEditBinding((CoordinatorLayout) rootView, cbSchedule,
          clFeatureContainer, clLinkButtonContainer, clThumbnailContainer, clUrlContainer,
          colorPanelBg, colorPanelText, contactSettingStub, etAreaCode, etButtonTitle, etEndTime,
          etLink, etStartTime, feedSettingStub, fileSettingStub, formSettingStub, groupSchedule,
          ivNext, ivThumbnail, llBonfireOption, llColorContainer, llContent, llGofundmeOption,
          llInstagramOption, llPinterestOption, llPodcastOption, llProvechoOption, llSpringOption,
          llThreadsOption, llTweetOption, llTwitchOption, llVideoOption, musicSettingStub,
          portfolioCarouselSettingStub, presaveSettingStub, rbBonfirePopup, rbBonfireWebsite,
          rbDisplayLatestTweet, rbDisplayPreview, rbDisplayThisTweet, rbEmbed, rbGofundmePopup,
          rbGofundmeWebsite, rbInstagramPopup, rbInstagramWebsite, rbLinkOffLatestTweet,
          rbLinkOffPinterest, rbLinkOffTweet, rbLinkOffVideo, rbPodcastPopup, rbPodcastWebsite,
          rbProvechoPopup, rbProvechoWebsite, rbSpringPopup, rbSpringWebsite, rbThreadsPopup,
          rbThreadsWebsite, rbTwitchChannel, rbTwitchChannelChat, rbTwitchChat, rbTwitchWebsite,
          rgBonfireOptions, rgGofundmeOptions, rgInstagramOptions, rgPinterestOptions,
          rgPodcastOptions, rgProvechoOptions, rgSpringOptions, rgThreadsOptions, rgTweetOptions,
          rgTwitchOptions, rgVideoOptions, rvAnimations, rvStatus, serviceCarouselSettingStub,
          supportSettingStub, tiktokSettingStub, tilAreaCode, tilButtonText, tilEndTime,
          tilLinkInput, tilStartTime, toolbar, tvAnimLabel, tvDeleteBtn, tvLinkType,
          tvScheduleLabel, tvScheduleSubtitle, tvSettingsLabel, tvStatusLabel, tvTimezone,
          videoCarouselSettingStub);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns the package:type/entry form; for example, a missing et_link gives
    // com.meltetec.instabio:id/et_link. The local String reuses the label's name, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // For the et_link example the message reads "Missing required view with ID:
    // com.meltetec.instabio:id/et_link". The exception type matches the @NonNull contract that a
    // partly bound instance would break, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
