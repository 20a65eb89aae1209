/*
 * Mutable holder for one position fix plus its address parts, with a getter and a setter for every
 * field.
 */
package location.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {
  /**
   * Every String field starts as "" and its setter rejects null. The public fields can still be
   * assigned null directly.
   */
  public String city = "";

  public String cityCode = "";

  public String code = "";

  public String country = "";

  public String countryCode = "";

  public String district = "";

  /**
   * Numeric fields stay 0 until set. No setter checks ranges, so any latitude or longtitude value
   * is stored as given.
   */
  public double latitude;

  /**
   * The spelling longtitude is shared by the field, getLongtitude and setLongtitude.
   */
  public double longtitude;

  public String province = "";

  public String town = "";

  public String village = "";

  public String street = "";

  public String streetNum = "";

  public double altitude;

  public float accuracy;

  public long updateTimeMillis;

  public float speed;

  public final String getCity() {
    return this.city;
  }

  public final String getCityCode() {
    return this.cityCode;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getCountryCode() {
    return this.countryCode;
  }

  public final String getCountry() {
    return this.country;
  }

  public final String getDistrict() {
    return this.district;
  }

  public final double getLongtitude() {
    return this.longtitude;
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final String getProvince() {
    return this.province;
  }

  public final String getTown() {
    return this.town;
  }

  public final String getVillage() {
    return this.village;
  }

  public final String getStreet() {
    return this.street;
  }

  public final String getStreetNum() {
    return this.streetNum;
  }

  public final double getAltitude() {
    return this.altitude;
  }

  public final float getAccuracy() {
    return this.accuracy;
  }

  public final long getUpdateTimeMillis() {
    return this.updateTimeMillis;
  }

  public final float getSpeed() {
    return this.speed;
  }

  public final void setCity(String value) {
    // checkParameterIsNotNull throws on null before the assignment, so the old value stays in
    // place.
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.city = value;
  }

  public final void setCityCode(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.cityCode = value;
  }

  public final void setCode(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.code = value;
  }

  public final void setCountry(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.country = value;
  }

  public final void setCountryCode(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.countryCode = value;
  }

  public final void setDistrict(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.district = value;
  }

  public final void setLatitude(double value) {
    // Primitive setters need no null check and store the value unchanged.
    this.latitude = value;
  }

  public final void setProvince(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.province = value;
  }

  public final void setTown(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.town = value;
  }

  public final void setVillage(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.village = value;
  }

  public final void setStreet(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.street = value;
  }

  public final void setLongtitude(double value) {
    this.longtitude = value;
  }

  public final void setStreetNum(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.streetNum = value;
  }

  public final void setAltitude(double value) {
    this.altitude = value;
  }

  public final void setAccuracy(float value) {
    this.accuracy = value;
  }

  public final void setUpdateTimeMillis(long value) {
    this.updateTimeMillis = value;
  }

  public final void setSpeed(float value) {
    this.speed = value;
  }
}
