/*
 * Holds an integer type, a string resource id for its title and a selection flag, which the
 * two-argument constructor leaves false.
 */
package com.meltetec.instabio.mvp.model.entity;

public class BioSubTypeModel {
    public int type;
    public int titleResId;
    public boolean selected;

    public BioSubTypeModel(int type, int titleResId) {
        this.type = type;
        this.titleResId = titleResId;
    }

    public BioSubTypeModel(int type, int titleResId, boolean selected) {
        this.type = type;
        this.titleResId = titleResId;
        this.selected = selected;
    }
}
