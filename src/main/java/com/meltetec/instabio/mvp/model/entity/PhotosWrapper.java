/*
 * One page of photos, together with its cnt, limit and pg values.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class PhotosWrapper {

    public int cnt;
    public int limit;
    public int pg;
    public List<PhotoModel> photos;
}
