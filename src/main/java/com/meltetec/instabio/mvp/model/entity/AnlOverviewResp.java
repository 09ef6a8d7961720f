/*
 * Groups three statistics objects of one type, named users, clicks and visits, so each one is read
 * the same way.
 */
package com.meltetec.instabio.mvp.model.entity;

public class AnlOverviewResp {

    /**
     * users : {"today":13,"week":24,"month":34,"year":623}
     * clicks : {"today":10,"week":29,"month":118,"year":1306}
     * visits : {"today":18,"week":70,"month":230,"year":2332}
     */

    public NewPVStatsResponse users;
    public NewPVStatsResponse clicks;
    public NewPVStatsResponse visits;
}
