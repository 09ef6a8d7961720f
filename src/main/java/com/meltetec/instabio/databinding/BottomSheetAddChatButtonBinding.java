/*
 * Binds the add-chat-button bottom sheet layout, whose root is a QMUILinearLayout with one
 * required RecyclerView under it. The inflate overloads pass the inflated root to bind, which
 * returns the binding or throws if the list is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class BottomSheetAddChatButtonBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final RecyclerView rvButtons;

    private BottomSheetAddChatButtonBinding(@NonNull QMUILinearLayout rootView,
            @NonNull RecyclerView rvButtons) {
        this.rootView = rootView;
        this.rvButtons = rvButtons;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAddChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddChatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the call return the layout root; parent, if given, only supplies layout
        // params, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_add_chat_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddChatButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv_buttons;
            RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
            if (rvButtons == null) {
                break missingId;
            }

            // The cast requires the root itself to be a QMUILinearLayout.
            return new BottomSheetAddChatButtonBinding((QMUILinearLayout) rootView, rvButtons);
        }
        // With one lookup, id can only be R.id.rv_buttons here; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
