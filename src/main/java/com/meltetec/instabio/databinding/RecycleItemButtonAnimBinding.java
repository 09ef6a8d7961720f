/*
 * Binds recycle_item_button_anim, a QMUIFrameLayout root that holds a TextView for the animation
 * name. The root doubles as flStrokeBg, so only tv_anim_name needs an id lookup, and bind throws
 * naming it when it is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class RecycleItemButtonAnimBinding implements ViewBinding {
    @NonNull
    private final QMUIFrameLayout rootView;

    @NonNull
    public final QMUIFrameLayout flStrokeBg;

    @NonNull
    public final TextView tvAnimName;

    private RecycleItemButtonAnimBinding(@NonNull QMUIFrameLayout rootView,
            @NonNull QMUIFrameLayout flStrokeBg, @NonNull TextView tvAnimName) {
        this.rootView = rootView;
        this.flStrokeBg = flStrokeBg;
        this.tvAnimName = tvAnimName;
    }

    @Override
    @NonNull
    public QMUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemButtonAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemButtonAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the frame itself because attachToRoot is false, and parent only
        // lends layout params. Attaching is a separate addView.
        View root = inflater.inflate(R.layout.recycle_item_button_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemButtonAnimBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root of the wrong type fails with ClassCastException before
        // the child lookup.
        QMUIFrameLayout flStrokeBg = (QMUIFrameLayout) rootView;

        // With a single lookup, the check is inline rather than in a labeled block. A missing view
        // produces a message naming its resource, in the form package:id/tv_anim_name.
        int id = R.id.tv_anim_name;
        TextView tvAnimName = ViewBindings.findChildViewById(rootView, id);
        if (tvAnimName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RecycleItemButtonAnimBinding((QMUIFrameLayout) rootView, flStrokeBg, tvAnimName);
    }
}
