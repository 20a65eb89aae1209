/*
 * Holds nine final, optional settings for the parts of a title bar, with field-by-field equality,
 * hashing and a text form. Any field may be null: the no-argument constructor leaves all nine
 * null, and hashCode, equals and toString each handle null fields without throwing. Two instances
 * are equal and hash alike whenever their nine fields match pairwise, whatever their identity.
 */
package app.feed.item.di;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarConfig {
   /**
    * avatarConfig and smallAvatarConfig share the AvatarConfig type, so only constructor position
    * tells them apart: the avatar comes first and the small avatar last.
    */
   public final AvatarConfig avatarConfig;
   public final TitleBarTextItem nicknameConfig;
   public final FollowButtonItem followConfig;
   public final AltTextCountItem postTimeConfig;
   public final TextCountItem pointConfig;
   public final LocationConfig locationConfig;
   public final MoreOperateConfig moreOperateConfig;
   public final UpperPostTimeConfig upperPostTimeConfig;
   public final AvatarConfig smallAvatarConfig;

    /**
     * Arguments are stored as given, with no null check, in the same order as the fields.
     */
    public TitleBarConfig(AvatarConfig avatarConfig, TitleBarTextItem nicknameConfig, FollowButtonItem followConfig, AltTextCountItem postTimeConfig, TextCountItem pointConfig, LocationConfig locationConfig, MoreOperateConfig moreOperateConfig, UpperPostTimeConfig upperPostTimeConfig, AvatarConfig smallAvatarConfig) {
        this.avatarConfig = avatarConfig;
        this.nicknameConfig = nicknameConfig;
        this.followConfig = followConfig;
        this.postTimeConfig = postTimeConfig;
        this.pointConfig = pointConfig;
        this.locationConfig = locationConfig;
        this.moreOperateConfig = moreOperateConfig;
        this.upperPostTimeConfig = upperPostTimeConfig;
        this.smallAvatarConfig = smallAvatarConfig;
    }

    public final AvatarConfig getAvatarConfig() {
        return this.avatarConfig;
    }

    public final TitleBarTextItem getNicknameConfig() {
        return this.nicknameConfig;
    }

    public final FollowButtonItem getFollowConfig() {
        return this.followConfig;
    }

    public final AltTextCountItem getPostTimeConfig() {
        return this.postTimeConfig;
    }

    public final TextCountItem getPointConfig() {
        return this.pointConfig;
    }

    public final LocationConfig getLocationConfig() {
        return this.locationConfig;
    }

    public final MoreOperateConfig getMoreOperateConfig() {
        return this.moreOperateConfig;
    }

    public final UpperPostTimeConfig getUpperPostTimeConfig() {
        return this.upperPostTimeConfig;
    }

    public final AvatarConfig getSmallAvatarConfig() {
        return this.smallAvatarConfig;
    }

    public TitleBarConfig() {
        // Every field is null, so such a config hashes to 0 and equals any other all-null config.
        this((AvatarConfig)null, (TitleBarTextItem)null, (FollowButtonItem)null, (AltTextCountItem)null, (TextCountItem)null, (LocationConfig)null, (MoreOperateConfig)null, (UpperPostTimeConfig)null, (AvatarConfig)null);
    }

   @Override
   public int hashCode() {
      // Polynomial hash with base 31 in field order; a null field counts as 0 and int overflow
      // wraps. Example: with only smallAvatarConfig set, hashing to 5, the result is 5; with only
      // avatarConfig hashing to 5, it is 5 × 31^8, which wraps to -447337723.
      int result = this.avatarConfig != null ? this.avatarConfig.hashCode() : 0;
      result = result * 31 + (this.nicknameConfig != null ? this.nicknameConfig.hashCode() : 0);
      result = result * 31 + (this.followConfig != null ? this.followConfig.hashCode() : 0);
      result = result * 31 + (this.postTimeConfig != null ? this.postTimeConfig.hashCode() : 0);
      result = result * 31 + (this.pointConfig != null ? this.pointConfig.hashCode() : 0);
      result = result * 31 + (this.locationConfig != null ? this.locationConfig.hashCode() : 0);
      result = result * 31 + (this.moreOperateConfig != null ? this.moreOperateConfig.hashCode() : 0);
      result = result * 31 + (this.upperPostTimeConfig != null ? this.upperPostTimeConfig.hashCode() : 0);
      result = result * 31 + (this.smallAvatarConfig != null ? this.smallAvatarConfig.hashCode() : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise other must be a TitleBarConfig, so null
      // and other types give false.
      if (this != other) {
         if (other instanceof TitleBarConfig) {
            TitleBarConfig config = (TitleBarConfig)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
            // field pair is compared null-safely, and the && chain stops at the first mismatch.
            if (Intrinsics.areEqual(this.avatarConfig, config.avatarConfig) && Intrinsics.areEqual(this.nicknameConfig, config.nicknameConfig) && Intrinsics.areEqual(this.followConfig, config.followConfig) && Intrinsics.areEqual(this.postTimeConfig, config.postTimeConfig) && Intrinsics.areEqual(this.pointConfig, config.pointConfig) && Intrinsics.areEqual(this.locationConfig, config.locationConfig) && Intrinsics.areEqual(this.moreOperateConfig, config.moreOperateConfig) && Intrinsics.areEqual(this.upperPostTimeConfig, config.upperPostTimeConfig) && Intrinsics.areEqual(this.smallAvatarConfig, config.smallAvatarConfig)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output has the form TitleBar(avatarConfig=..., ...) with the fields in declaration order,
      // and a null field prints as null, as StringBuilder.append(Object) writes it.
      builder.append("TitleBar(avatarConfig=");
      builder.append(this.avatarConfig);
      builder.append(", nicknameConfig=");
      builder.append(this.nicknameConfig);
      builder.append(", followConfig=");
      builder.append(this.followConfig);
      builder.append(", postTimeConfig=");
      builder.append(this.postTimeConfig);
      builder.append(", pointConfig=");
      builder.append(this.pointConfig);
      builder.append(", locationConfig=");
      builder.append(this.locationConfig);
      builder.append(", moreOperateConfig=");
      builder.append(this.moreOperateConfig);
      builder.append(", upperPostTimeConfig=");
      builder.append(this.upperPostTimeConfig);
      builder.append(", smallAvatarConfig=");
      builder.append(this.smallAvatarConfig);
      builder.append(")");
      return builder.toString();
   }
}
