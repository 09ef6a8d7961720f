/*
 * Gives the ai-generate-result screen typed access to fifteen required child views: regenerate,
 * stop and use-text buttons, copy and like/dislike controls, a shimmer layout, a scrolling result
 * area, an upgrade container and several text views. inflate builds the tree from the layout
 * resource and passes its root to bind, which resolves each view by ID in a fixed order. Lookups
 * stop at the first missing view and throw, so a returned binding never holds a null field. The
 * root is a ScrollView, and scrollResult is a second scrolling container found inside it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomScrollView;
import com.meltetec.instabio.mvp.ui.widget.DeepSeekTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentAiGenerateResultBinding implements ViewBinding {
  /**
   * A ScrollView, so the whole screen scrolls; bind's cast and getRoot depend on this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegenerate;

  @NonNull
  public final MaterialButton btnStopGenerate;

  @NonNull
  public final MaterialButton btnUseText;

  @NonNull
  public final ConstraintLayout clSatisfiedContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final QMUILinearLayout llUpgradeContainer;

  /**
   * Found as a descendant of the root ScrollView, so the result area is a scrolling view nested
   * inside another scrolling view.
   */
  @NonNull
  public final CustomScrollView scrollResult;

  /**
   * From the io.supercharge shimmer library; it is held as a typed field so that library's methods
   * are reachable without a cast.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final ShapeableImageView sivDislike;

  @NonNull
  public final ShapeableImageView sivLike;

  @NonNull
  public final TextView tvCredit;

  /**
   * Typed as its custom view class, so that class's own methods can be called on it without a
   * cast.
   */
  @NonNull
  public final DeepSeekTextView tvResult;

  @NonNull
  public final TextView tvSatisfiedLabel;

  @NonNull
  public final TextView tvTone;

  /**
   * Parameters repeat types: three MaterialButtons, two ShapeableImageViews and three TextViews. A
   * swap in bind's final call would still compile and silently bind the wrong view, so the order
   * must match this list.
   */
  private FragmentAiGenerateResultBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegenerate, @NonNull MaterialButton btnStopGenerate,
      @NonNull MaterialButton btnUseText, @NonNull ConstraintLayout clSatisfiedContainer,
      @NonNull MaterialDivider divider, @NonNull ImageButton ibCopy,
      @NonNull QMUILinearLayout llUpgradeContainer, @NonNull CustomScrollView scrollResult,
      @NonNull ShimmerLayout shimmerLayout, @NonNull ShapeableImageView sivDislike,
      @NonNull ShapeableImageView sivLike, @NonNull TextView tvCredit,
      @NonNull DeepSeekTextView tvResult, @NonNull TextView tvSatisfiedLabel,
      @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.btnRegenerate = btnRegenerate;
    this.btnStopGenerate = btnStopGenerate;
    this.btnUseText = btnUseText;
    this.clSatisfiedContainer = clSatisfiedContainer;
    this.divider = divider;
    this.ibCopy = ibCopy;
    this.llUpgradeContainer = llUpgradeContainer;
    this.scrollResult = scrollResult;
    this.shimmerLayout = shimmerLayout;
    this.sivDislike = sivDislike;
    this.sivLike = sivLike;
    this.tvCredit = tvCredit;
    this.tvResult = tvResult;
    this.tvSatisfiedLabel = tvSatisfiedLabel;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and the caller must attach it or
    // return it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lends layout params, and addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_generate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiGenerateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries out the ID of the first view missing
    // in this order; lookups after it never run.
    missingId: {
      id = R.id.btn_regenerate;
      MaterialButton btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btn_stop_generate;
      MaterialButton btnStopGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnStopGenerate == null) {
        break missingId;
      }

      id = R.id.btn_use_text;
      MaterialButton btnUseText = ViewBindings.findChildViewById(rootView, id);
      if (btnUseText == null) {
        break missingId;
      }

      id = R.id.cl_satisfied_container;
      ConstraintLayout clSatisfiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSatisfiedContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_container;
      QMUILinearLayout llUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.scroll_result;
      CustomScrollView scrollResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollResult == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.siv_dislike;
      ShapeableImageView sivDislike = ViewBindings.findChildViewById(rootView, id);
      if (sivDislike == null) {
        break missingId;
      }

      id = R.id.siv_like;
      ShapeableImageView sivLike = ViewBindings.findChildViewById(rootView, id);
      if (sivLike == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_result;
      DeepSeekTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_satisfied_label;
      TextView tvSatisfiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfiedLabel == null) {
        break missingId;
      }

      id = R.id.tv_tone;
      TextView tvTone = ViewBindings.findChildViewById(rootView, id);
      if (tvTone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, matching the type getRoot returns;
      // any other root throws ClassCastException.
      return new FragmentAiGenerateResultBinding((ScrollView) rootView, btnRegenerate,
          btnStopGenerate, btnUseText, clSatisfiedContainer, divider, ibCopy, llUpgradeContainer,
          scrollResult, shimmerLayout, sivDislike, sivLike, tvCredit, tvResult, tvSatisfiedLabel,
          tvTone);
    }
    // The message carries the full resource name, for example
    // "com.meltetec.instabio:id/btn_regenerate".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so a caller that wants to recover from a layout without
    // one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
