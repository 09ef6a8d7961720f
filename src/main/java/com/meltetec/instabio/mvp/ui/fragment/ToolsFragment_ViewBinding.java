/*
 * Connects ToolsFragment's views and click handling to an inflated root view, and later undoes
 * that. The constructor first fills the fragment's status-bar placeholder and scroll-view fields.
 * It then finds ten item views and gives each a debouncing click listener that passes the tapped
 * view to target.onViewClicked, so the fragment tells the items apart only by the view it
 * receives. Each item view is also kept in its own field so that unbind can detach its listener;
 * unbind may run only once after construction.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets it to null, and that null then marks the
   * bindings as already cleared.
   */
  private ToolsFragment target;

  /**
   * This view and each similar view field below are held only so unbind can later remove their
   * click listeners.
   */
  private View view2131362395;

  private View view2131362392;

  private View view2131362408;

  private View view2131362400;

  private View view2131362387;

  private View view2131362404;

  private View view2131362391;

  private View view2131362396;

  private View view2131362407;

  private View view2131362389;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the
    // binding in that error, so a missing layout id fails here at bind time.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.item_instabio, "method 'onViewClicked'");
    view2131362395 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_help_center, "method 'onViewClicked'");
    view2131362392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_whatsapp, "method 'onViewClicked'");
    view2131362408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_phone, "method 'onViewClicked'");
    view2131362400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_email, "method 'onViewClicked'");
    view2131362387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_telegram, "method 'onViewClicked'");
    view2131362404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_font, "method 'onViewClicked'");
    view2131362391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_instagram, "method 'onViewClicked'");
    view2131362396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_twitter, "method 'onViewClicked'");
    view2131362407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_facebook, "method 'onViewClicked'");
    view2131362389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    // A second unbind, or one after a failed construction left target null, stops here instead of
    // touching null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the release steps means any later call hits the guard above.
    this.target = null;

    target.mFakeStatusBar = null;
    target.mNestedScrollView = null;

    // Removing each listener lets the view drop the anonymous class that captured target, so the
    // item views no longer keep the fragment reachable.
    view2131362395.setOnClickListener(null);
    view2131362395 = null;
    view2131362392.setOnClickListener(null);
    view2131362392 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
    view2131362400.setOnClickListener(null);
    view2131362400 = null;
    view2131362387.setOnClickListener(null);
    view2131362387 = null;
    view2131362404.setOnClickListener(null);
    view2131362404 = null;
    view2131362391.setOnClickListener(null);
    view2131362391 = null;
    view2131362396.setOnClickListener(null);
    view2131362396 = null;
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362389.setOnClickListener(null);
    view2131362389 = null;
  }
}
