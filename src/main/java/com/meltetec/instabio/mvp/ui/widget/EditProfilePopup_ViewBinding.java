/*
 * Connects EditProfilePopup's avatar and username fields and its single click handler to the
 * layout, and undoes this on unbind. civ_avatar and iv_done each get a debouncing listener that
 * calls onViewClicked with the clicked view, and that method switches on the view's id. iv_done
 * has no field in the popup and is kept only in doneView so its listener can be removed. unbind
 * nulls the popup's fields and both listeners.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfilePopup_ViewBinding implements Unbinder {
    private EditProfilePopup target;

    private View civAvatarView;
    private View doneView;

    /**
     * Uses the popup itself as the root for view lookups.
     */
    public EditProfilePopup_ViewBinding(EditProfilePopup target) {
        this(target, target);
    }

    public EditProfilePopup_ViewBinding(final EditProfilePopup target, View source) {
        this.target = target;

        View view;
        // If civ_avatar is absent from the layout, this throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar' and method 'onViewClicked'");
        target.mCivAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
        civAvatarView = view;
        // Passes the clicked view on so onViewClicked can tell the avatar from the done button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        // iv_done is bound only to the method, so no cast to a field type is needed.
        view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditProfilePopup target = this.target;
        // target is cleared on the first call, so a second unbind throws before touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCivAvatar = null;
        target.mEtUsername = null;

        civAvatarView.setOnClickListener(null);
        civAvatarView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
