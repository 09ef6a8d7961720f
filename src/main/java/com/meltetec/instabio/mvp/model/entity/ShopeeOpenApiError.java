/*
 * One error entry from an API reply, holding only its message.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ShopeeOpenApiError {
    public String message;
}
