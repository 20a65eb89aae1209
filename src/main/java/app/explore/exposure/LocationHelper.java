/*
 * Keeps a Base64-encoded JSON string of the device's last known coordinates in the shared static
 * locationJson. refreshLocation asks the application's LocationManager for a location, prefers the
 * current fix over the cached one, and rewrites locationJson through encodeLocation.
 */
package app.explore.exposure;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.lorvodex.utils.XYUtilsCenter;

import java.util.Locale;

import app.main.location.manager.LocationManager;
import location.model.LocationInfo;

public class LocationHelper {
    /**
     * Holds the encoding of zero coordinates until refreshLocation runs.
     */
    public static String locationJson = encodeLocation(0.0f, 0.0f);


    public static String encodeLocation(float lon, float lat) {
        // Latitude is written before longitude, in the reverse of the argument order. Locale.US
        // keeps a dot as the decimal separator, %f prints six decimals, and Base64.DEFAULT appends
        // a newline. For example, (1.25f, 0.5f) becomes {"latitude":0.500000,"longitude":1.250000}
        // before encoding.
        return Base64.encodeToString(String.format(Locale.US, "{\"latitude\":%f,\"longitude\":%f}", lat, lon).getBytes(), Base64.DEFAULT);
    }

    public static String refreshLocation(Context context) {
        // When there is no context and XYUtilsCenter supplies none, the previous locationJson is
        // returned unchanged.
        if (context == null) {
            context = XYUtilsCenter.getContext();
            if (context == null) {
                return locationJson;
            }
        }
        Application application;
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = (Application) context.getApplicationContext();
        }
        LocationInfo bestLocation;
        LocationInfo locationInfo;
        bestLocation = LocationManager.getInstance(application).getCachedLocation();
        locationInfo = LocationManager.getInstance(application).getCurrentLocation();
        if (locationInfo != null) {
            locationJson = encodeLocation((float) locationInfo.getLongtitude(), (float) locationInfo.getLatitude());
        } else if (bestLocation != null) {
            locationJson = encodeLocation((float) bestLocation.getLongtitude(), (float) bestLocation.getLatitude());
        } else {
            locationJson = encodeLocation(0.0f, 0.0f);
        }
        return locationJson;
    }
}
