/*
 * Connects the thumbnail fragment to its layout. The constructor looks up the two radio groups,
 * the palette list and the color group by id and stores them in the fragment's fields, then wires
 * the picker icon to onViewClicked. unbind reverses both steps and may run only once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ButtonCmptThumbnailCtmFragment_ViewBinding implements Unbinder {
  private ButtonCmptThumbnailCtmFragment target;

  private View ivColorPickerView;

  @UiThread
  public ButtonCmptThumbnailCtmFragment_ViewBinding(final ButtonCmptThumbnailCtmFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mRgStyle'", RadioGroup.class);
    target.mRgCorner = Utils.findRequiredViewAsType(source, R.id.rg_corner, "field 'mRgCorner'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_color, "field 'mGroupColor'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    // The icon is kept so unbind can remove its click listener.
    ivColorPickerView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ButtonCmptThumbnailCtmFragment target = this.target;
    // A second unbind throws; clearing target first is what lets this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgStyle = null;
    target.mRgCorner = null;
    target.mRecyclerView = null;
    target.mGroupColor = null;

    ivColorPickerView.setOnClickListener(null);
    ivColorPickerView = null;
  }
}
