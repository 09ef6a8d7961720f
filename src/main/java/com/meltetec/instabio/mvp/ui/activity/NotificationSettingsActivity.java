/*
 * Reads stored push preferences into four switches and sends the full set to the presenter
 * whenever the user flips one. initData seeds the switches from Hawk before any listener is
 * attached: the master comes from the stored account's push field and the rest from the
 * push_settings map. onResume re-reads whether the system allows notifications for the app, so the
 * hint follows changes made in system settings.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.databinding.ActivityNotificationSettingsBinding;
import com.meltetec.instabio.di.component.DaggerNotificationSettingsComponent;
import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.NotificationSettingsPresenter;

import java.util.Map;

/**
 * Push notification switches (Account > Notifications): one master switch and one each for form
 * submissions, new subscribers and orders. When the system has notifications off for the app, a
 * hint with a link to the system settings is shown instead.
 */
public class NotificationSettingsActivity extends BaseActivity<NotificationSettingsPresenter> implements NotificationSettingsContract.View {

    private ActivityNotificationSettingsBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotificationSettingsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityNotificationSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.tvGoSettings.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package extra tells the system page which app's settings to open.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });

        User user = Hawk.get("account_info");
        Map<String, Integer> settings = Hawk.get("push_settings");
        // A missing account shows the master switch off; only a push value of exactly 1 turns it
        // on.
        mBinding.masterSwitch.setChecked(user != null && user.push == 1);
        // Map keys per switch: "submit" for forms, "notif" for subscribers, "order" for orders.
        mBinding.formSwitch.setChecked(isOn(settings, "submit"));
        mBinding.subsSwitch.setChecked(isOn(settings, "notif"));
        mBinding.orderSwitch.setChecked(isOn(settings, "order"));
        // Runs before the listeners are set, so these setChecked calls send nothing.
        updateGroup();

        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            // isPressed holds only for a touch by the user, so programmatic changes send no
            // request.
            if (buttonView.isPressed()) {
                updateGroup();
                // Each flip sends all four states as 0 or 1. Turning the master off with the rest
                // on sends (0, 1, 1, 1), so the single choices are kept while hidden.
                mPresenter.switchNotification(
                        mBinding.masterSwitch.isChecked() ? 1 : 0,
                        mBinding.formSwitch.isChecked() ? 1 : 0,
                        mBinding.subsSwitch.isChecked() ? 1 : 0,
                        mBinding.orderSwitch.isChecked() ? 1 : 0);
            }
        };
        mBinding.masterSwitch.setOnCheckedChangeListener(listener);
        mBinding.formSwitch.setOnCheckedChangeListener(listener);
        mBinding.subsSwitch.setOnCheckedChangeListener(listener);
        mBinding.orderSwitch.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, not once, because the user may come back from the system page
        // with the setting changed.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mBinding.tvHint.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mBinding.tvGoSettings.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /** A switch never sent is on, as the server starts every push on. */
    private boolean isOn(Map<String, Integer> settings, String key) {
        // Example: with {submit: 0}, submit is off, while order is on because its key is absent.
        return settings == null || !settings.containsKey(key) || settings.get(key) == 1;
    }

    /** The three single switches show only while the master switch is on. */
    private void updateGroup() {
        mBinding.llContainer.setVisibility(mBinding.masterSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
