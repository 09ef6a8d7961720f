/*
 * Binds layout_need_more_links_footer: a FrameLayout root plus one required TextView, btnNeedMore,
 * found by id. inflate inflates the layout detached and attaches it to the parent only on request.
 * It then hands the root to bind, which either returns a fully populated binding or throws.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class LayoutNeedMoreLinksFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNeedMore;

  private LayoutNeedMoreLinksFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNeedMore) {
    this.rootView = rootView;
    this.btnNeedMore = btnNeedMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedMoreLinksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedMoreLinksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_need_more_links_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedMoreLinksFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets a failed lookup jump to one shared error path while id still holds
    // the id that was not found. A successful pass returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.btn_need_more;
      TextView btnNeedMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedMore == null) {
        break missingId;
      }

      return new LayoutNeedMoreLinksFooterBinding((FrameLayout) rootView, btnNeedMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
