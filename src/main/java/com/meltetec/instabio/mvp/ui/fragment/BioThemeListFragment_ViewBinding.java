/*
 * Connects BioThemeListFragment's two view fields to views in the inflated layout. The constructor
 * looks up the indicator and the pager by id, requiring each to exist with the given type, and
 * unbind sets both fields back to null.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BioThemeListFragment_ViewBinding implements Unbinder {
  private BioThemeListFragment target;

  @UiThread
  public BioThemeListFragment_ViewBinding(BioThemeListFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'mViewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    BioThemeListFragment target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager2 = null;
  }
}
