/*
 * One page of theme results from JSON: the paging numbers limit, page and cnt, plus that page's
 * Template list.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ThemesWrapper {

    /**
     * limit : 50
     * page : 1
     * cnt : 5
     * themes : [{"id":1,"type":2,"fee":0,"img":"/template/demo.png","iconshow":1,"text":"Words"}]
     */

    public int limit;
    public int page;
    public int cnt;

    public List<Template> themes;

}
