package app.location;

import location.model.LocationFailure;
import location.model.LocationInfo;

public interface LocationApi {
  /**
   * This static field is initialised when the interface itself is initialised, which forces
   * Companion to load at the same moment.
   */
  boolean companionLoaded = loadCompanion();

  // Forces the companion object to be initialised together with the interface.
  static boolean loadCompanion() {
    Companion companion = Companion.INSTANCE;
    return true;
  }

  /**
   * Returns an int request id from the implementation. Callers pass it back to stop the request.
   */
  int requestLocationOnce(int sourcePage, long locationWaitTime, LocationCallback locationCallback, int minDistance);

  int requestLocationUpdates(int sourcePage, long locationWaitTime, LocationCallback locationCallback, int minDistance);

  /** Sets the manual location; true when it was taken. */
  boolean setLocation(double latitude, double longitude);

  /** The last fix saved by a request, or null. */
  LocationInfo getCachedLocation();

  void setManualLocation(double latitude, double longitude);

  LocationInfo getManualLocation();

  boolean hasLocationPermission(android.content.Context context);

  boolean isLocationEnabled(android.content.Context context);

  /** Stops the request of the given id (as requestLocationOnce/requestLocationUpdates returned it). */
  void stopLocation(int requestId);

  /** Keeps a fix as the cached location. */
  void saveLocation(com.tencent.map.geolocation.TencentLocation location);

  final class Companion {
    public static final Companion INSTANCE = new Companion();
  }

  /**
   * Helpers for calls that leave parameters at their defaults. The int mask says which arguments
   * the caller omitted.
   */
  final class DefaultImpls {
    // Bits 2 and 8 select the default locationWaitTime and minDistance.
    public static int requestLocationOnce$default(LocationApi self, int sourcePage, long locationWaitTime,
        LocationCallback locationCallback, int minDistance, int timeoutMillis, Object throwable) {
      // A non-null final argument means a super call, which is not supported here.
      if (throwable == null) {
        // Bit 2 means locationWaitTime was omitted, so it becomes 3000 ms. For example, mask 10
        // sets both this and minDistance.
        if ((timeoutMillis & 2) != 0) {
          locationWaitTime = 3000L;
        }
        // Bit 8 means minDistance was omitted, so it becomes 0.
        if ((timeoutMillis & 8) != 0) {
          minDistance = 0;
        }
        return self.requestLocationOnce(sourcePage, locationWaitTime, locationCallback, minDistance);
      } else {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: requestLocationOnce");
      }
    }

    /**
     * Uses the same mask rules as requestLocationOnce$default.
     */
    public static int requestLocationUpdates$default(LocationApi self, int sourcePage, long locationWaitTime,
        LocationCallback locationCallback, int minDistance, int timeoutMillis, Object throwable) {
      if (throwable == null) {
        if ((timeoutMillis & 2) != 0) {
          locationWaitTime = 3000L;
        }
        if ((timeoutMillis & 8) != 0) {
          minDistance = 0;
        }
        return self.requestLocationUpdates(sourcePage, locationWaitTime, locationCallback, minDistance);
      } else {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: requestLocationUpdates");
      }
    }
  }

  /**
   * Receives the outcome of a request, either a LocationInfo on success or a LocationFailure on
   * failure.
   */
  interface LocationCallback {
    void onLocationSuccess(LocationInfo locationInfo);

    void onLocationFail(LocationFailure error);
  }

}
