/*
 * Groups a label, a product entry and that product's list of buy channels.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ProductDetail {
    public LabelModel label;
    public ContentModel product;
    public List<BuyChannelModel> channels;
}
