/*
 * Bundles the original JSON text, its signature, two integer values and an environment string, all
 * set once through the single constructor for a verification request.
 */
package com.meltetec.instabio.mvp.model.entity;

public class VerifyModel {
    public String originalJson;
    public String signature;
    public int source;
    public int trail;
    public String env;   //true表示沙盒环境验证

    public VerifyModel(String originalJson, String signature, int source, int trail, String env) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.source = source;
        this.trail = trail;
        this.env = env;
    }
}
