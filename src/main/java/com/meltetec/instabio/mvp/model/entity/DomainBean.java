/*
 * Plain holder of a domain's id, counts, states, name and record, with two transient selection
 * flags for the view.
 */
package com.meltetec.instabio.mvp.model.entity;

public class DomainBean {
    public int id;
    public int count;
    public int pro;
    public int dnstate;
    public String domain;
    public String record;
    public transient boolean selected;
    public transient boolean checked;

}
