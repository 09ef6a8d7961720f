/*
 * Gives typed access to the views of the layout activity_add_tik_tok, including two
 * PowerSpinnerView spinners, a RadioGroup with two RadioButtons, and a RecyclerView. Callers get
 * an instance from inflate, which inflates the layout and passes the root to bind, or by calling
 * bind on an existing root. bind checks all thirteen child ids in sequence and returns a binding
 * only when every one is present. A missing id ends in an exception naming it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * The fields are plain references into one inflated tree, and this class adds no listeners,
 * adapters or selection state to them.
 */
public final class ActivityAddTikTokBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConnectTiktok;

  @NonNull
  public final LinearLayout llAccountContainer;

  @NonNull
  public final LinearLayout llVideoContainer;

  @NonNull
  public final RadioButton rbProfile;

  @NonNull
  public final RadioButton rbProfileVideo;

  @NonNull
  public final RadioGroup rgTiktokScope;

  @NonNull
  public final RelativeLayout rlAddVideo;

  @NonNull
  public final RecyclerView rvTiktokVideos;

  @NonNull
  public final PowerSpinnerView spinnerTiktokAccount;

  @NonNull
  public final PowerSpinnerView spinnerTiktokVideoSource;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvAddTiktokAccount;

  @NonNull
  public final MaterialButton tvAddVideos;

  /**
   * Reached only from bind, once every view below has been found, so no field can be null.
   */
  private ActivityAddTikTokBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConnectTiktok, @NonNull LinearLayout llAccountContainer,
      @NonNull LinearLayout llVideoContainer, @NonNull RadioButton rbProfile,
      @NonNull RadioButton rbProfileVideo, @NonNull RadioGroup rgTiktokScope,
      @NonNull RelativeLayout rlAddVideo, @NonNull RecyclerView rvTiktokVideos,
      @NonNull PowerSpinnerView spinnerTiktokAccount, @NonNull PowerSpinnerView spinnerTiktokVideoSource,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tvAddTiktokAccount,
      @NonNull MaterialButton tvAddVideos) {
    this.rootView = rootView;
    this.btnConnectTiktok = btnConnectTiktok;
    this.llAccountContainer = llAccountContainer;
    this.llVideoContainer = llVideoContainer;
    this.rbProfile = rbProfile;
    this.rbProfileVideo = rbProfileVideo;
    this.rgTiktokScope = rgTiktokScope;
    this.rlAddVideo = rlAddVideo;
    this.rvTiktokVideos = rvTiktokVideos;
    this.spinnerTiktokAccount = spinnerTiktokAccount;
    this.spinnerTiktokVideoSource = spinnerTiktokVideoSource;
    this.toolbar = toolbar;
    this.tvAddTiktokAccount = tvAddTiktokAccount;
    this.tvAddVideos = tvAddVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent and no attachment, which leaves placing getRoot to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets LayoutInflater derive the root's layout parameters
    // from the parent without adding the root to it.
    View root = inflater.inflate(R.layout.activity_add_tik_tok, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw, so a layout edit that removes
    // a required view surfaces here.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTikTokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks this labeled block. That bypasses the return and leads to the throw
    // with id left at the failing lookup.
    missingId: {
      // Setting id before the lookup is what lets the error path report the right view. For
      // example, a missing rb_profile leaves id at R.id.rb_profile.
      id = R.id.btn_connect_tiktok;
      Button btnConnectTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTiktok == null) {
        break missingId;
      }

      id = R.id.ll_account_container;
      LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_container;
      LinearLayout llVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContainer == null) {
        break missingId;
      }

      id = R.id.rb_profile;
      RadioButton rbProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbProfile == null) {
        break missingId;
      }

      id = R.id.rb_profile_video;
      RadioButton rbProfileVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbProfileVideo == null) {
        break missingId;
      }

      // The RadioGroup and its two RadioButtons are resolved independently from rootView, so each
      // is found wherever it sits in the tree.
      id = R.id.rg_tiktok_scope;
      RadioGroup rgTiktokScope = ViewBindings.findChildViewById(rootView, id);
      if (rgTiktokScope == null) {
        break missingId;
      }

      id = R.id.rl_add_video;
      RelativeLayout rlAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVideo == null) {
        break missingId;
      }

      id = R.id.rv_tiktok_videos;
      RecyclerView rvTiktokVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktokVideos == null) {
        break missingId;
      }

      id = R.id.spinner_tiktok_account;
      PowerSpinnerView spinnerTiktokAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiktokAccount == null) {
        break missingId;
      }

      id = R.id.spinner_tiktok_video_source;
      PowerSpinnerView spinnerTiktokVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiktokVideoSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_tiktok_account;
      MaterialButton tvAddTiktokAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTiktokAccount == null) {
        break missingId;
      }

      id = R.id.tv_add_videos;
      MaterialButton tvAddVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideos == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. If it is not, this cast throws ClassCastException,
      // even though every child lookup succeeded.
      return new ActivityAddTikTokBinding((CoordinatorLayout) rootView, btnConnectTiktok,
          llAccountContainer, llVideoContainer, rbProfile, rbProfileVideo, rgTiktokScope,
          rlAddVideo, rvTiktokVideos, spinnerTiktokAccount, spinnerTiktokVideoSource, toolbar,
          tvAddTiktokAccount, tvAddVideos);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, which is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
