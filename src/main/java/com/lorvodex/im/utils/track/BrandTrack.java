/*
 * Copies the brand id of a message's multimsg payload into a UserInfoBuilder when invoked as a
 * one-argument function.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

/**
 * 品牌.
 */
public final class BrandTrack extends Lambda<Unit> implements Function1<UserInfoBuilder, Unit> {

    public final MsgUIData data;

    public BrandTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * data.getMultimsg() must be non-null here, or the dereference throws. The brand id is read
     * when this runs, and a null builder is rejected first.
     */
    public final void applyBrandId(UserInfoBuilder userInfoBuilder) {
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        userInfoBuilder.setBrandId(this.data.getMultimsg().getBrandId());
    }

    @Override
    public Unit invoke(UserInfoBuilder builder) {
        applyBrandId(builder);
        return Unit.INSTANCE;
    }
}
