/*
 * Binds CoverBlockPopup's views by id into its fields and sends clicks on the image and the done
 * button to onViewClicked through debouncing listeners that ignore rapid repeat clicks. unbind
 * clears every field and listener and may run only once.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class CoverBlockPopup_ViewBinding implements Unbinder {
  private CoverBlockPopup target;

  private View viewIvImage;

  private View viewIvDone;

  public CoverBlockPopup_ViewBinding(CoverBlockPopup target) {
    // The popup is its own view root, so every id is looked up in its own hierarchy.
    this(target, target);
  }

  public CoverBlockPopup_ViewBinding(final CoverBlockPopup target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.cl_content_container, "field 'mContentView'", ConstraintLayout.class);
    // iv_image both fills mIvImage and gets a click handler, so the view is also kept in
    // viewIvImage for unbind.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLinkUrl = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'mEtLinkUrl'", EditText.class);
    // iv_done has no field; only its view is kept, to detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    viewIvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoverBlockPopup target = this.target;
    // Clearing target first makes any second call fail here instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mViewStub = null;
    target.mGroupLink = null;
    target.mContentView = null;
    target.mIvImage = null;
    // Once this runs, a null mEtLinkUrl tells CoverBlockPopup that the sheet is no longer shown.
    target.mEtLinkUrl = null;

    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvDone.setOnClickListener(null);
    viewIvDone = null;
  }
}
