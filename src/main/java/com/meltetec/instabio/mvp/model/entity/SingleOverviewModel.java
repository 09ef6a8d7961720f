/*
 * Holds two integer totals and two integer series, with no logic.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class SingleOverviewModel {
    public int total;
    public int total1;
    public List<Integer> data1;
    public List<Integer> data;
}
