/*
 * Keeps one manager per application context, and a listener list that requestLocationUpdates and
 * removeUpdates change under the manager's lock. requestLocationUpdates adds the listener and
 * posts a runnable that checks the list, delivers, then posts itself again after the interval, at
 * least 1000 ms. removeUpdates only drops the listener, so that loop ends at its next run. Each
 * delivery takes the newest last-known fix of the GPS, network and passive providers, and looks up
 * its address unless the level is REQUEST_LEVEL_GEO.
 */
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * STAND-IN for the Tencent location SDK (not served). Gives the device's own fixes: each request
 * delivers, every interval on the main thread, the newest last-known fix of the system's enabled
 * providers (with the place names the system geocoder finds for it, when the level asks for names),
 * or ERROR_UNKNOWN when there is none. A provider that is not enabled is reported through
 * onStatusUpdate. requestLocationUpdates answers 0 when the request is taken, 1 without the
 * location permission.
 */
public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TencentLocationListener> listeners = new ArrayList<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The one manager of the application (a new application, as each test's, gets its own). */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        listeners.add(listener);
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                synchronized (TencentLocationManager.this) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                }
                deliver(request, listener);
                handler.postDelayed(this, Math.max(1000L, request.getInterval()));
            }
        };
        handler.post(deliver);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) {
                    listener.onStatusUpdate(provider, 0, provider + " disabled");
                    continue;
                }
                Location fix;
                try {
                    fix = manager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    fix = null;
                }
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        }
        if (best == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
            return;
        }
        Address address = null;
        if (request.getRequestLevel() != TencentLocationRequest.REQUEST_LEVEL_GEO && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (Exception e) {
                address = null;
            }
        }
        listener.onLocationChanged(new Fix(best, address), TencentLocation.ERROR_OK, "ok");
    }

    /** A system fix with the address found for it (names empty when none was found). */
    static final class Fix implements TencentLocation {
        private final Location location;
        private final Address address;

        Fix(Location location, Address address) {
            this.location = location;
            this.address = address;
        }

        private static String text(String value) {
            return value == null ? "" : value;
        }

        @Override public double getLatitude() { return location.getLatitude(); }
        @Override public double getLongitude() { return location.getLongitude(); }
        @Override public double getAltitude() { return location.getAltitude(); }
        @Override public float getAccuracy() { return location.getAccuracy(); }
        @Override public float getSpeed() { return location.getSpeed(); }
        @Override public String getNation() { return address == null ? "" : text(address.getCountryName()); }
        @Override public String getProvince() { return address == null ? "" : text(address.getAdminArea()); }
        @Override public String getCity() { return address == null ? "" : text(address.getLocality()); }
        @Override public String getCityCode() { return address == null ? "" : text(address.getPostalCode()); }
        @Override public String getDistrict() { return address == null ? "" : text(address.getSubLocality()); }
        @Override public String getTown() { return address == null ? "" : text(address.getSubAdminArea()); }
        @Override public String getVillage() { return address == null ? "" : text(address.getFeatureName()); }
        @Override public String getStreet() { return address == null ? "" : text(address.getThoroughfare()); }
        @Override public String getStreetNo() { return address == null ? "" : text(address.getSubThoroughfare()); }
    }
}
