/*
 * Typed function object that copies the rule id from a message's multimsg part into a RuleBuilder;
 * invoke does the work through apply and returns Unit.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.RuleBuilder;

public final class ChatRuleIdTrack extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    public final MsgUIData $data;

    public ChatRuleIdTrack(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    public final void apply(RuleBuilder builder) {
        // The rule id is read when the function runs, not when it is constructed, from the
        // captured MsgUIData.
        builder.setRuleId(this.$data.getMultimsg().getRuleId());
    }

    @Override
    public Unit invoke(RuleBuilder builder) {
        apply(builder);
        return Unit.INSTANCE;
    }
}
