/*
 * Finds the top bar, default-text field and choices list in the activity's window and stores them
 * in its fields. No click listeners are attached, so unbind only nulls these three fields.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ManageChoicesActivity_ViewBinding implements Unbinder {
  private ManageChoicesActivity target;

  public ManageChoicesActivity_ViewBinding(ManageChoicesActivity target) {
    // Uses the window's decor view as the root, so this works only after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ManageChoicesActivity_ViewBinding(ManageChoicesActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, so the layout must
    // hold all three.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtDefaultText = Utils.findRequiredViewAsType(source, R.id.et_default_text, "field 'mEtDefaultText'", BLEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choices, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageChoicesActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtDefaultText = null;
    target.mRecyclerView = null;
  }
}
