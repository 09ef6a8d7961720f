/*
 * Plain data holder: image, path, description, title and fee, plus configured theme templates and
 * text templates.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ThemeDetail {
    public String img;
    public String path;
    public String desc;
    public String title;
    public int fee;
    public List<ConfiguredThemeTemplate> theme;
    public List<ThemeTemplate> text;
}
