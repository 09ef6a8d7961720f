/*
 * Wires the views of a VideoEditActivity layout to its fields. Each view is looked up by id in the
 * source view and cast to the field's type, with the field's name used in the error message if the
 * view is missing or of the wrong type. The delete view also gets a debounced click listener that
 * calls onViewClicked. unbind clears every field and that listener, and may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public class VideoEditActivity_ViewBinding implements Unbinder {
  private VideoEditActivity target;

  private View deleteContentView;

  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    // With no source given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoEditActivity_ViewBinding(final VideoEditActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_video_source, "field 'mRadioGroup'", RadioGroup.class);
    target.mEtVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'mEtVideoUrl'", ClearEditText.class);
    target.mTvLinkHint = Utils.findRequiredViewAsType(source, R.id.tv_link_hint, "field 'mTvLinkHint'", TextView.class);
    target.mEtVideoTitle = Utils.findRequiredViewAsType(source, R.id.et_video_title, "field 'mEtVideoTitle'", TextView.class);
    target.mEtVideoDesc = Utils.findRequiredViewAsType(source, R.id.et_video_desc, "field 'mEtVideoDesc'", EditText.class);
    target.mClTextContainer = Utils.findRequiredViewAsType(source, R.id.cl_text_container, "field 'mClTextContainer'", ConstraintLayout.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    View view;
    // The delete view is kept separately so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    deleteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEditActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRadioGroup = null;
    target.mEtVideoUrl = null;
    target.mTvLinkHint = null;
    target.mEtVideoTitle = null;
    target.mEtVideoDesc = null;
    target.mClTextContainer = null;
    target.mRgAlign = null;
    target.mTvDeleteContent = null;

    deleteContentView.setOnClickListener(null);
    deleteContentView = null;
  }
}
