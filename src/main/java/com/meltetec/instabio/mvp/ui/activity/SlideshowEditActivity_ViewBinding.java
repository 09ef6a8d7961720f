/*
 * Connects SlideshowEditActivity's view fields and its onViewClicked handler to the views in its
 * layout. The constructor looks up each view by id in a source view, casts it to the field's type
 * and stores it on the activity. The slide image and delete button also get debouncing click
 * listeners that forward to onViewClicked. unbind reverses all of this and may be called only
 * once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public class SlideshowEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it is used to detect a second unbind call.
   */
  private SlideshowEditActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivSlideImageView;

  private View tvDeleteSlideView;

  @UiThread
  public SlideshowEditActivity_ViewBinding(SlideshowEditActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlideshowEditActivity_ViewBinding(final SlideshowEditActivity target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mRgBannerType = Utils.findRequiredViewAsType(source, R.id.rg_banner_type, "field 'mRgBannerType'", RadioGroup.class);
    target.mRgVideoSource = Utils.findRequiredViewAsType(source, R.id.rg_video_source, "field 'mRgVideoSource'", RadioGroup.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and then cast, rather
    // than looked up as a typed view.
    view = Utils.findRequiredView(source, R.id.iv_slide_image, "field 'mIvSlideImage' and method 'onViewClicked'");
    target.mIvSlideImage = Utils.castView(view, R.id.iv_slide_image, "field 'mIvSlideImage'", ImageView.class);
    ivSlideImageView = view;
    // The debouncing listener ignores rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupImage = Utils.findRequiredViewAsType(source, R.id.group_image, "field 'mGroupImage'", Group.class);
    target.mTilImageUrl = Utils.findRequiredViewAsType(source, R.id.til_image_url, "field 'mTilImageUrl'", TextInputLayout.class);
    target.mTilVideoUrl = Utils.findRequiredViewAsType(source, R.id.til_video_url, "field 'mTilVideoUrl'", TextInputLayout.class);
    target.mGroupVideo = Utils.findRequiredViewAsType(source, R.id.group_video, "field 'mGroupVideo'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_slide, "field 'mTvDeleteSlide' and method 'onViewClicked'");
    target.mTvDeleteSlide = Utils.castView(view, R.id.tv_delete_slide, "field 'mTvDeleteSlide'", MaterialButton.class);
    tvDeleteSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideshowEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRgBannerType = null;
    target.mRgVideoSource = null;
    target.mIvSlideImage = null;
    target.mGroupImage = null;
    target.mTilImageUrl = null;
    target.mTilVideoUrl = null;
    target.mGroupVideo = null;
    target.mTvDeleteSlide = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous classes.
    ivSlideImageView.setOnClickListener(null);
    ivSlideImageView = null;
    tvDeleteSlideView.setOnClickListener(null);
    tvDeleteSlideView = null;
  }
}
