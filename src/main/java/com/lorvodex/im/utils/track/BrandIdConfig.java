/*
 * Function object that copies the brand id of a captured message's multimsg into a UserInfoBuilder
 * when applied.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

public final class BrandIdConfig extends Lambda<Unit> implements Function1<UserInfoBuilder, Unit> {
    public final MsgUIData $data;

    public BrandIdConfig(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Unit invoke(UserInfoBuilder userInfoBuilder) {
        configure(userInfoBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(UserInfoBuilder userInfoBuilder) {
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        // The brand id is read when the config is applied, not at construction, so it reflects the
        // message's multimsg as it is at that moment.
        userInfoBuilder.setBrandId(this.$data.getMultimsg().getBrandId());
    }
}
