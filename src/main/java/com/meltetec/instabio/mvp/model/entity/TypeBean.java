package com.meltetec.instabio.mvp.model.entity;

/**
 * A category tab of the icon library: its id (sent as the icon type), label and selection.
 */
public class TypeBean {

    public String id;
    public String title;
    public boolean isSelected;

    public TypeBean(String id, String title) {
        this(id, title, false);
    }

    public TypeBean(String id, String title, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }
}
