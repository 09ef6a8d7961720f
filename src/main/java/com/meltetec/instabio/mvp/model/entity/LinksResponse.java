/*
 * Holds a list of button entities together with one theme detail.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class LinksResponse {
    public List<ButtonEntity> links;
    public ThemeDetail theme;
}
