/*
 * Gson holder of three flags, all false by default. in_group maps to inGroup; pop and teenager
 * carry no annotation, so Gson matches them by field name.
 */
package welvomex.model;

import com.google.gson.annotations.SerializedName;

public final class StatusData {
  @SerializedName("in_group")
  public boolean inGroup;
  public boolean pop;
  public boolean teenager;

  public final boolean getInGroup() {
    return this.inGroup;
  }

  public final boolean getPop() {
    return this.pop;
  }

  public final boolean getTeenager() {
    return this.teenager;
  }

  public final void setInGroup(boolean value) {
    this.inGroup = value;
  }

  public final void setPop(boolean value) {
    this.pop = value;
  }

  public final void setTeenager(boolean value) {
    this.teenager = value;
  }
}
