/*
 * Mutable holder for a bucket, an app id, a temporary credential triple and a validity window
 * given as start and expiry times. isExpired compares that window with the app clock in whole
 * seconds and keeps a 300-second margin before expiry. The strings start empty and their setters
 * reject null, while credentials may stay null.
 */
package app.upload.model;

import app.hey.base.utils.time.AppClock;

import kotlin.jvm.internal.Intrinsics;

public final class QCloudConfig {
   public String app_id = "";
   public String bucket = "";
   public TempCredentials credentials;
   public long expiredTime;
   public long startTime;

   public final String getApp_id() {
      return this.app_id;
   }

   public final String getBucket() {
      return this.bucket;
   }

   public final TempCredentials getCredentials() {
      return this.credentials;
   }

   public final long getExpiredTime() {
      return this.expiredTime;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   // Valid only after startTime and while at least 300 seconds remain before expiredTime.
   public final boolean isExpired() {
      // Dividing milliseconds by 1000 truncates to seconds. Example: now 1000, startTime 900 and
      // expiredTime 1300 give 1300 <= 1300 and 1000 > 900, so the config is not expired;
      // expiredTime 1299 or startTime 1000 makes it expired. A fresh config with both times 0
      // reports expired for any non-negative clock reading.
      long nowSeconds = AppClock.currentTimeMillis() / (long)1000;
      if((long)300 + nowSeconds <= this.expiredTime && nowSeconds > this.startTime) {
         return false;
      }

      return true;
   }

   public final void setApp_id(String app_id) {
      Intrinsics.checkParameterIsNotNull(app_id, "<set-?>");
      this.app_id = app_id;
   }

   public final void setBucket(String bucket) {
      Intrinsics.checkParameterIsNotNull(bucket, "<set-?>");
      this.bucket = bucket;
   }

   public final void setCredentials(QCloudConfig.TempCredentials credentials) {
      this.credentials = credentials;
   }

   public final void setExpiredTime(long expiredTime) {
      this.expiredTime = expiredTime;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text form leaves out app_id, and credentials print through TempCredentials, which does
      // not override toString.
      return builder.append("QCloudConfig(bucket='").append(this.bucket).append("', credentials=").append(this.credentials).append(", expiredTime=").append(this.expiredTime).append(", startTime=").append(this.startTime).append(')').toString();
   }

   /**
    * This is an inner class, not a static one, so creating an instance needs an enclosing
    * QCloudConfig, as in config.new TempCredentials(). Its three strings start empty and their
    * setters reject null.
    */
   public final class TempCredentials {
      public String sessionToken = "";
      public String tmpSecretId = "";
      public String tmpSecretKey = "";

      public TempCredentials() {
      }

      public final String getSessionToken() {
         return this.sessionToken;
      }

      public final String getTmpSecretId() {
         return this.tmpSecretId;
      }

      public final String getTmpSecretKey() {
         return this.tmpSecretKey;
      }

      public final void setSessionToken(String sessionToken) {
         Intrinsics.checkParameterIsNotNull(sessionToken, "<set-?>");
         this.sessionToken = sessionToken;
      }

      public final void setTmpSecretId(String tmpSecretId) {
         Intrinsics.checkParameterIsNotNull(tmpSecretId, "<set-?>");
         this.tmpSecretId = tmpSecretId;
      }

      public final void setTmpSecretKey(String tmpSecretKey) {
         Intrinsics.checkParameterIsNotNull(tmpSecretKey, "<set-?>");
         this.tmpSecretKey = tmpSecretKey;
      }
   }
}
