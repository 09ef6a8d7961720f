/*
 * Plain holder for a title, a link, a platform and a nullable Integer state.
 */
package com.meltetec.instabio.mvp.model.entity;

public class OnlyFanModel {
    public String title;
    public String link;
    public String platform;
    public Integer state;
}
