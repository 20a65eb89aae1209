/*
 * Bundles the user's location, seeded from LocationUtils at construction, with the media
 * locations, and turns them into JSON. toJson and toPoiJson both keep only points that pass
 * isvalid and build a map with the keys user and media, where media holds editinig and all. They
 * differ in when media is added and in what they return when nothing is kept. The parcel form
 * writes a flag of 1 and then each part's own parcel form, so the creator hands the same Parcel to
 * each part's CREATOR in turn.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.location.common.util.LocationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RenriNixGeoInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RenriNixGeoInfoCreator();
    /**
     * Never null after construction: it is set to a fresh point and the setter rejects null.
     */
    public HeyGeoInfo user;
    public HeyMediaGeoInfo media;

    public final HeyGeoInfo getUser() {
        return this.user;
    }

    public final void setUser(HeyGeoInfo user) {
        Intrinsics.checkParameterIsNotNull(user, "<set-?>");
        this.user = user;
    }

    public final HeyMediaGeoInfo getMedia() {
        return this.media;
    }

    public final void setMedia(HeyMediaGeoInfo media) {
        Intrinsics.checkParameterIsNotNull(media, "<set-?>");
        this.media = media;
    }

    public final String toJson() {
        Map root = (Map)(new HashMap());
        // A (0, 0) user point is left out of the JSON.
        if (this.user.isvalid()) {
            root.put("user",this.user);
        }

        HashMap mediaMap = new HashMap();
        HeyGeoInfo editing = this.media.getEditing();
        if (editing != null && editing.isvalid()) {
            // The key is spelled editinig in the output, and both JSON methods read it back under
            // that name.
            mediaMap.put("editinig", editing);
        }

        List allList = new ArrayList();
        // Valid points are collected first and then copied into allList in the same order; invalid
        // ones are dropped.
        Collection validList = (Collection)(new ArrayList());
        Iterator iterator = this.media.getAll().iterator();

        HeyGeoInfo element;
        while(iterator.hasNext()) {
            element = (HeyGeoInfo)iterator.next();
            if (element.isvalid()) {
                validList.add(element);
            }
        }

        iterator = validList.iterator();

        while(iterator.hasNext()) {
            allList.add((HeyGeoInfo)iterator.next());
        }

        if (!allList.isEmpty()) {
            mediaMap.put("all", allList);
        }

        Object editingValue = mediaMap.get("editinig");
        if (editingValue != null) {
            // Media is added only when there is both a valid editing point and at least one valid
            // list point. Example: user (0, 0), a valid editing point and no valid list points
            // leave the root empty, so the result is null.
            if (mediaMap.get("all") != null) {
                root.put("media", mediaMap);
            }
        }

        if (root.isEmpty()) {
            return null;
        } else {
            try {
                // Gson writes each HeyGeoInfo by its instance fields, as an object with latitude
                // and longitude.
                String res = (new Gson()).toJson(root);
                return res;
            } catch (Exception e) {
                // Any serialization error also yields null.
                return null;
            }
        }
    }

    public final String toPoiJson() {
        String res = "";
        Map root = (Map)(new HashMap());
        if (this.user.isvalid()) {
            root.put("user", this.user);
        }

        HashMap mediaMap = new HashMap();
        HeyGeoInfo editing = this.media.getEditing();
        if (editing != null && editing.isvalid()) {
            mediaMap.put("editinig", editing);
        }

        List allList = new ArrayList();
        Collection validList = (Collection)(new ArrayList());
        Iterator iterator = this.media.getAll().iterator();

        HeyGeoInfo element;
        while(iterator.hasNext()) {
            element = (HeyGeoInfo)iterator.next();
            if (element.isvalid()) {
                validList.add(element);
            }
        }

        iterator = validList.iterator();

        while(iterator.hasNext()) {
            allList.add((HeyGeoInfo)iterator.next());
        }

        if (!allList.isEmpty()) {
            mediaMap.put("all", allList);
        }

        // Unlike toJson, either a valid editing point or a non-empty list is enough to add media.
        if (mediaMap.get("editinig") != null || mediaMap.get("all") != null) {
            root.put("media", mediaMap);
        }

        try {
            // With nothing kept the map is empty and Gson gives {}, so this never returns null; a
            // Gson error leaves the empty string.
            res = (new Gson()).toJson(root);
        } catch (Exception e) {
        }

        return (String)null != res ? res : "";
    }

    @Override
    public String toString() {
        return "RenriNixGeoInfo(user=" + this.user + ", media=" + this.media + ")";
    }

    public RenriNixGeoInfo() {
        this.user = new HeyGeoInfo();
        this.media = new HeyMediaGeoInfo();
        // Seeds the user point from LocationUtils; if that gives (0, 0), the user is left out of
        // the JSON.
        this.user.setLatitude(LocationUtils.getLatitude());
        this.user.setLongitude(LocationUtils.getLongitude());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // A presence flag is written, followed by the user and media points.
        parcel.writeInt(1);
        // Each part writes its own flag, so the layout is: outer flag, user flag and floats, media
        // flag, editing value and list.
        this.user.writeToParcel(parcel, flags);
        this.media.writeToParcel(parcel, flags);
    }

    public static final class RenriNixGeoInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            if (in.readInt() == 0) {
                return null;
            }
            // The new instance first seeds itself from LocationUtils, then both parts are replaced
            // by what the parcel holds; a zero flag for a part would make that part null.
            RenriNixGeoInfo info = new RenriNixGeoInfo();
            info.user = (HeyGeoInfo) HeyGeoInfo.CREATOR.createFromParcel(in);
            info.media = (HeyMediaGeoInfo) HeyMediaGeoInfo.CREATOR.createFromParcel(in);
            return info;
        }

        @Override
        public Object[] newArray(int size) {
            return new RenriNixGeoInfo[size];
        }
    }
}
