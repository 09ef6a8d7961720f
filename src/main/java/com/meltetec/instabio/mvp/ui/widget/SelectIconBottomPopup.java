/*
 * Bottom popup that offers library, album and an optional delete action. Any of them closes the
 * popup and then passes the tapped view to the caller's click listener.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;

public class SelectIconBottomPopup extends BottomPopupView {

    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    private View.OnClickListener mOnClickListener;
    private boolean mShowDelete;

    /**
     * Leaves mShowDelete false, so the delete action is hidden.
     */
    public SelectIconBottomPopup(@NonNull Context context, @NonNull View.OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }

    public SelectIconBottomPopup(@NonNull Context context, boolean showDelete, @NonNull View.OnClickListener onClickListener) {
        super(context);
        mShowDelete = showDelete;
        mOnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_icon_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // GONE rather than INVISIBLE, so the hidden delete row takes up no space.
        mTvDelete.setVisibility(mShowDelete ? VISIBLE : GONE);
    }

    @OnClick({R.id.tv_library, R.id.tv_album, R.id.tv_delete})
    public void onViewClicked(View view) {
        // The listener runs only after the dismiss finishes, and the caller tells the actions
        // apart by the view's id.
        dismissWith(() -> mOnClickListener.onClick(view));
    }
}
