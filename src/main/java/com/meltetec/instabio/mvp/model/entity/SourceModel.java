/*
 * A source name with its visit count. compareTo orders larger counts first: with counts 10 and 3
 * it returns -7, so sorting puts the source with 10 ahead.
 */
package com.meltetec.instabio.mvp.model.entity;

public class SourceModel implements Comparable<SourceModel> {
    public String source;
    public int visitCount;

    public SourceModel(String source, int visitCount) {
        this.source = source;
        this.visitCount = visitCount;
    }

    @Override
    public int compareTo(SourceModel o) {
        return o.visitCount - visitCount;
    }
}
