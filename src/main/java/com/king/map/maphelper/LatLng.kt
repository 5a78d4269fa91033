/*
 * Latitude and longitude pair, parcelable so it can travel in Bundles.
 */
package com.king.map.maphelper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable
