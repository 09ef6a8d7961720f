/*
 * One result set holding offer nodes, paging info and a short link.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ShopeeOfferWrapper {
    public List<ShopeeOfferItem> nodes;
    public ShopeePageInfo pageInfo;
    public String shortLink;
}
