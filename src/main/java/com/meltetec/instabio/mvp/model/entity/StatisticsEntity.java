/*
 * Holds three int counts, named all, days7 and today.
 */
package com.meltetec.instabio.mvp.model.entity;

public class StatisticsEntity {
    /**
     * all : 32
     * days7 : 29
     * today : 32
     */

    public int all;
    public int days7;
    public int today;
}
