/*
 * Runnable that captures a location snapshot, made of coordinates and address parts, at
 * construction and, when run, builds a multi-line labelled text from those values.
 */
package com.ly.gym.ui.fragment;

import kotlin.text.StringsKt;

public final class LocationInfoRunnable implements Runnable {
    public final String address;
    public final String city;
    public final String country;
    public final String district;
    /**
     * Coordinates are stored as plain doubles and are concatenated with Java's default double
     * formatting, so no rounding is applied.
     */
    public final double latitude;
    public final double longitude;
    public final String pointOfInterest;
    public final String street;
    public final String streetNumber;

    public LocationInfoRunnable(double latitude, double longitude, String address, String country, String city, String district, String street, String streetNumber, String pointOfInterest) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.country = country;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
        this.pointOfInterest = pointOfInterest;
    }

    @Override
    public void run() {
        // trimIndent removes the shared leading whitespace and the blank first and last lines, so
        // each label starts at column 0; null fields show up as the text null, and the street and
        // street number share one line joined by a space.
        StringsKt.trimIndent("\n                    纬度: " + this.latitude + "\n                    经度: " + this.longitude + "\n                    地址: " + this.address + "\n                    国家: " + this.country + "\n                    城市: " + this.city + "\n                    区/县: " + this.district + "\n                    街道: " + this.street + " " + this.streetNumber + "\n                    兴趣点: " + this.pointOfInterest + "\n                ");
    }
}
