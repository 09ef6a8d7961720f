/*
 * Holds one page of LinkBean results with total, limit, page and other counters.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class LinksWrapper {

    public int total;

    public int limit;

    public int page;

    public int cnt;

    public int rank;

    public List<LinkBean> links;

}
