/*
 * Paging wrapper holding limit, page, a tmpls list and one tmpl record.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class HistoryFormsWrapper {

    public int limit;
    public int page;
    public List<HistoryFormModel> tmpls;
    public HistoryFormModel tmpl;



}
