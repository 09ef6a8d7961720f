package com.meltetec.instabio.mvp.model.entity

/**
 * The channels a YouTube channel search found.
 */
data class YoutubeChannelList(val channels: List<YoutubeChannel>?)
