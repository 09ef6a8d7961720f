/*
 * One sort choice with a title, a selection flag, and either an int type or a sort string,
 * depending on which constructor built it.
 */
package com.meltetec.instabio.mvp.model.entity;

public class SortItem {
    public String title;
    public int type = 0;
    public String sort;//排序参数
    public String typeStr;
    public boolean selected;

    public SortItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public SortItem(String title, String sort) {
        this.title = title;
        this.sort = sort;
    }
}
