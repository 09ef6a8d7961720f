/*
 * Collects the views of the popup_video_customize layout. These are radio buttons for choosing a
 * video source inside a radio group, a URL input with its edit text, labels, a content group and a
 * view stub. Both inflate overloads end in bind. bind casts the root to QMUIConstraintLayout, then
 * resolves the other twelve children by id in a fixed order and throws at the first absent one. A
 * returned binding has every field set, and two of those fields, rootView and contentView, are the
 * same object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupVideoCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Not looked up by id. bind fills it with the root itself, so it refers to the same view that
   * getRoot returns.
   */
  @NonNull
  public final QMUIConstraintLayout contentView;

  /**
   * Found by its own id, separately from tilVideoUrl. The binding does not check how the two are
   * nested.
   */
  @NonNull
  public final TextInputEditText etVideoUrl;

  /**
   * Visibility set on this Group is applied to the views it references in the layout.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbTiktok;

  @NonNull
  public final RadioButton rbTwitch;

  @NonNull
  public final RadioButton rbVimeo;

  @NonNull
  public final RadioButton rbYoutube;

  @NonNull
  public final RadioGroup rgVideoSource;

  @NonNull
  public final TextInputLayout tilVideoUrl;

  @NonNull
  public final TextView tvVideoFrom;

  @NonNull
  public final TextView tvVideoUrl;

  /**
   * Once inflated, a ViewStub removes itself from its parent. This reference then points at the
   * detached stub, which cannot be inflated again.
   */
  @NonNull
  public final ViewStub viewStub;

  private PopupVideoCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout contentView, @NonNull TextInputEditText etVideoUrl,
      @NonNull Group groupContent, @NonNull RadioButton rbOther, @NonNull RadioButton rbTiktok,
      @NonNull RadioButton rbTwitch, @NonNull RadioButton rbVimeo, @NonNull RadioButton rbYoutube,
      @NonNull RadioGroup rgVideoSource, @NonNull TextInputLayout tilVideoUrl,
      @NonNull TextView tvVideoFrom, @NonNull TextView tvVideoUrl, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etVideoUrl = etVideoUrl;
    this.groupContent = groupContent;
    this.rbOther = rbOther;
    this.rbTiktok = rbTiktok;
    this.rbTwitch = rbTwitch;
    this.rbVimeo = rbVimeo;
    this.rbYoutube = rbYoutube;
    this.rgVideoSource = rgVideoSource;
    this.tilVideoUrl = tilVideoUrl;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoUrl = tvVideoUrl;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static PopupVideoCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_video_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with a
      // ClassCastException before any missing child can be reported, and the cast itself can never
      // lead to the missing-view path.
      QMUIConstraintLayout contentView = (QMUIConstraintLayout) rootView;

      id = R.id.et_video_url;
      TextInputEditText etVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (etVideoUrl == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_tiktok;
      RadioButton rbTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rbTiktok == null) {
        break missingId;
      }

      id = R.id.rb_twitch;
      RadioButton rbTwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitch == null) {
        break missingId;
      }

      id = R.id.rb_vimeo;
      RadioButton rbVimeo = ViewBindings.findChildViewById(rootView, id);
      if (rbVimeo == null) {
        break missingId;
      }

      id = R.id.rb_youtube;
      RadioButton rbYoutube = ViewBindings.findChildViewById(rootView, id);
      if (rbYoutube == null) {
        break missingId;
      }

      id = R.id.rg_video_source;
      RadioGroup rgVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (rgVideoSource == null) {
        break missingId;
      }

      id = R.id.til_video_url;
      TextInputLayout tilVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilVideoUrl == null) {
        break missingId;
      }

      id = R.id.tv_video_from;
      TextView tvVideoFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFrom == null) {
        break missingId;
      }

      id = R.id.tv_video_url;
      TextView tvVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUrl == null) {
        break missingId;
      }

      // Last check. If every earlier child is present but view_stub is not, the lookup returns
      // null here and the error names view_stub.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new PopupVideoCustomizeBinding((QMUIConstraintLayout) rootView, contentView,
          etVideoUrl, groupContent, rbOther, rbTiktok, rbTwitch, rbVimeo, rbYoutube, rgVideoSource,
          tilVideoUrl, tvVideoFrom, tvVideoUrl, viewStub);
    }
    // Gives names like "com.meltetec.instabio:id/rg_video_source" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
