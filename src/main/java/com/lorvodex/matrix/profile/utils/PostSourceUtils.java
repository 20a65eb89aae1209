/*
 * Builds a JSON string that describes where a post comes from, using Gson to serialize a Source
 * that holds a type, a profile id string and an ExtraInfo with filter, music, sub type and track
 * ids. Callers go through Companion.buildSourceJson, or through buildSourceJson$default, which
 * first swaps masked arguments for their defaults. JSON keys come from @SerializedName where
 * present and from the field names otherwise, so renaming profile_ids or type changes the output.
 * @Keep stops the shrinker from removing or renaming these classes.
 */
package com.lorvodex.matrix.profile.utils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostSourceUtils {
    public static final Companion Companion = new Companion(null);

    @Keep
    public static final class ExtraInfo {
        @SerializedName("filter_id")
        public final String filterId;
        @SerializedName("music_id")
        public final String musicId;
        @SerializedName("subType")
        public final String subType;
        @SerializedName("track_id")
        public final String trackId;

        public final String getFilterId() {
            return this.filterId;
        }

        public final String getMusicId() {
            return this.musicId;
        }

        public final String getSubType() {
            return this.subType;
        }

        public final String getTrackId() {
            return this.trackId;
        }

        public ExtraInfo(String filterId, String musicId, String subType, String trackId) {
            this.filterId = filterId;
            this.musicId = musicId;
            this.subType = subType;
            this.trackId = trackId;
        }

        // Bits of mask mark the arguments that take their default value.
        public ExtraInfo(String filterId, String musicId, String subType, String trackId, int mask, DefaultConstructorMarker marker) {
            // Bit 1 blanks filterId, bit 2 blanks musicId and bit 8 nulls trackId. subType is
            // passed through whatever the mask holds, so mask 9 gives filterId "" and trackId
            // null.
            this((mask & 1) != 0 ? "" : filterId,
                    (mask & 2) != 0 ? "" : musicId,
                    subType,
                    (mask & 8) != 0 ? null : trackId);
        }
    }

    @Keep
    public static final class Source {
        @SerializedName("extraInfo")
        public ExtraInfo extraInfo;
        public String profile_ids;
        public String type;

        public Source() {
            // Mask 7 sets bits 1, 2 and 4, so the no-argument object starts with type "home",
            // profile_ids "" and extraInfo null.
            this(null, null, null, 7, null);
        }

        public final ExtraInfo getExtraInfo() {
            return this.extraInfo;
        }

        public final String getProfile_ids() {
            return this.profile_ids;
        }

        public final String getType() {
            return this.type;
        }

        public final void setExtraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }

        public final void setProfile_ids(String profileIds) {
            this.profile_ids = profileIds;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public Source(String type, String profileIds, ExtraInfo extraInfo) {
            this.type = type;
            this.profile_ids = profileIds;
            this.extraInfo = extraInfo;
        }

        // Bits of mask mark the arguments that take their default value.
        public Source(String type, String profileIds, ExtraInfo extraInfo, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "home" : type,
                    (mask & 2) != 0 ? "" : profileIds,
                    (mask & 4) != 0 ? null : extraInfo);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bits count the parameters after companion: 2 is filterId, 4 is musicId and 16 is
         * trackId, while type and extraType are never defaulted. Mask 18 sends filterId "" and
         * trackId null on to buildSourceJson.
         */
        public static String buildSourceJson$default(Companion companion, String type, String filterId, String musicId, String extraType, String trackId, int mask, Object marker) {
            if ((mask & 2) != 0) {
                filterId = "";
            }
            if ((mask & 4) != 0) {
                musicId = "";
            }
            if ((mask & 16) != 0) {
                trackId = null;
            }
            return companion.buildSourceJson(type, filterId, musicId, extraType, trackId);
        }

        public final String buildSourceJson(String type, String filterId, String musicId, String extraType, String trackId) {
            // profile_ids is always "" on this path. Gson leaves out null fields by default, so a
            // null trackId produces no track_id key at all.
            String json = new Gson().toJson(new Source(type, "", new ExtraInfo(filterId, musicId, extraType, trackId)));
            return json;
        }
    }
}
