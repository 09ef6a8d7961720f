// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this app calls.
package me.jessyan.autosize.internal;

/** Marks an activity whose sizes are not adapted. */
public interface CancelAdapt {
}
