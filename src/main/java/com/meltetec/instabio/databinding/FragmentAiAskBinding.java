/*
 * Gives the ai-ask screen typed access to ten required child views: a generate button, four chips
 * and a chip group, an upgrade container, an input layout and two text views. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves each view by ID in a
 * fixed order and throws on the first one it cannot find, so every field of a returned binding is
 * non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentAiAskBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the other bindings' roots, so getRoot and bind's cast both
   * use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final Chip chipConfident;

  @NonNull
  public final Chip chipFun;

  @NonNull
  public final ChipGroup chipGroupTone;

  @NonNull
  public final Chip chipInformative;

  @NonNull
  public final Chip chipProfessional;

  /**
   * Typed as the QMUI layout class, not a plain LinearLayout, so that library's own methods can be
   * called without a cast.
   */
  @NonNull
  public final QMUILinearLayout llUpgradeContainer;

  /**
   * A TextInputLayout wraps the field; the text is read through its inner EditText, which
   * getEditText() returns.
   */
  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Four parameters share the Chip type, so a swap in bind's final call would compile and silently
   * bind the wrong chip to a field.
   */
  private FragmentAiAskBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGenerate,
      @NonNull Chip chipConfident, @NonNull Chip chipFun, @NonNull ChipGroup chipGroupTone,
      @NonNull Chip chipInformative, @NonNull Chip chipProfessional,
      @NonNull QMUILinearLayout llUpgradeContainer, @NonNull TextInputLayout tilInput,
      @NonNull TextView tvCredit, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.chipConfident = chipConfident;
    this.chipFun = chipFun;
    this.chipGroupTone = chipGroupTone;
    this.chipInformative = chipInformative;
    this.chipProfessional = chipProfessional;
    this.llUpgradeContainer = llUpgradeContainer;
    this.tilInput = tilInput;
    this.tvCredit = tvCredit;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that the caller must attach or return as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which fails
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id naming the first missing view; the
    // order of the steps decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btn_generate;
      MaterialButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.chip_confident;
      Chip chipConfident = ViewBindings.findChildViewById(rootView, id);
      if (chipConfident == null) {
        break missingId;
      }

      id = R.id.chip_fun;
      Chip chipFun = ViewBindings.findChildViewById(rootView, id);
      if (chipFun == null) {
        break missingId;
      }

      id = R.id.chip_group_tone;
      ChipGroup chipGroupTone = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTone == null) {
        break missingId;
      }

      id = R.id.chip_informative;
      Chip chipInformative = ViewBindings.findChildViewById(rootView, id);
      if (chipInformative == null) {
        break missingId;
      }

      id = R.id.chip_professional;
      Chip chipProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipProfessional == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_container;
      QMUILinearLayout llUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns; any other root type throws ClassCastException.
      return new FragmentAiAskBinding((LinearLayout) rootView, btnGenerate, chipConfident, chipFun,
          chipGroupTone, chipInformative, chipProfessional, llUpgradeContainer, tilInput, tvCredit,
          tvQuestion);
    }
    // Reached only by a break, so id is the missing view's ID and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
