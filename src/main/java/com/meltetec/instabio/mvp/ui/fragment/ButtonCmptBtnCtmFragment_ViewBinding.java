/*
 * Connects a fragment to its layout. The constructor finds the two RecyclerViews and the
 * colour-picker icon in the source view, stores the lists in the target's fields, and sends
 * debounced clicks on the icon to onViewClicked. unbind undoes all of this and may be called only
 * once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ButtonCmptBtnCtmFragment_ViewBinding implements Unbinder {
  private ButtonCmptBtnCtmFragment target;

  /**
   * Kept only so that unbind can remove the icon's click listener.
   */
  private View view7f0a0280;

  public ButtonCmptBtnCtmFragment_ViewBinding(final ButtonCmptBtnCtmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mBtnStyleRv = Utils.findRequiredViewAsType(source, R.id.rv_btn_style, "field 'mBtnStyleRv'", RecyclerView.class);
    target.mBtnColorRv = Utils.findRequiredViewAsType(source, R.id.rv_btn_colors, "field 'mBtnColorRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ButtonCmptBtnCtmFragment target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStyleRv = null;
    target.mBtnColorRv = null;

    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
  }
}
