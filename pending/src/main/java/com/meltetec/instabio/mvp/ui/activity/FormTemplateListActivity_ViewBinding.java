/*
 * Attaches four views from FormTemplateListActivity's layout (the top bar, two RecyclerViews and a
 * refresh layout) to the activity's fields, and clears them again in unbind. Each view is found by
 * id under a root view and cast to its field's type. Construction must come before unbind, and
 * unbind works only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FormTemplateListActivity_ViewBinding implements Unbinder {
  private FormTemplateListActivity target;

  @UiThread
  public FormTemplateListActivity_ViewBinding(FormTemplateListActivity target) {
    // Without an explicit root, the activity window's decor view is used, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormTemplateListActivity_ViewBinding(FormTemplateListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mTypeRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTempRv = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'mTempRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormTemplateListActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTypeRv = null;
    target.mRefreshLayout = null;
    target.mTempRv = null;
  }
}
