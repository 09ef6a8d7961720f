/*
 * Wraps a single align string that is supplied once at construction.
 */
package com.meltetec.instabio.mvp.model.entity;

/**
 * 请勿删除此类
 */
public class AlignModel {

    public String align;

    public AlignModel(String align) {
        this.align = align;
    }
}
