/*
 * Binds the single-button style customization layout under a ConstraintLayout root to fourteen
 * typed fields: a custom color panel, a group, three radio buttons and a radio group, a recycler
 * list, a transparency slider, three labels, a divider and two view stubs. inflate builds the tree
 * from its layout resource and passes the root to bind. bind resolves every id in a fixed order
 * and creates the binding only if all fourteen are found. Any missing id stops the lookups at once
 * and is reported by its resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class LayoutSingleButtonStyleCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is the app's own CustomColorPanel, so the assignment in bind throws
   * ClassCastException if the view under color_panel_button is of another class.
   */
  @NonNull
  public final CustomColorPanel colorPanelButton;

  /**
   * A constraint-layout Group is found like any view. Setting its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupButton;

  @NonNull
  public final RadioButton rbButton;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioButton rbThumbnail;

  @NonNull
  public final RadioGroup rgButtonStyle;

  @NonNull
  public final RecyclerView rvButtonStyle;

  @NonNull
  public final Slider sliderTransparency;

  @NonNull
  public final TextView tvButtonStyle;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvTransparencyLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * These fields hold the ViewStub objects themselves. Once a stub is inflated, it replaces itself
   * in its parent, so the field then refers to a stub no longer in the tree. From then on, the
   * inflated content is reached through the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub viewStubButtonText;

  @NonNull
  public final ViewStub viewStubThumbnail;

  private LayoutSingleButtonStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanelButton, @NonNull Group groupButton,
      @NonNull RadioButton rbButton, @NonNull RadioButton rbText, @NonNull RadioButton rbThumbnail,
      @NonNull RadioGroup rgButtonStyle, @NonNull RecyclerView rvButtonStyle,
      @NonNull Slider sliderTransparency, @NonNull TextView tvButtonStyle,
      @NonNull TextView tvColorLabel, @NonNull TextView tvTransparencyLabel,
      @NonNull MaterialDivider viewDivider, @NonNull ViewStub viewStubButtonText,
      @NonNull ViewStub viewStubThumbnail) {
    this.rootView = rootView;
    this.colorPanelButton = colorPanelButton;
    this.groupButton = groupButton;
    this.rbButton = rbButton;
    this.rbText = rbText;
    this.rbThumbnail = rbThumbnail;
    this.rgButtonStyle = rgButtonStyle;
    this.rvButtonStyle = rvButtonStyle;
    this.sliderTransparency = sliderTransparency;
    this.tvButtonStyle = tvButtonStyle;
    this.tvColorLabel = tvColorLabel;
    this.tvTransparencyLabel = tvTransparencyLabel;
    this.viewDivider = viewDivider;
    this.viewStubButtonText = viewStubButtonText;
    this.viewStubThumbnail = viewStubThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleButtonStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleButtonStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is fixed to false. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_single_button_style_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleButtonStyleCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The fourteen lookups run in field order, from color_panel_button to view_stub_thumbnail. If
    // only the slider were absent, seven lookups would succeed, and the break on
    // slider_transparency would report that name.
    missingId: {
      id = R.id.color_panel_button;
      CustomColorPanel colorPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelButton == null) {
        break missingId;
      }

      id = R.id.group_button;
      Group groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RadioButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.rb_thumbnail;
      RadioButton rbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rbThumbnail == null) {
        break missingId;
      }

      id = R.id.rg_button_style;
      RadioGroup rgButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgButtonStyle == null) {
        break missingId;
      }

      id = R.id.rv_button_style;
      RecyclerView rvButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvButtonStyle == null) {
        break missingId;
      }

      id = R.id.slider_transparency;
      Slider sliderTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sliderTransparency == null) {
        break missingId;
      }

      id = R.id.tv_button_style;
      TextView tvButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStyle == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_transparency_label;
      TextView tvTransparencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparencyLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_stub_button_text;
      // Inflating a stub removes it from its parent, so bind must run before either stub is
      // inflated for these ViewStub lookups to succeed.
      ViewStub viewStubButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewStubButtonText == null) {
        break missingId;
      }

      id = R.id.view_stub_thumbnail;
      ViewStub viewStubThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubThumbnail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new LayoutSingleButtonStyleCustomizeBinding((ConstraintLayout) rootView,
          colorPanelButton, groupButton, rbButton, rbText, rbThumbnail, rgButtonStyle,
          rvButtonStyle, sliderTransparency, tvButtonStyle, tvColorLabel, tvTransparencyLabel,
          viewDivider, viewStubButtonText, viewStubThumbnail);
    }
    // getResourceName maps the failing int id to a name such as package:id/view_divider for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
