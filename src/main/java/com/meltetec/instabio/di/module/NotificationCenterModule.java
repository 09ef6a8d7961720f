/*
 * Dagger module that makes each request for NotificationCenterContract.Model resolve to the
 * NotificationCenterModel instance Dagger supplies.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NotificationCenterContract;
import com.meltetec.instabio.mvp.model.NotificationCenterModel;

import dagger.Binds;

@dagger.Module
public abstract class NotificationCenterModule {

    @Binds
    abstract NotificationCenterContract.Model bindNotificationCenterModel(NotificationCenterModel model);

}
