/*
 * Gson wrapper whose data field starts as an empty ModeData, so it is non-null when the JSON has
 * no data key.
 */
package welvomex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModeResponse {
  @SerializedName("data")
  public ModeData data = new ModeData();

  public final ModeData getData() {
    return this.data;
  }

  public final void setData(ModeData value) {
    // Rejects null so getData keeps returning an object.
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.data = value;
  }
}
