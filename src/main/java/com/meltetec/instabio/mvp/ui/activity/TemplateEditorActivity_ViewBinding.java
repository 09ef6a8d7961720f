/*
 * Each view is found by id under a source view and cast to its field's type, failing at once if
 * the id is absent or the type differs, so a layout change surfaces when the activity is bound
 * rather than at first use.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

/**
 * Binds TemplateEditorActivity's six views to its fields; the activity sets its own click
 * handlers. unbind() clears them and may run only once per binding.
 */
public class TemplateEditorActivity_ViewBinding implements Unbinder {
  private TemplateEditorActivity target;

  public TemplateEditorActivity_ViewBinding(TemplateEditorActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateEditorActivity_ViewBinding(TemplateEditorActivity target, View source) {
    this.target = target;

    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mIbDone = Utils.findRequiredViewAsType(source, R.id.ib_done, "field 'mIbDone'", ImageButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    target.mCardStroke = Utils.findRequiredViewAsType(source, R.id.card_stroke, "field 'mCardStroke'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are touched, so a second unbind finds null
    // and throws.
    TemplateEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the views themselves and any listeners the activity set on them
    // are left as they are.
    target.mIbBack = null;
    target.mIbDone = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mWebViewContainer = null;
    target.mCardStroke = null;
  }
}
