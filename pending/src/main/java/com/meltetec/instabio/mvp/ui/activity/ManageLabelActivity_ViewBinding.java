/*
 * Binds the label management screen's top bar, name field, color text, add button and label list
 * into the activity. Taps on the add button and the dropdown icon go to one onViewClicked. Unbind
 * clears each field, then detaches both listeners.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.meltetec.instabio.R;

public class ManageLabelActivity_ViewBinding implements Unbinder {
  private ManageLabelActivity target;

  private View btnAddView;

  private View ivDropdownView;

  public ManageLabelActivity_ViewBinding(ManageLabelActivity target) {
    // The decor view is used as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManageLabelActivity_ViewBinding(final ManageLabelActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtLabelName = Utils.findRequiredViewAsType(source, R.id.et_label_name, "field 'mEtLabelName'", EditText.class);
    target.mTvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'mTvLabelColor'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    // castView checks that the already-found view is a QMUIRoundButton, so the add button is both
    // a field and a click source.
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", QMUIRoundButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the handler can tell the add button from the dropdown
        // icon by id.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'mRecyclerView'", RecyclerView.class);
    // The dropdown icon has no field and is bound only for its click; the stored view lets unbind
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_dropdown, "method 'onViewClicked'");
    ivDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageLabelActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtLabelName = null;
    target.mTvLabelColor = null;
    target.mBtnAdd = null;
    target.mRecyclerView = null;

    // Listeners are removed through the stored views, because the dropdown icon has no field on
    // the target.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    ivDropdownView.setOnClickListener(null);
    ivDropdownView = null;
  }
}
