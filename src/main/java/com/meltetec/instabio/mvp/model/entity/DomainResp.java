/*
 * Holds four address strings, named anl, cdn, api and site.
 */
package com.meltetec.instabio.mvp.model.entity;

public class DomainResp {

    public String anl;
    public String cdn;
    public String api;
    public String site;
}
