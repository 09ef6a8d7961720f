// Stand-in for RxTool (com.vondear.rxtool / com.vondear.rxui), not served by any registry: only the members this app calls.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a title, a message and one confirm button. */
public class RxDialogSure extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvSure;

    /**
     * The views are built in code here rather than inflated from the library's layout, so the
     * library's look is not reproduced.
     */
    public RxDialogSure(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mTvTitle = new TextView(context);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvContent = new TextView(context);
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setPadding(0, pad, 0, pad);
        mTvSure = new TextView(context);
        mTvSure.setGravity(Gravity.CENTER);
        mTvSure.setPadding(pad, pad / 2, pad, pad / 2);
        mTvSure.setText(android.R.string.ok);
        mTvSure.setOnClickListener(v -> dismiss());
        root.addView(mTvTitle);
        root.addView(mTvContent);
        root.addView(mTvSure);
        setContentView(root);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSure(String text) {
        mTvSure.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }
}
