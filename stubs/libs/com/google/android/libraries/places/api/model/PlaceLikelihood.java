// Stand-in for the Places SDK (com.google.android.libraries.places), not served here: only the members this app calls.
package com.google.android.libraries.places.api.model;

/** A place and how likely the device is there (0..1). */
public class PlaceLikelihood {
    private final Place place;
    private final double likelihood;

    public PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public double getLikelihood() {
        return likelihood;
    }
}
