/*
 * Immutable value holding a file id together with width, height and type numbers, with
 * field-by-field equality, a matching hash and a readable text form. The constructor rejects a
 * null file id, so its getter never returns null.
 */
package app.upload.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo {
   public final String fileId;
   public final int width;
   public final int height;
   public final int type;

   public MediaInfo(String fileId, int width, int height, int type) {
      Intrinsics.checkParameterIsNotNull(fileId, "file_id");
      this.fileId = fileId;
      this.width = width;
      this.height = height;
      this.type = type;
   }

   public final String getFileId() {
      return this.fileId;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getType() {
      return this.type;
   }

   public final int getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object other) {
      boolean isEqual = false;
      boolean result;
      // The same reference short-circuits to true. A null or any other class returns false;
      // otherwise the file id (compared with equals) and then each int must match in turn.
      if(this != other) {
         result = isEqual;
         if(!(other instanceof MediaInfo)) {
            return result;
         }

         MediaInfo that = (MediaInfo)other;
         if(!Intrinsics.areEqual(this.fileId, that.fileId)) {
            return isEqual;
         }

         if(this.width != that.width) {
            return isEqual;
         }

         if(this.height != that.height) {
            return isEqual;
         }

         if(this.type != that.type) {
            return isEqual;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      String fileId = this.fileId;
      int fileIdHash;
      if(fileId != null) {
         fileIdHash = fileId.hashCode();
      } else {
         fileIdHash = 0;
      }

      // Standard fold with multiplier 31. For file id "a" (hash 97), width 2, height 3 and type 1
      // it gives ((97*31+2)*31+3)*31+1 = 2891743, and equal objects always hash alike.
      return ((fileIdHash * 31 + this.width) * 31 + this.height) * 31 + this.type;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("MediaInfo(file_id=").append(this.fileId).append(", width=").append(this.width).append(", height=").append(this.height).append(", type=").append(this.type).append(")").toString();
   }
}
