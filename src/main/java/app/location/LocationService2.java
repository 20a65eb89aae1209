/*
 * Wraps a LocationService built on the Application and offers a narrower set of location calls,
 * each forwarding to that helper. One shared instance lives in the static volatile field.
 * Companion.getInstance creates it on first use; getInstance(app) and of(app) both go through it,
 * and setInstance can replace it. Both request methods route through LocationApi.DefaultImpls with
 * mask 8, so the helper always receives minDistance 0 while locationWaitTime passes through
 * unchanged.
 */
package app.location;

import android.app.Application;
import android.content.Context;

import app.location.LocationApi.LocationCallback;
import location.model.LocationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationService2 {
  /**
   * Shared instance, null until Companion.getInstance or setInstance stores one. Volatile, so a
   * value stored by one thread is seen by others that call getInstance().
   */
  public static volatile LocationService2 instance;

  public static final Companion COMPANION = new Companion(null);

  public final Application appContext;

  public final LocationService locationHelper;

  public LocationService2(Application appContext) {
    this.appContext = appContext;
    // The helper gets the same Application, so every forwarded call runs against the application
    // context.
    this.locationHelper = new LocationService(this.appContext);
  }

  public LocationService2(Application application, DefaultConstructorMarker marker) {
    this(application);
  }

  public static final void setInstance(LocationService2 value) {
    LocationService2.instance = value;
  }

  public static final LocationService2 getInstance() {
    return LocationService2.instance;
  }

  /** The one instance, made on first use (Companion.getInstance). */
  public static LocationService2 getInstance(Application app) {
    return COMPANION.getInstance(app);
  }

  public static LocationService2 of(Application app) {
    return COMPANION.getInstance(app);
  }

  public LocationInfo getCachedLocation() {
    return this.locationHelper.getCachedLocation();
  }

  public int requestLocationOnce(int sourcePage, long locationWaitTime, LocationCallback locationCallback, int minDistance) {
    Intrinsics.checkParameterIsNotNull(locationCallback, "callback");
    // Mask 8 sets only bit 8, so DefaultImpls replaces minDistance with 0 and keeps
    // locationWaitTime; the caller's minDistance is not forwarded. Example: (1, 5000, cb, 50)
    // reaches the helper as (1, 5000, cb, 0). Returns the helper's request id.
    return LocationApi.DefaultImpls.requestLocationOnce$default(this.locationHelper, sourcePage, locationWaitTime, locationCallback, 0, 8, null);
  }

  public int requestLocationUpdates(int sourcePage, long locationWaitTime, LocationCallback locationCallback, int minDistance) {
    Intrinsics.checkParameterIsNotNull(locationCallback, "callback");
    // Same mask handling as requestLocationOnce, so minDistance is fixed at 0 and locationWaitTime
    // passes through.
    return LocationApi.DefaultImpls.requestLocationUpdates$default(this.locationHelper, sourcePage, locationWaitTime, locationCallback, 0, 8, null);
  }

  public LocationInfo getLocation() {
    return this.locationHelper.getCachedLocation();
  }

  public void stopRequest(int requestType) {
    // Goes straight to stopLocation, so the argument must be an id that one of the request methods
    // returned.
    this.locationHelper.stopLocation(requestType);
  }

  public boolean hasPermission(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.locationHelper.hasLocationPermission(context);
  }

  public boolean checkGpsEnabled(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.locationHelper.isLocationEnabled(context);
  }

  public boolean isWithinArea(double longitude, double latitude) {
    // Returns whatever the helper's setLocation reports for these two values.
    return this.locationHelper.setLocation(longitude, latitude);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final LocationService2 getInstance(Application app) {
      Intrinsics.checkParameterIsNotNull(app, "app");
      // Only the first call builds an instance. Later calls return the stored one and ignore their
      // app argument.
      if (LocationService2.getInstance() == null) {
        LocationService2.setInstance(new LocationService2(app, null));
      }
      LocationService2 current = LocationService2.getInstance();
      if (current != null) {
        return current;
      }
      // Reached only if the field reads back as null. throwNpe throws, so the trailing throw null
      // never runs.
      Intrinsics.throwNpe();
      throw null;
    }

  }
}
