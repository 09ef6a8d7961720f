/*
 * Dagger module telling the graph to satisfy NotificationSettingsContract.Model with the
 * NotificationSettingsModel instance Dagger builds for that request.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;
import com.meltetec.instabio.mvp.model.NotificationSettingsModel;

import dagger.Binds;

@dagger.Module
public abstract class NotificationSettingsModule {

    @Binds
    abstract NotificationSettingsContract.Model bindNotificationSettingsModel(NotificationSettingsModel model);

}
