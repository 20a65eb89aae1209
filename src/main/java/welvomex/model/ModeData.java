/*
 * Gson holder for the teenagerMode flag, read from the JSON key of the same name; it stays false
 * when the key is absent.
 */
package welvomex.model;

import com.google.gson.annotations.SerializedName;

public final class ModeData {
  @SerializedName("teenagerMode")
  public boolean teenagerMode;

  public final boolean getTeenagerMode() {
    return this.teenagerMode;
  }

  public final void setTeenagerMode(boolean value) {
    this.teenagerMode = value;
  }
}
