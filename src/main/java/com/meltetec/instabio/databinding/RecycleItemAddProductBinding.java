/*
 * Wraps the recycle_item_add_product layout, whose root is itself a MaterialButton, so getRoot and
 * btnSource return the same object. inflate builds the view, and bind only casts it, with no child
 * lookups and no missing-view error.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemAddProductBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnSource;

    private RecycleItemAddProductBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton btnSource) {
        this.rootView = rootView;
        this.btnSource = btnSource;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores layout_ attributes on the button's root tag; use
        // the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_item_add_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemAddProductBinding bind(@NonNull View rootView) {
        // The null check is explicit because no lookup would otherwise touch rootView first. A
        // root that is not a MaterialButton fails at the cast below with ClassCastException
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton btnSource = (MaterialButton) rootView;

        return new RecycleItemAddProductBinding((MaterialButton) rootView, btnSource);
    }
}
