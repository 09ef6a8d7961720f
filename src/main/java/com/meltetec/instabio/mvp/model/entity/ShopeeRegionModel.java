/*
 * Ties a region code and a region name to the apiUrl string used for that region.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ShopeeRegionModel {
    public String code;
    public String region;
    public String apiUrl;
    
    public ShopeeRegionModel(String code, String region, String apiUrl) {
        this.code = code;
        this.region = region;
        this.apiUrl = apiUrl;
    }
}
