/*
 * Shows an upgrade prompt in a 300dp-wide dialog with a transparent window background that can't
 * be cancelled. Its close button dismisses the dialog and also finishes the host activity. Its
 * upgrade button starts PurchaseActivity with the Insights source value and leaves the dialog
 * open.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

public class GoProDialogFragment extends DialogFragment {

    public static GoProDialogFragment newInstance() {
        return new GoProDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets the inflated layout's own background form the
        // visible dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.go_pro_dialog_content, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so back presses and outside taps can't dismiss the dialog; the
        // close button is the only way out, and it ends the activity too.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // The width is fixed at 300dp converted to pixels, and the height wraps the content.
        getDialog().getWindow().setLayout(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView(View view) {

        view.findViewById(R.id.iv_close).setOnClickListener((v -> {
            dismiss();
            // Finishing the activity means closing the prompt also leaves the screen behind it.
            getActivity().finish();
        }));

        view.findViewById(R.id.btn_go_pro).setOnClickListener((v -> {
            Intent intent = new Intent(getContext(), PurchaseActivity.class);
            intent.putExtra("source", ProSource.Insights.getValue());
            ArmsUtils.startActivity(intent);
        }));
    }
}
