/*
 * Holds one FormModel, its list of FormMsgModel messages, and page and limit values.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class FormsWrapper {
    public int page;
    public int limit;
    public FormModel tmpl;
    public List<FormMsgModel> messages;
}
