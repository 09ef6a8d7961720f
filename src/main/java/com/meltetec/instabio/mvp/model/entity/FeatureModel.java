/*
 * Describes one feature entry by title and icon resource, with either a url or a featureType and a
 * pro flag.
 */
package com.meltetec.instabio.mvp.model.entity;

public class FeatureModel {

    public String title;
    public int iconResId;
    public boolean isPro;
    public String url;
    public int featureType;

    /**
     * Leaves featureType at 0 and isPro false.
     */
    public FeatureModel(String title, int iconResId, String url) {
        this.title = title;
        this.iconResId = iconResId;
        this.url = url;
    }

    /**
     * Delegates with isPro set to false.
     */
    public FeatureModel(String title, int iconResId, int featureType) {
        this(title, iconResId, featureType, false);
    }

    public FeatureModel(String title, int iconResId, int featureType, boolean isPro) {
        this.title = title;
        this.iconResId = iconResId;
        this.featureType = featureType;
        this.isPro = isPro;
    }
}
