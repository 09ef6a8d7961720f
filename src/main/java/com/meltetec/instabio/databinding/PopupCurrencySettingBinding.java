/*
 * Binds the popup_currency_setting layout to typed view references: a done button, a close button,
 * two text input wrappers, and three text views. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the seven children in a fixed order and either wraps them with the
 * root in an immutable holder or throws for the first one that is absent. Callers use only the
 * public final fields and getRoot, and no other state is kept.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupCurrencySettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageButton ibClose;

  /**
   * tilCurrency and tilRegion are TextInputLayout wrappers; the text each one shows is read or set
   * through the field it wraps, reached with getEditText, not on the wrapper itself.
   */
  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private PopupCurrencySettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageButton ibClose,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilRegion,
      @NonNull TextView tvCaption, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ibClose = ibClose;
    this.tilCurrency = tilCurrency;
    this.tilRegion = tilRegion;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCurrencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout_* attributes go
    // unused until the caller gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCurrencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added by the explicit
    // addView that follows, so a true attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.popup_currency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCurrencySettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block gives one shared exit for every missing view: a null result breaks out
    // with id set to the id just tried, and code after the block runs only on that path, since a
    // successful run returns from inside.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.til_currency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.til_region;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: with tv_warning absent, the six earlier lookups pass, id becomes R.id.tv_warning,
      // the null check breaks, and the exception names tv_warning.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The layout's root must be a QMUIConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new PopupCurrencySettingBinding((QMUIConstraintLayout) rootView, btnDone, ibClose,
          tilCurrency, tilRegion, tvCaption, tvTitle, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
