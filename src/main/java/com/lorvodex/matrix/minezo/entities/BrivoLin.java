/*
 * Holds a layer's UI type, goods count, title, type and video trigger time, read from JSON through
 * Gson key annotations and carried between Android components as a Parcel. The no-argument
 * constructor goes through the mask constructor with every default applied. writeToParcel and
 * BrivoLinCreator must keep the same five-field order, or values land in the wrong fields.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrivoLin implements Parcelable {
	public static final Creator CREATOR = new BrivoLin.BrivoLinCreator();

	@SerializedName("ui_type")
	public int uiType;

	@SerializedName("num")
	public int goodsNum;

	@SerializedName("layer_title")
	public String layerTitle;

	/**
	 * Has no SerializedName, so Gson binds it to a JSON key spelled like the field itself.
	 */
	public int type;

	/**
	 * Final with no setter, so only the constructors assign it.
	 */
	@SerializedName("trigger_video_time")
	public final int triggerVideoTime;

	public final int getUiType() {
		return this.uiType;
	}

	public final void setUiType(int uiType) {
		this.uiType = uiType;
	}

	public final int getGoodsNum() {
		return this.goodsNum;
	}

	public final void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public final String getLayerTitle() {
		return this.layerTitle;
	}

	public final void setLayerTitle(String layerTitle) {
		// Rejects null, so the title stays non-null whichever setter or constructor fills it.
		Intrinsics.checkParameterIsNotNull(layerTitle, "<set-?>");
		this.layerTitle = layerTitle;
	}

	public final int getType() {
		return this.type;
	}

	public final void setType(int type) {
		this.type = type;
	}

	public final int getTriggerVideoTime() {
		return this.triggerVideoTime;
	}

	public BrivoLin(int uiType, int goodsNum, String layerTitle, int type, int triggerVideoTime) {
		Intrinsics.checkParameterIsNotNull(layerTitle, "layerTitle");
		this.uiType = uiType;
		this.goodsNum = goodsNum;
		this.layerTitle = layerTitle;
		this.type = type;
		this.triggerVideoTime = triggerVideoTime;
	}

	// Default-argument constructor: each set bit in mask replaces the matching argument with its default
	public BrivoLin(int uiType, int goodsNum, String layerTitle, int type, int triggerVideoTime, int mask,
			DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0 : uiType,
				(mask & 2) != 0 ? 0 : goodsNum,
				(mask & 4) != 0 ? "" : layerTitle,
				(mask & 8) != 0 ? 1 : type,
				(mask & 16) != 0 ? 0 : triggerVideoTime);
	}

	public BrivoLin() {
		// Mask 31 is 1+2+4+8+16, so every bit is set and all defaults apply: uiType 0, goodsNum 0,
		// layerTitle "", type 1, triggerVideoTime 0. The null title passed here is discarded
		// before the null check in the main constructor runs.
		this(0, 0, (String) null, 0, 0, 31, (DefaultConstructorMarker) null);
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeInt(this.uiType);
		parcel.writeInt(this.goodsNum);
		parcel.writeString(this.layerTitle);
		parcel.writeInt(this.type);
		parcel.writeInt(this.triggerVideoTime);
	}

	public static final class BrivoLinCreator implements Creator {
		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkParameterIsNotNull(in, "in");
			// Java evaluates arguments left to right, so the reads follow the write order in
			// writeToParcel: three ints around the string, then the last int.
			return new BrivoLin(in.readInt(), in.readInt(), in.readString(), in.readInt(), in.readInt());
		}

		@Override
		public final Object[] newArray(int size) {
			return new BrivoLin[size];
		}
	}
}
