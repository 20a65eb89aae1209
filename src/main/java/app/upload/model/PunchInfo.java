/*
 * Immutable record of a template type, a template subtype, a visibility and two text fields for a
 * post, with value equality, a matching hash and a readable text form. It is the second half of
 * PostParam, whose equals and hashCode rely on the ones here. The constructor rejects null for
 * either text field.
 */
package app.upload.model;

import kotlin.jvm.internal.Intrinsics;

public final class PunchInfo {
   public final int templateType;
   public final int templateSubType;
   public final int visibility;
   public final String extraInfo;
   public final String stickerInfo;

   public PunchInfo(int templateType, int templateSubType, int visibility, String extraInfo, String stickerInfo) {
      // Both string checks run before any field is assigned, so a null extra_info or stickerInfo
      // throws and no partly built object escapes.
      Intrinsics.checkParameterIsNotNull(extraInfo, "extra_info");
      Intrinsics.checkParameterIsNotNull(stickerInfo, "stickerInfo");
      this.templateType = templateType;
      this.templateSubType = templateSubType;
      this.visibility = visibility;
      this.extraInfo = extraInfo;
      this.stickerInfo = stickerInfo;
   }

   public final String getExtraInfo() {
      return this.extraInfo;
   }

   public final String getStickerInfo() {
      return this.stickerInfo;
   }

   public final int getTemplateSubType() {
      return this.templateSubType;
   }

   public final int getTemplateType() {
      return this.templateType;
   }

   public final int getVisibility() {
      return this.visibility;
   }

   @Override
   public boolean equals(Object other) {
      boolean isEqual = false;
      boolean result;
      // Reference identity returns true at once. Otherwise the other object must be a PunchInfo,
      // the three ints are compared before the two strings, and the first mismatch returns false.
      if(this != other) {
         result = isEqual;
         if(!(other instanceof PunchInfo)) {
            return result;
         }

         PunchInfo that = (PunchInfo)other;
         if(this.templateType != that.templateType) {
            return isEqual;
         }

         if(this.templateSubType != that.templateSubType) {
            return isEqual;
         }

         if(this.visibility != that.visibility) {
            return isEqual;
         }

         if(!Intrinsics.areEqual(this.extraInfo, that.extraInfo)) {
            return isEqual;
         }

         if(!Intrinsics.areEqual(this.stickerInfo, that.stickerInfo)) {
            return isEqual;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int stickerInfoHash = 0;
      int templateType = this.templateType;
      int templateSubType = this.templateSubType;
      int visibility = this.visibility;
      String text = this.extraInfo;
      int extraInfoHash;
      if(text != null) {
         extraInfoHash = text.hashCode();
      } else {
         extraInfoHash = 0;
      }

      text = this.stickerInfo;
      if(text != null) {
         stickerInfoHash = text.hashCode();
      }

      // Folds the fields with multiplier 31 in declaration order. For types 1 and 2, visibility 0,
      // extra "a" (97) and sticker "b" (98), the result is 986208.
      return (((templateType * 31 + templateSubType) * 31 + visibility) * 31 + extraInfoHash) * 31 + stickerInfoHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("PunchInfo(template_type=").append(this.templateType).append(", template_sub_type=").append(this.templateSubType).append(", visibility=").append(this.visibility).append(", extra_info=").append(this.extraInfo).append(", stickerInfo=").append(this.stickerInfo).append(")").toString();
   }
}
