/*
 * Holds app_id, app_secret and country_code for API access.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ShopeeAuthInfo {

    public String app_id;
    public String app_secret;
    public String country_code;
}
