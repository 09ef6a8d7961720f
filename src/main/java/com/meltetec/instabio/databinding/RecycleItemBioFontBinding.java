/*
 * Wraps recycle_item_bio_font, whose whole layout is a single TextView, so getRoot and tvText
 * return the same view and bind does no id lookups.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class RecycleItemBioFontBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private RecycleItemBioFontBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemBioFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemBioFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the view, so it returns
        // the TextView itself; attaching happens just below when asked.
        View root = inflater.inflate(R.layout.recycle_item_bio_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemBioFontBinding bind(@NonNull View rootView) {
        // The check is explicit because nothing else here dereferences rootView. Casting null
        // would succeed and leave both fields null despite their @NonNull marks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvText = (TextView) rootView;

        return new RecycleItemBioFontBinding((TextView) rootView, tvText);
    }
}
