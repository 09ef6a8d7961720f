/*
 * Associates a module name string with one component style template.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ComponentStyleWrapper {
    public String module;
    public ComponentStyle template;
}
