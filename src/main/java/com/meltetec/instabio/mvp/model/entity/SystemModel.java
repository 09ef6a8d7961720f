/*
 * Pairs a name string with a visit count and orders instances by that count.
 */
package com.meltetec.instabio.mvp.model.entity;

public class SystemModel implements Comparable<SystemModel> {

    public String system;
    public int visitCount;

    public SystemModel(String system, int visitCount) {
        this.system = system;
        this.visitCount = visitCount;
    }

    /**
     * With this.visitCount 3 and the other's 8, the result is 5, so this instance sorts after the
     * other.
     */
    @Override
    public int compareTo(SystemModel otherTrafficModel) {
        // Sort by visit count in descending order.
        return otherTrafficModel.visitCount - this.visitCount;
    }
}
