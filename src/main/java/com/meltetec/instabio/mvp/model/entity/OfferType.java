/*
 * Pairs an integer type code with its display text and a selection flag; the two-argument
 * constructor leaves selected false.
 */
package com.meltetec.instabio.mvp.model.entity;

public class OfferType {

    public int type;
    public String displayType;
    public boolean selected;

    public OfferType(int type, String displayType, boolean selected) {
        this.type = type;
        this.displayType = displayType;
        this.selected = selected;
    }

    public OfferType(int type, String displayType) {
        this.type = type;
        this.displayType = displayType;
    }

}
