package com.meltetec.instabio.app.utils

import com.drake.net.Post
import com.drake.net.utils.scope

object AnalyticsTracker {

    /**
     * Track a link-specific analytics event.
     * Posts to chk/usr/android/{uid}/link/{linkId}/log/op.log/
     */
    fun trackLinkEvent(linkId: String, feature: String, value: String? = null) {
        // Fire-and-forget: the function returns at once and the request runs in the launched
        // scope, so callers never see its result.
        scope {
            // The uid is read each time an event is sent, not stored here.
            Post<Unit>("chk/usr/android/${CommonUtils.getUid()}/link/$linkId/log/op.log/") {
                // A null value leaves the parameter out entirely rather than sending it empty.
                value?.let { param("value", it) }
                param("feature", feature)
            }.await()
        }
    }

    /**
     * Track a general analytics event (not associated with a specific link).
     * Posts to chk/usr/android/{uid}/log/op.log/ with an optional topic parameter.
     */
    fun trackGeneralEvent(feature: String, value: String? = null, topic: String? = null) {
        scope {
            Post<Unit>("chk/usr/android/${CommonUtils.getUid()}/log/op.log/") {
                value?.let { param("value", it) }
                param("feature", feature)
                topic?.let { param("topic", it) }
            }.await()
        }
    }

    /**
     * Track a "more links" event with the given count.
     * Posts to chk/usr/android/{uid}/log/op.log/
     */
    fun trackMoreLinkEvent(feature: String, count: Int) {
        scope {
            Post<Unit>("chk/usr/android/${CommonUtils.getUid()}/log/op.log/") {
                param("feature", feature)
                param("count", count)
            }.await()
        }
    }
}
