/*
 * Holds a place's name and coordinates; all three are set once in the constructor and never
 * changed.
 */
package com.telralia.qibla.compass.old_files.model;

/**
 * A place found by name: what AdapterCountry lists, with its coordinates.
 */
public class Country {
    private final String name;
    private final double latitude;
    /**
     * Neither coordinate is range-checked; both are kept as given.
     */
    private final double longitude;

    public Country(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
