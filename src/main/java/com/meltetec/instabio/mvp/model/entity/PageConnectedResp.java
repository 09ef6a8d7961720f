/*
 * Response holder pairing one PageModel with one TabModel.
 */
package com.meltetec.instabio.mvp.model.entity;

public class PageConnectedResp {

    public PageModel page;
    public TabModel tab;

}
