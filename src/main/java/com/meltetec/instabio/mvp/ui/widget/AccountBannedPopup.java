package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.LayoutAccountBannedPopupBinding;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;

/**
 * Tells the user the account is blocked or under review (check state 0 or 10). The text is the
 * server's message when one is given, else the standard notice. "Contact" opens the feedback
 * page, as the account screen does, with the account email.
 */
public class AccountBannedPopup extends CenterPopupView {

    private final String mContent;

    /**
     * @param content the account email, or the message the server sent with the block
     */
    public AccountBannedPopup(@NonNull Context context, String content) {
        super(context);
        this.mContent = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_account_banned_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutAccountBannedPopupBinding binding = LayoutAccountBannedPopupBinding.bind(getPopupImplView());
        boolean isEmail = !TextUtils.isEmpty(mContent) && Patterns.EMAIL_ADDRESS.matcher(mContent).matches();
        if (TextUtils.isEmpty(mContent) || isEmail) {
            binding.tvMsg.setText(R.string.account_blocked_message);
        } else {
            binding.tvMsg.setText(mContent);
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnContact.setOnClickListener(v -> {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("url", String.format("%sprom/feedback/?uid=%s&token=%s&_v=%s&email=%s",
                    "https://site.example/", CommonUtils.getUid(), Hawk.get("token"), AppUtils.getAppVersionName(),
                    isEmail ? Uri.encode(mContent) : ""));
            bundle.putString("title", getContext().getString(R.string.feedback));
            bundle.putBoolean("isFeedback", true);
            getContext().startActivity(new Intent(getContext(), Html5Activity.class).putExtras(bundle));
        });
    }
}
