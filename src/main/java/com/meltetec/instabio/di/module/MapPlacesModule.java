/*
 * Dagger module that answers any request for MapPlacesContract.Model with the MapPlacesModel
 * Dagger supplies.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MapPlacesContract;
import com.meltetec.instabio.mvp.model.MapPlacesModel;

import dagger.Binds;

@dagger.Module
public abstract class MapPlacesModule {

    @Binds
    abstract MapPlacesContract.Model bindMapPlacesModel(MapPlacesModel model);
}
