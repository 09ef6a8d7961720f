// Stand-in for StateLayout (com.drake.statelayout, liangjingkanji), not served by any registry: only the members
// this app calls.
package com.drake.statelayout

/** The state a [StateLayout] shows. */
enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
