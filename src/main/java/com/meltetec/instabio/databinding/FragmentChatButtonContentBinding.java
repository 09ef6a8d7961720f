/*
 * Binds the chat button content layout, whose root is a LinearLayout holding a customize button of
 * the app's DrawableRightCenterTextView type, a list button text view and a FragmentContainerView.
 * The inflate overloads create the tree and hand its root to bind. bind resolves the three
 * children by ID and passes them to the private constructor. An exception is thrown instead of a
 * holder being returned when any child is missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.DrawableRightCenterTextView;

public final class FragmentChatButtonContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableRightCenterTextView btnButtonCustomize;

  @NonNull
  public final TextView btnButtonList;

  /**
   * Container view found by ID like the other children; the code here only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentChatButtonContentBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableRightCenterTextView btnButtonCustomize, @NonNull TextView btnButtonList,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.btnButtonCustomize = btnButtonCustomize;
    this.btnButtonList = btnButtonList;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatButtonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; attaching is done
   * separately with addView so that bind gets the layout root, not the parent.
   */
  @NonNull
  public static FragmentChatButtonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_button_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatButtonContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup's result type comes from the declared local, so a view under that ID of an
    // incompatible class throws ClassCastException at the assignment rather than breaking out.
    missingId: {
      id = R.id.btn_button_customize;
      // The lookup searches the tree under rootView, so this succeeds only if the view with this
      // ID there is a DrawableRightCenterTextView.
      DrawableRightCenterTextView btnButtonCustomize = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonCustomize == null) {
        break missingId;
      }

      id = R.id.btn_button_list;
      TextView btnButtonList = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentChatButtonContentBinding((LinearLayout) rootView, btnButtonCustomize,
          btnButtonList, fragmentContainer);
    }
    // id names the first failed lookup, such as R.id.fragment_container when only the container is
    // absent, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
