/*
 * Collects typed references to the layout-style screen's views under a ConstraintLayout root: a
 * save button, a Group, a QMUILinearLayout container, a RelativeLayout web container, two
 * ShapeableImageViews and two labels. inflate builds the tree from the fragment_layout_style
 * layout and passes it to bind. bind can also be called directly on a view that was inflated
 * elsewhere. Every field is final and non-null, and the only constructor is private, so a binding
 * exists only after bind has found all eight child views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentLayoutStyleBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final MaterialButton btnSave;
@NonNull
public final Group groupLayout;
@NonNull
public final QMUILinearLayout llLayoutContainer;
@NonNull
public final RelativeLayout rlWebContainer;
@NonNull
public final ShapeableImageView sivLayout1;
@NonNull
public final ShapeableImageView sivLayout2;
@NonNull
public final TextView tvClickLabel;
@NonNull
public final TextView tvPreviewLabel;
private FragmentLayoutStyleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave, @NonNull Group groupLayout, @NonNull QMUILinearLayout llLayoutContainer, @NonNull RelativeLayout rlWebContainer, @NonNull ShapeableImageView sivLayout1, @NonNull ShapeableImageView sivLayout2, @NonNull TextView tvClickLabel, @NonNull TextView tvPreviewLabel) {
this.rootView = rootView;
this.btnSave = btnSave;
this.groupLayout = groupLayout;
this.llLayoutContainer = llLayoutContainer;
this.rlWebContainer = rlWebContainer;
this.sivLayout1 = sivLayout1;
this.sivLayout2 = sivLayout2;
this.tvClickLabel = tvClickLabel;
this.tvPreviewLabel = tvPreviewLabel;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentLayoutStyleBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent and no attaching, the root's layout attributes take effect only once the caller
// adds it to some container.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentLayoutStyleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent with false gives the root layout params that suit that parent without adding it
// yet. The explicit addView below does the attaching, and it needs a non-null parent when
// attachToParent is true.
View root = inflater.inflate(R.layout.fragment_layout_style, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentLayoutStyleBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing view.
int id;
// The lookups run in a fixed order, from btn_save to tv_preview_label. If both siv_layout1 and
// tv_click_label are absent, the break fires at siv_layout1, so id holds that one and only its
// name reaches the exception.
missingId: {
id = R.id.btn_save;
MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
if (btnSave == null) {
break missingId;
}

id = R.id.group_layout;
// The Group is found and kept like any other child, so a layout without group_layout fails binding
// just as a missing visible view would.
Group groupLayout = ViewBindings.findChildViewById(rootView, id);
if (groupLayout == null) {
break missingId;
}

id = R.id.ll_layout_container;
QMUILinearLayout llLayoutContainer = ViewBindings.findChildViewById(rootView, id);
if (llLayoutContainer == null) {
break missingId;
}

id = R.id.rl_web_container;
RelativeLayout rlWebContainer = ViewBindings.findChildViewById(rootView, id);
if (rlWebContainer == null) {
break missingId;
}

id = R.id.siv_layout1;
ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
if (sivLayout1 == null) {
break missingId;
}

id = R.id.siv_layout2;
ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
if (sivLayout2 == null) {
break missingId;
}

id = R.id.tv_click_label;
TextView tvClickLabel = ViewBindings.findChildViewById(rootView, id);
if (tvClickLabel == null) {
break missingId;
}

id = R.id.tv_preview_label;
TextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
if (tvPreviewLabel == null) {
break missingId;
}

// Reached only when all eight lookups returned a view. The cast requires the root to be a
// ConstraintLayout, or a ClassCastException is thrown.
return new FragmentLayoutStyleBinding((ConstraintLayout) rootView, btnSave, groupLayout,
llLayoutContainer, rlWebContainer, sivLayout1, sivLayout2, tvClickLabel, tvPreviewLabel);
}
// getResourceName turns the numeric id kept in id into its full resource name. For an absent save
// button, the message therefore names the btn_save entry rather than a bare number.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
