/*
 * API reply that maps string keys to offer wrappers, plus a list of errors.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;
import java.util.Map;

public class ShopeeOpenApiResp {
    public Map<String, ShopeeOfferWrapper> data;
    public List<ShopeeOpenApiError> errors;
}
