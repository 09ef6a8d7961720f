/*
 * Groups a label, a product content entry and buy channel entries.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ProductInfo {
    public LabelModel label;
    public ContentModel product;
    public List<BuyChannelModel> channels;

}
