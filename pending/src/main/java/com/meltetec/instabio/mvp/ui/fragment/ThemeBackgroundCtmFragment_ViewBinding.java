/*
 * Binds a ThemeBackgroundCtmFragment's radio group from its layout root. unbind clears it
 * afterwards, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ThemeBackgroundCtmFragment_ViewBinding implements Unbinder {
  private ThemeBackgroundCtmFragment target;

  public ThemeBackgroundCtmFragment_ViewBinding(ThemeBackgroundCtmFragment target,
      View source) {
    this.target = target;

    // Throws if radioGroup is missing from source or is not a RadioGroup.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ThemeBackgroundCtmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the bindings as released, so a repeat call fails the check above.
    this.target = null;

    target.mRadioGroup = null;
  }
}
