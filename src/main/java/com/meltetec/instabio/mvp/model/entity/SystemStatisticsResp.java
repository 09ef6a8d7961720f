package com.meltetec.instabio.mvp.model.entity;

import java.util.Map;

/**
 * data maps each system or browser name to its count.
 */
public class SystemStatisticsResp {

    /**
     * data : {"Android":1,"Mobile Safari":8,"Chrome":8,"Windows":1,"Edge":1,"Mac OS X":3,"Linux":1973}
     * total : 2001
     */

    public Map<String, Integer> data;
    public int total;
}
