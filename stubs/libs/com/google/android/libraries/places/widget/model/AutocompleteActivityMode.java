// Stand-in for the Places SDK (com.google.android.libraries.places), not served here: only the members this app calls.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY,
}
