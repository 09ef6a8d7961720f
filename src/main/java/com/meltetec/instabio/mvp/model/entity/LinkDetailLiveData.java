/*
 * Gives the whole process one LiveData of LinkDetail, so every screen that observes it shares the
 * same current value.
 */
package com.meltetec.instabio.mvp.model.entity;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared singleton LiveData holding the current link detail.
 */
public class LinkDetailLiveData extends MutableLiveData<LinkDetail> {

    private static LinkDetailLiveData sLinkDetailLiveData;

    private LinkDetailLiveData() {

    }

    public static LinkDetailLiveData getInstance() {

        // Created on the first call; every later call returns that same instance, because the
        // field is never reset.
        if (sLinkDetailLiveData == null) {
            sLinkDetailLiveData = new LinkDetailLiveData();
        }
        return sLinkDetailLiveData;
    }

}
