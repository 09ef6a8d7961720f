/*
 * Looks up the edit screen's top bar, image, title and description fields and delete label under a
 * source view and stores them in the target activity's fields. Taps on the image and on the delete
 * label both call the same onViewClicked, which gets the tapped view so it can tell them apart.
 * Lookups throw when an id is absent or has the wrong type, so the layout must already be set.
 * unbind clears the fields and listeners and may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class GalleryImageEditActivity_ViewBinding implements Unbinder {
  private GalleryImageEditActivity target;

  /**
   * Kept so unbind can remove the image's click listener.
   */
  private View ivImageView;

  private View tvDeleteImageView;

  public GalleryImageEditActivity_ViewBinding(GalleryImageEditActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryImageEditActivity_ViewBinding(final GalleryImageEditActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    ivImageView = view;
    // Drops rapid repeat taps so one gesture does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtImgTitle = Utils.findRequiredViewAsType(source, R.id.et_img_title, "field 'mEtImgTitle'", BLEditText.class);
    target.mEtImgDesc = Utils.findRequiredViewAsType(source, R.id.et_img_desc, "field 'mEtImgDesc'", BLEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_image, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_image, "field 'mTvDeleteContent'", TextView.class);
    tvDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryImageEditActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIvImage = null;
    target.mEtImgTitle = null;
    target.mEtImgDesc = null;
    target.mTvDeleteContent = null;

    // Removing listeners stops the views from holding the activity through the anonymous listener
    // classes.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvDeleteImageView.setOnClickListener(null);
    tvDeleteImageView = null;
  }
}
