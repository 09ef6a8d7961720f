/*
 * Binds the font and colour lists and the colour-picker icon from the source view into the
 * fragment, sending debounced icon clicks to onViewClicked. unbind clears the fields and the
 * listener, and throws if it is called a second time.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ButtonCmptTextCtmFragment_ViewBinding implements Unbinder {
  private ButtonCmptTextCtmFragment target;

  /**
   * Kept so that unbind can detach the icon's listener.
   */
  private View view7f0a0280;

  public ButtonCmptTextCtmFragment_ViewBinding(final ButtonCmptTextCtmFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mFontRv = Utils.findRequiredViewAsType(source, R.id.rv_fonts, "field 'mFontRv'", RecyclerView.class);
    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mColorRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    view7f0a0280 = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ButtonCmptTextCtmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.mFontRv = null;
    target.mColorRv = null;

    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
  }
}
