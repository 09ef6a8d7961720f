/*
 * A key/value pair plus a transient selection flag, which Gson skips during serialization.
 */
package com.meltetec.instabio.mvp.model.entity;

public class ProblemModel {

    public String key;
    public String value;
    public transient boolean selected;

    public ProblemModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
