/*
 * Adds id, type and subtype to FormModel.CtxBean but inherits its Parcel code, which writes none
 * of these three fields.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ExtendCtxBean extends FormModel.CtxBean {
    public String id;
    public int type;
    public int subtype;
}
