/*
 * Holds a single FormModel, a list of them, and page and limit values.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class FormListWrapper {
    public FormModel tmpl;
    public List<FormModel> tmpls;
    public int page;
    public int limit;
}
