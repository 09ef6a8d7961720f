package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class TwitchCredentials {

    /**
     * access_token : <ACCESS_TOKEN>
     * refresh_token : <REFRESH_TOKEN>
     * expires_in : 3913
     * scope : ["viewing_activity_read"]
     * token_type : bearer
     */

    public String access_token;
    public String refresh_token;
    /**
     * expires_in is a String, such as "3913". Parse it before doing any time math.
     */
    public String expires_in;
    public String token_type;
    public List<String> scope;

}
