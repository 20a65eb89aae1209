/*
 * Describes a music track with an optional clip window and exposes it as a downloadable resource
 * by reporting its url and md5sum through IDownloadableResource. It is copied across Android
 * parcels field by field. The Parcel constructor reads exactly what writeToParcel writes, in the
 * same order and with matching int, long and String calls, and Creator rebuilds instances through
 * that constructor.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MusicBean implements IDownloadableResource {
    /**
     * Built through the marker overload, which only delegates to the plain constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    public long clip_duration_time;
    public long clip_start_time;
    public String img;
    public String md5sum;
    public int music_duration;
    public String music_id;
    public String name;
    public String tag;
    public String url;

    public static final class Creator implements Parcelable.Creator<MusicBean> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public MusicBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new MusicBean(parcel);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public MusicBean() {
    }

    /**
     * Runs the empty constructor first, then throws on a null parcel before reading anything; the
     * read order music_id, name, duration, md5sum, url, img, tag, clip start, clip duration must
     * stay in step with writeToParcel.
     */
    public MusicBean(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.music_id = parcel.readString();
        this.name = parcel.readString();
        this.music_duration = parcel.readInt();
        this.md5sum = parcel.readString();
        this.url = parcel.readString();
        this.img = parcel.readString();
        this.tag = parcel.readString();
        this.clip_start_time = parcel.readLong();
        this.clip_duration_time = parcel.readLong();
    }

    public final String getMusic_id() {
        return this.music_id;
    }

    public final void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getMusic_duration() {
        return this.music_duration;
    }

    public final void setMusic_duration(int music_duration) {
        this.music_duration = music_duration;
    }

    public final String getMd5sum() {
        return this.md5sum;
    }

    public final void setMd5sum(String md5sum) {
        this.md5sum = md5sum;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final long getClip_start_time() {
        return this.clip_start_time;
    }

    public final void setClip_start_time(long clip_start_time) {
        this.clip_start_time = clip_start_time;
    }

    public final long getClip_duration_time() {
        return this.clip_duration_time;
    }

    public final void setClip_duration_time(long clip_duration_time) {
        this.clip_duration_time = clip_duration_time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.music_id);
        parcel.writeString(this.name);
        parcel.writeInt(this.music_duration);
        parcel.writeString(this.md5sum);
        parcel.writeString(this.url);
        parcel.writeString(this.img);
        parcel.writeString(this.tag);
        parcel.writeLong(this.clip_start_time);
        parcel.writeLong(this.clip_duration_time);
    }

    @Override
    public String getResourceUrl() {
        return this.url;
    }

    @Override
    public String getResourceMd5() {
        return this.md5sum;
    }
}
