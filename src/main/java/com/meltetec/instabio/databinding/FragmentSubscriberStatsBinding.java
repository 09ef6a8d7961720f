/*
 * Binds the fragment_subscriber_stats layout, rooted at a NestedScrollView, to typed fields for a
 * bar chart, a blur view, two buttons, a card, two dividers, a Group, a spinner and four
 * TextViews. Both inflate overloads create the tree and call bind. bind looks up each child by id
 * in field order. It returns an instance only when all of them exist, so every public field is
 * non-null. The first missing id ends the search with a NullPointerException that names it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class FragmentSubscriberStatsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a NestedScrollView, and it is the view a caller adds to a
   * container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChartSubs;

  /**
   * A RealtimeBlurView from the mmin18 widget library; this class only keeps the reference and
   * sets none of its properties.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final MaterialButton btnDownloadSubs;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cardViewUpgrade;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to each view it
   * references in the layout.
   */
  @NonNull
  public final Group groupBlur;

  /**
   * A PowerSpinnerView; its items and selection handling are configured elsewhere, not in this
   * class.
   */
  @NonNull
  public final PowerSpinnerView spinnerDateSort;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvEmailCount;

  @NonNull
  public final TextView tvSmsCount;

  @NonNull
  public final TextView tvSubsLabel;

  /**
   * Private, so the only source of instances is bind, which has checked each argument for null
   * first.
   */
  private FragmentSubscriberStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartSubs, @NonNull RealtimeBlurView blurView,
      @NonNull MaterialButton btnDownloadSubs, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cardViewUpgrade, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2, @NonNull Group groupBlur,
      @NonNull PowerSpinnerView spinnerDateSort, @NonNull TextView tvDownloadLabel,
      @NonNull TextView tvEmailCount, @NonNull TextView tvSmsCount,
      @NonNull TextView tvSubsLabel) {
    this.rootView = rootView;
    this.barChartSubs = barChartSubs;
    this.blurView = blurView;
    this.btnDownloadSubs = btnDownloadSubs;
    this.btnUpgrade = btnUpgrade;
    this.cardViewUpgrade = cardViewUpgrade;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupBlur = groupBlur;
    this.spinnerDateSort = spinnerDateSort;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvEmailCount = tvEmailCount;
    this.tvSmsCount = tvSmsCount;
    this.tvSubsLabel = tvSubsLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root every time; the widgets referenced by the fields are all inside it.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriberStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriberStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_subscriber_stats, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriberStatsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return. Code after the block
    // therefore runs only on failure.
    missingId: {
      id = R.id.bar_chart_subs;
      BarChart barChartSubs = ViewBindings.findChildViewById(rootView, id);
      if (barChartSubs == null) {
        break missingId;
      }

      // This id and cardView_upgrade below use camelCase, unlike their snake_case neighbours; the
      // layout must declare them with exactly these spellings.
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_download_subs;
      MaterialButton btnDownloadSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSubs == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardView_upgrade;
      CardView cardViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpgrade == null) {
        break missingId;
      }

      // A view found at this id but of a type other than MaterialDivider fails on the assignment
      // with a ClassCastException, not at the null check.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group_blur;
      Group groupBlur = ViewBindings.findChildViewById(rootView, id);
      if (groupBlur == null) {
        break missingId;
      }

      id = R.id.spinner_date_sort;
      PowerSpinnerView spinnerDateSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateSort == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_count;
      TextView tvEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCount == null) {
        break missingId;
      }

      id = R.id.tv_sms_count;
      TextView tvSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCount == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every required view has been found and the object
      // can be built.
      id = R.id.tv_subs_label;
      TextView tvSubsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentSubscriberStatsBinding((NestedScrollView) rootView, barChartSubs, blurView,
          btnDownloadSubs, btnUpgrade, cardViewUpgrade, divider, divider2, groupBlur,
          spinnerDateSort, tvDownloadLabel, tvEmailCount, tvSmsCount, tvSubsLabel);
    }
    // For example, if btn_upgrade is missing, the lookups stop there, and id still equals
    // R.id.btn_upgrade when its resource name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
