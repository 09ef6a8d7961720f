/*
 * A single shared LiveData that holds a StoreDetailWrapper. The private constructor forces callers
 * to use getInstance, which creates the instance on the first call and returns that same object
 * after that.
 */
package com.meltetec.instabio.mvp.model.entity;

import androidx.lifecycle.MutableLiveData;

public class StoreDetailLiveData extends MutableLiveData<StoreDetailWrapper> {
    private static StoreDetailLiveData sStoreDetailLiveData;

    private StoreDetailLiveData() {
    }

    public static StoreDetailLiveData getInstance() {
        if (sStoreDetailLiveData == null) {
            sStoreDetailLiveData = new StoreDetailLiveData();
        }
        return sStoreDetailLiveData;
    }
}
