package com.meltetec.instabio.app;

/**
 * EventBus tags shared between screens.
 */
public interface EventBusTags {

    /**
     * Sticky post of the ImageProvider a media-library pick is for.
     */
    String MEDIA_LIBRARY = "MEDIA_LIBRARY";
}
