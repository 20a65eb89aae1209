/*
 * Nullable holder for a bucket, a token and an expiry, where the expiry field maps from the JSON
 * key expire_date through Gson's SerializedName. isExpired compares the expiry, in seconds, with
 * the app clock.
 */
package app.upload.model;

import app.hey.base.utils.time.AppClock;

import com.google.gson.annotations.SerializedName;

public final class QiNiuConfig {
   public String bucket;
   @SerializedName("expire_date")
   public Long expireDate;
   public String token;

   public final String getBucket() {
      return this.bucket;
   }

   public final Long getExpireDate() {
      return this.expireDate;
   }

   public final String getToken() {
      return this.token;
   }

   // Without an expire date the config counts as expired; otherwise a 300-second margin applies.
   public final boolean isExpired() {
      Long expireDate = this.expireDate;
      boolean expired = true;
      if(expireDate != null) {
         // Example: expireDate 1300 with now 1000 gives 1000 <= 1000, so the config is expired,
         // while 1301 leaves it valid. Unboxing the Long here cannot throw because the null case
         // was handled above.
         if(expireDate - (long)300 <= AppClock.currentTimeMillis() / (long)1000) {
            return true;
         }

         expired = false;
      }

      return expired;
   }

   public final void setBucket(String bucket) {
      this.bucket = bucket;
   }

   public final void setExpireDate(Long expireDate) {
      this.expireDate = expireDate;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("QiNiuConfig(bucket=").append(this.bucket).append(", expireDate=").append(this.expireDate).append(", token=").append(this.token).append(')').toString();
   }
}
