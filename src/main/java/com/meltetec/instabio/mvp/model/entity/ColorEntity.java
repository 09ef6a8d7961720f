/*
 * Describes one color choice: a single color, a two- or three-stop gradient with a style, a style
 * pair, or an image resource, plus angle, selection and skip flags. Each constructor fills only
 * its own group of fields and leaves the rest null, zero or false, so code that reads an instance
 * has to check which group is set.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ColorEntity {
    public String startColor;
    public String endColor;
    public String centerColor;
    public String style;
    public String realStyle;
    public String color;
    public int imgResId;
    public boolean selected;
    public int angle;
    public boolean skipRender;

    public ColorEntity(int imgResId) {
        this.imgResId = imgResId;
    }

    public ColorEntity(String color) {
        this.color = color;
    }

    public ColorEntity(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public ColorEntity(String startColor, String endColor, String style) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.style = style;
    }

    public ColorEntity(String startColor, String centerColor, String endColor, String style) {
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        this.style = style;
    }

    /**
     * A call with two strings resolves to this constructor, not to a color one: new ColorEntity(a,
     * b) sets style and realStyle and leaves color null.
     */
    public ColorEntity(String style, String realStyle) {
        this.style = style;
        this.realStyle = realStyle;
    }
}
