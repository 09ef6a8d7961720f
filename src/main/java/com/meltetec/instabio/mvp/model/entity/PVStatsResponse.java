/*
 * Response holder with two integer totals and a list of integer values.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class PVStatsResponse {
    public int total;
    public int total1;
    public List<Integer> data;
}
