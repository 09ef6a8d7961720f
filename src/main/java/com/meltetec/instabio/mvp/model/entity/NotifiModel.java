/*
 * Plain holder for one notification's ids, text, title, description, link, state, type and
 * creation time string.
 */
package com.meltetec.instabio.mvp.model.entity;

public class NotifiModel {

    public String uid;
    public String text;
    public int state;
    public String link;
    public String created;
    public String title;
    public int type;
    public String desc;
    public String id;

}
