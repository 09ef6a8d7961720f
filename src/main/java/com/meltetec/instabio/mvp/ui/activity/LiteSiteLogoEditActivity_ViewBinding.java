/*
 * Binds the logo edit screen's top bar, circular logo image and name field into the activity. Taps
 * on the logo and on the change text both call the no-argument onViewClicked. Unbind nulls the
 * fields and removes both listeners.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiteSiteLogoEditActivity_ViewBinding implements Unbinder {
  private LiteSiteLogoEditActivity target;

  private View civLogoView;

  private View tvChangeView;

  public LiteSiteLogoEditActivity_ViewBinding(LiteSiteLogoEditActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiteSiteLogoEditActivity_ViewBinding(final LiteSiteLogoEditActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // The logo image is both a field and a click source: the lookup fills mCivLogo and the view is
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.civ_logo, "field 'mCivLogo' and method 'onViewClicked'");
    target.mCivLogo = Utils.castView(view, R.id.civ_logo, "field 'mCivLogo'", CircleImageView.class);
    civLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so tapping the logo and tapping the change text trigger the same
        // action.
        target.onViewClicked();
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // The change text has no field; it is bound only so its tap reaches the handler.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiteSiteLogoEditActivity target = this.target;
    // Clears target first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCivLogo = null;
    target.mEtName = null;

    // Both stored views lose their listeners, so later taps no longer reach the activity.
    civLogoView.setOnClickListener(null);
    civLogoView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
