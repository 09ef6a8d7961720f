/*
 * Gson wrapper whose data array holds the TwitchVideo entries of a Twitch response.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class TwitchResp {


    public List<TwitchVideo> data;


}
