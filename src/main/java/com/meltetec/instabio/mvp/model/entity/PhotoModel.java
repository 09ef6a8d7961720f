/*
 * One photo with image and small_image strings and a selection flag.
 */
package com.meltetec.instabio.mvp.model.entity;

public class PhotoModel {
    public String id;
    public String image;
    public String small_image;
    public boolean selected;
}
