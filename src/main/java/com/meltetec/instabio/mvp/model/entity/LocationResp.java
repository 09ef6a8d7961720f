/*
 * Holds location statistics as two visit lists, one under cn and one under city, each entry
 * pairing an id with a count.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class LocationResp {

    public CnBean cn;

    public CityBean city;

    public static class IdBean {
        public String city;

        public String country;

        public String region;
    }

    public static class CnBean {
        public List<VisitClickBeanX> visit;
    }

    public static class CityBean {
        public List<VisitClickBean> visit;
    }

    public static class VisitClickBean {
        /**
         * Here _id is an object holding city, country and region, while VisitClickBeanX keeps _id
         * as a plain string.
         */
        public IdBean _id;
        public int count;
    }

    public static class VisitClickBeanX {

        public String _id;
        public int count;
    }
}
