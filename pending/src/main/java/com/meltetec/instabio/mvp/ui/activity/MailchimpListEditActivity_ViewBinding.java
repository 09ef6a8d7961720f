/*
 * Binds the Mailchimp list screen's top bar and recycler view into the activity. It wires the
 * refresh-list button to the no-argument onViewClicked; unbind clears the fields and the listener.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class MailchimpListEditActivity_ViewBinding implements Unbinder {
  private MailchimpListEditActivity target;

  private View btnRefreshListView;

  public MailchimpListEditActivity_ViewBinding(MailchimpListEditActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public MailchimpListEditActivity_ViewBinding(final MailchimpListEditActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'mRecyclerView'", RecyclerView.class);
    // The button has no field in the activity; the view is kept here only so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_refresh_list, "method 'onViewClicked'");
    btnRefreshListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because this is the only clickable view bound on this screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MailchimpListEditActivity target = this.target;
    // Throws if bindings were already cleared, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;

    btnRefreshListView.setOnClickListener(null);
    btnRefreshListView = null;
  }
}
