/*
 * Pairs a LinkBean with a StatisticsEntity, whose all, days7 and today counts are read from the
 * same response, as the sample above shows.
 */
package com.meltetec.instabio.mvp.model.entity;

public class LinkInfoModel {

    /**
     * link : {"id":"gmX5","cover":"","ext_type":"","folder_id":"0","title":"ðŸŒŸHit meðŸŒŸ","type":0,"subtitle":"","schedule_type":"1","schedule_stime":"","schedule_etime":"","password":"","access_count":null,"native":null,"num":10,"mode":1,"opentype":0,"link":"","items":{"title":"","cover":"","link_type":"","items":[],"link":"","password":""},"valentine":null}
     * data : {"all":32,"days7":29,"today":32}
     */

    public LinkBean link;
    public StatisticsEntity data;
}
