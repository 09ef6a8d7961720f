/*
 * Plain holder pairing an icon resource id with a title.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ButtonSourceModel {

    public int iconResId;
    public String title;

    public ButtonSourceModel(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

}
