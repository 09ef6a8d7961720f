/*
 * Wraps a list of ImageMedia in the medias field.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class IconListWrapper {
    public List<ImageMedia> medias;
}
