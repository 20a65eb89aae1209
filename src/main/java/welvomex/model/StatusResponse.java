/*
 * Gson wrapper whose status field starts as an empty StatusData, so a missing status key leaves it
 * non-null.
 */
package welvomex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse {
  @SerializedName("status")
  public StatusData status = new StatusData();

  public final StatusData getStatus() {
    return this.status;
  }

  public final void setStatus(StatusData value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    // Rejects null so getStatus keeps returning an object.
    this.status = value;
  }
}
