/*
 * Holds a guide-strategy response parsed by Gson: a total count and the list of guide entries
 * returned by growthNoteGuider.
 */
package com.lorvodex.matrix.noteguide;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept from shrinking so that Gson can still bind the fields by their names.
 */
@Keep
public final class GuiderStrategyList {
    @SerializedName("guide_infos")
    public final List<GrowthNoteGuiderBean> guiderInfos;
    public final int total;

    public GuiderStrategyList(int total, List<GrowthNoteGuiderBean> guiderInfos) {
        Intrinsics.checkParameterIsNotNull(guiderInfos, "guiderInfos");
        this.total = total;
        this.guiderInfos = guiderInfos;
    }

    public final List<GrowthNoteGuiderBean> getGuiderInfos() {
        return this.guiderInfos;
    }

    public final int getTotal() {
        return this.total;
    }
}
