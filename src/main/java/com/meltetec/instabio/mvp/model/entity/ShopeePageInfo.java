/*
 * Paging state: whether a next page exists, plus the limit and the page number.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ShopeePageInfo {
    public boolean hasNextPage;
    public int limit;
    public int page;
}
