/*
 * Immutable pair of an integer status and a description string, both set once in the constructor.
 */
package location.model;

public final class DeviceStatus {
  public final String desc;

  public final int status;

  public final String getDesc() {
    return this.desc;
  }

  public final int getStatus() {
    return this.status;
  }

  public DeviceStatus(int status, String desc) {
    this.status = status;
    this.desc = desc;
  }
}
