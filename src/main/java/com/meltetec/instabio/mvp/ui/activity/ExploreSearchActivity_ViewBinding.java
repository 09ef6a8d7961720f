/*
 * Binds the search screen's views with Butter Knife. The constructor looks up five required views,
 * casts them to their declared types and stores them in the activity, then sets a debounced click
 * listener on the cancel button that calls onViewClicked. unbind reverses this by clearing those
 * fields and the listener, and it may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ExploreSearchActivity_ViewBinding implements Unbinder {
  private ExploreSearchActivity target;

  private View view7f0a00e3;

  public ExploreSearchActivity_ViewBinding(ExploreSearchActivity target) {
    // Binds against the window's decor view, so every id must be found within the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExploreSearchActivity_ViewBinding(final ExploreSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type; the string names
    // the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'mRvHot'", RecyclerView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'mRvHistory'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'mViewStub'", ViewStub.class);
    target.mClHotHistory = Utils.findRequiredViewAsType(source, R.id.cl_hot_history, "field 'mClHotHistory'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    // Keeps the cancel button so unbind can remove its listener.
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExploreSearchActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvHot = null;
    target.mRvHistory = null;
    target.mViewStub = null;
    target.mClHotHistory = null;

    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
  }
}
