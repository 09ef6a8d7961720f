/*
 * Holds click totals as two parallel counts, total and total1, plus per-key rows that carry the
 * same pair of counts as cnt and cnt1.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ClickStatisticsEntity {
    public TotalBean total;
    public List<DataBean> data;

    public static class TotalBean {
        public int total;
        public int total1;
    }

    public static class DataBean {
        public DataBean(String key, int cnt, int cnt1) {
            this.key = key;
            this.cnt = cnt;
            this.cnt1 = cnt1;
        }
        public String key;
        public int cnt;
        public int cnt1;

    }
}
