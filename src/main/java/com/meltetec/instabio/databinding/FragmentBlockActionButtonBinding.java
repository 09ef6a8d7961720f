/*
 * Holds typed references to the four views of the fragment_block_action_button layout, whose root
 * is a LinearLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind finds each view by id and either constructs the binding or throws for the first id it
 * cannot find. Every field is set once by the private constructor and never changes.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentBlockActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomColorPanel colorPickerBg;

  @NonNull
  public final CustomColorPanel colorPickerText;

  @NonNull
  public final TextView tvBgLabel;

  @NonNull
  public final TextView tvTextLabel;

  private FragmentBlockActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomColorPanel colorPickerBg, @NonNull CustomColorPanel colorPickerText,
      @NonNull TextView tvBgLabel, @NonNull TextView tvTextLabel) {
    this.rootView = rootView;
    this.colorPickerBg = colorPickerBg;
    this.colorPickerText = colorPickerText;
    this.tvBgLabel = tvBgLabel;
    this.tvTextLabel = tvTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // When attachToParent is true the root is added by hand, so parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_block_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockActionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color_picker_bg;
      CustomColorPanel colorPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBg == null) {
        break missingId;
      }

      id = R.id.color_picker_text;
      CustomColorPanel colorPickerText = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerText == null) {
        break missingId;
      }

      id = R.id.tv_bg_label;
      TextView tvBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLabel == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new FragmentBlockActionButtonBinding((LinearLayout) rootView, colorPickerBg,
          colorPickerText, tvBgLabel, tvTextLabel);
    }
    // getResourceName gives the full package:type/entry name of the id. For example, if only
    // tv_bg_label is absent, both color pickers pass, the message names tv_bg_label, and
    // tv_text_label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
