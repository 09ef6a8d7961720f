/*
 * Routes requests for DeviceContract.Model to DeviceModel, which the graph must be able to
 * construct.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.DeviceContract;
import com.meltetec.instabio.mvp.model.DeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceModule {

    @Binds
    abstract DeviceContract.Model bindDeviceModel(DeviceModel model);
}
