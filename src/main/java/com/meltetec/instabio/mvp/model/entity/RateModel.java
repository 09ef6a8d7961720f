/*
 * Record with created and version strings plus integer rated and count values.
 */
package com.meltetec.instabio.mvp.model.entity;

public class RateModel {
    public String created;
    public String version;
    public int rated;
    public int count;
}
