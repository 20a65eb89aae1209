/*
 * Mutable pair of a date string and a usedTimeLength count.
 */
package welvomex.model;

import kotlin.jvm.internal.Intrinsics;

public final class UsageRecord {
  public String date = "";
  public long usedTimeLength;

  public UsageRecord(String date, long usedTimeLength) {
    // The constructor and setDate both reject a null date; usedTimeLength takes any long,
    // including zero or negative values.
    Intrinsics.checkParameterIsNotNull(date, "date");
    this.date = date;
    this.usedTimeLength = usedTimeLength;
  }

  public final String getDate() {
    return this.date;
  }

  public final long getUsedTimeLength() {
    return this.usedTimeLength;
  }

  public final void setDate(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.date = value;
  }

  public final void setUsedTimeLength(long value) {
    this.usedTimeLength = value;
  }
}
