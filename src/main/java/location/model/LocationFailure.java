/*
 * Immutable failure record of an error code, an optional reason and a map of DeviceStatus entries
 * keyed by string.
 */
package location.model;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFailure {
  public final HashMap<String, DeviceStatus> deviceStatusMap;

  public final int errorCode;

  public final String reason;

  public final HashMap<String, DeviceStatus> getDeviceStatusMap() {
    return this.deviceStatusMap;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  public final String getReason() {
    return this.reason;
  }

  public LocationFailure(int errorCode, String reason,
      HashMap<String, DeviceStatus> deviceStatusMap) {
    // The map must be non-null and the reason may be null. The map is stored as given, so later
    // changes by the caller show through getDeviceStatusMap.
    Intrinsics.checkParameterIsNotNull(deviceStatusMap, "deviceStatusMap");
    this.errorCode = errorCode;
    this.reason = reason;
    this.deviceStatusMap = deviceStatusMap;
  }
}
