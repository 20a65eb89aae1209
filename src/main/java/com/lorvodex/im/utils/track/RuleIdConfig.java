/*
 * Function object that copies the rule id of a captured message's multimsg into a RuleIdBuilder
 * when applied.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.RuleIdBuilder;

public final class RuleIdConfig extends Lambda<Unit> implements Function1<RuleIdBuilder, Unit> {
    public final MsgUIData $data;

    public RuleIdConfig(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Unit invoke(RuleIdBuilder ruleIdBuilder) {
        configure(ruleIdBuilder);
        return Unit.INSTANCE;
    }

    /**
     * trackMessageCoupon attaches this alongside LinkConfig. The rule id is read at apply time and
     * passed on without a null check.
     */
    public final void configure(RuleIdBuilder ruleIdBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleIdBuilder, "$receiver");
        ruleIdBuilder.setRuleId(this.$data.getMultimsg().getRuleId());
    }
}
