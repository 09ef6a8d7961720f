/*
 * Gives typed access to the landing page's views: a LinearLayout root holding a thumbnail image, a
 * texture view and a title text. Both inflate overloads build the tree from the
 * fragment_landing_page layout and pass it to bind. bind finds each child by id and hands all
 * three to the private constructor, so an instance exists only once every view was found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentLandingPageBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final ImageView ivVideoThumbnail;
@NonNull
public final TextureView textureView;
@NonNull
public final TextView tvTitle;
private FragmentLandingPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoThumbnail, @NonNull TextureView textureView, @NonNull TextView tvTitle) {
this.rootView = rootView;
this.ivVideoThumbnail = ivVideoThumbnail;
this.textureView = textureView;
this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// The parent is passed only so the root gets layout params that fit it. Attaching happens in the
// next step, whose addView call needs a non-null parent whenever attachToParent is true.
View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentLandingPageBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing view.
int id;
// id is set before each lookup, so a break leaves it holding the first id not found, and the
// lookups after it are skipped.
missingId: {
id = R.id.iv_video_thumbnail;
ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
if (ivVideoThumbnail == null) {
break missingId;
}

id = R.id.texture_view;
TextureView textureView = ViewBindings.findChildViewById(rootView, id);
if (textureView == null) {
break missingId;
}

id = R.id.tv_title;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

// The cast requires the root to be a LinearLayout; any other root type throws ClassCastException
// here.
return new FragmentLandingPageBinding((LinearLayout) rootView, ivVideoThumbnail, textureView,
tvTitle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
