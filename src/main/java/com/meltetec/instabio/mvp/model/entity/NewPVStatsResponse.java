package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

/**
 * New PV stats response model
 */
public class NewPVStatsResponse {

    /**
     * Plain holder for two integer totals and the list of StatsRecord entries.
     */
    public int total;
    public int total1;
    public List<StatsRecord> data;

}
