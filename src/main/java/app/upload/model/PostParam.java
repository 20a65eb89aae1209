/*
 * Pairs a MediaInfo with a PunchInfo as one immutable post parameter. Equality, hashing and the
 * text form delegate to those two parts, so two params match exactly when both parts match by
 * their own equals.
 */
package app.upload.model;

import kotlin.jvm.internal.Intrinsics;

public final class PostParam {
   public final MediaInfo mediaInfo;
   public final PunchInfo punchInfo;

   public PostParam(MediaInfo mediaInfo, PunchInfo punchInfo) {
      Intrinsics.checkParameterIsNotNull(mediaInfo, "mediaInfo");
      Intrinsics.checkParameterIsNotNull(punchInfo, "punchInfo");
      this.mediaInfo = mediaInfo;
      this.punchInfo = punchInfo;
   }

   public final MediaInfo getMediaInfo() {
      return this.mediaInfo;
   }

   public final PunchInfo getPunchInfo() {
      return this.punchInfo;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      // An identical reference is equal. Otherwise the other object must be a PostParam whose
      // mediaInfo and punchInfo both compare equal, and null yields false.
      if(this == other) {
         result = true;
      } else if(other instanceof PostParam) {
         PostParam that = (PostParam)other;
         if(Intrinsics.areEqual(this.mediaInfo, that.mediaInfo)) {
            if(!Intrinsics.areEqual(this.punchInfo, that.punchInfo)) {
               return result;
            }

            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      MediaInfo mediaInfo = this.mediaInfo;
      int punchInfoHash = 0;
      int mediaInfoHash;
      if(mediaInfo != null) {
         mediaInfoHash = mediaInfo.hashCode();
      } else {
         mediaInfoHash = 0;
      }

      PunchInfo punchInfo = this.punchInfo;
      if(punchInfo != null) {
         punchInfoHash = punchInfo.hashCode();
      }

      // Combines the part hashes as media*31+punch; for example, hashes 2 and 5 give 67. The null
      // branches cannot fire because the constructor rejects null parts.
      return mediaInfoHash * 31 + punchInfoHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("PostParam(mediaInfo=").append(this.mediaInfo).append(", punchInfo=").append(this.punchInfo).append(")").toString();
   }
}
