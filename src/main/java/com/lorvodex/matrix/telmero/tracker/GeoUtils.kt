package com.lorvodex.matrix.telmero.tracker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.google.gson.JsonObject

/** The device's whereabouts as the explore feed sends them with a request (its "geo" field). */
object GeoUtils {

    /**
     * The newest last-known fix of the enabled providers as {"latitude":..,"longitude":..}, or "" when the app may
     * not read the location or no provider has a fix.
     */
    fun getGeoInfo(context: Context): String {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return ""
        var newest: Location? = null
        for (provider in manager.getProviders(true)) {
            val fix = try {
                manager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
            if (fix != null && (newest == null || fix.time > newest.time)) {
                newest = fix
            }
        }
        val location = newest ?: return ""
        val geo = JsonObject()
        geo.addProperty("latitude", location.latitude)
        geo.addProperty("longitude", location.longitude)
        return geo.toString()
    }
}
