/*
 * Binds the edit screen's top bar, three text inputs, alignment group and delete label into the
 * activity's fields, and routes delete clicks to onViewClicked. The constructor does all lookups,
 * failing if an id is missing or has the wrong type. unbind clears the fields and detaches the
 * click listener.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class TextComponentEditActivity_ViewBinding implements Unbinder {
  private TextComponentEditActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View deleteContentView;

  public TextComponentEditActivity_ViewBinding(TextComponentEditActivity target) {
    // Looks up views under the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TextComponentEditActivity_ViewBinding(final TextComponentEditActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", BLEditText.class);
    target.mEtSubtitle = Utils.findRequiredViewAsType(source, R.id.et_subtitle, "field 'mEtSubtitle'", BLEditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", BLEditText.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    // Fetched as a plain View first because it is both stored in a field and given a listener. The
    // description string names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    deleteContentView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so one tap opens only
    // one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TextComponentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.mTopBar = null;
    target.mEtTitle = null;
    target.mEtSubtitle = null;
    target.mEtDesc = null;
    target.mRgAlign = null;
    target.mTvDeleteContent = null;

    // Detaching the listener drops its reference to the activity held through the view.
    deleteContentView.setOnClickListener(null);
    deleteContentView = null;
  }
}
