/*
 * Binds the views of an ImageComponentEditActivity. The top bar, image, five text inputs,
 * alignment radio group, delete label and five constraint-layout groups are looked up by id into
 * fourteen activity fields. Only the image and the delete label are clickable, and both forward
 * the clicked view to the activity's onViewClicked. unbind nulls all fourteen fields, then removes
 * both listeners; a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ImageComponentEditActivity_ViewBinding implements Unbinder {
  private ImageComponentEditActivity target;

  /**
   * This field and the one below keep the two clicked views so unbind can remove their listeners.
   */
  private View ivImageView;

  private View tvDeleteContentView;

  public ImageComponentEditActivity_ViewBinding(ImageComponentEditActivity target) {
    // The decor view is the search root, so the content view must be set first, or a missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because both click listeners capture it.
   */
  public ImageComponentEditActivity_ViewBinding(final ImageComponentEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // The image is fetched once, stored as a typed field, and also made clickable. A wrong view
    // type makes the cast throw.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    ivImageView = view;
    // Debounced: a click arriving before the listener's posted re-enable step runs is ignored, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five text inputs and five groups are plain field lookups with no listener. Each must
    // exist, or construction stops here with the earlier fields already set.
    target.mEtImgTitle = Utils.findRequiredViewAsType(source, R.id.et_img_title, "field 'mEtImgTitle'", BLEditText.class);
    target.mEtImgDesc = Utils.findRequiredViewAsType(source, R.id.et_img_desc, "field 'mEtImgDesc'", BLEditText.class);
    target.mEtButtonTitle = Utils.findRequiredViewAsType(source, R.id.et_button_title, "field 'mEtButtonTitle'", BLEditText.class);
    target.mEtButtonLink = Utils.findRequiredViewAsType(source, R.id.et_button_link, "field 'mEtButtonLink'", BLEditText.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", Group.class);
    target.mGroupDesc = Utils.findRequiredViewAsType(source, R.id.group_desc, "field 'mGroupDesc'", Group.class);
    target.mGroupButton = Utils.findRequiredViewAsType(source, R.id.group_button, "field 'mGroupButton'", Group.class);
    target.mGroupAlign = Utils.findRequiredViewAsType(source, R.id.group_align, "field 'mGroupAlign'", Group.class);
    // The delete label is bound like the image: it is stored as a typed field and also forwards
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    tvDeleteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLinkUrl = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'mEtLinkUrl'", BLEditText.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
  }

  @Override
  public void unbind() {
    ImageComponentEditActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIvImage = null;
    target.mEtImgTitle = null;
    target.mEtImgDesc = null;
    target.mEtButtonTitle = null;
    target.mEtButtonLink = null;
    target.mRgAlign = null;
    target.mGroupTitle = null;
    target.mGroupDesc = null;
    target.mGroupButton = null;
    target.mGroupAlign = null;
    target.mTvDeleteContent = null;
    target.mEtLinkUrl = null;
    target.mGroupLink = null;

    // Removing the listeners drops the activity reference each one captured.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
  }
}
