/*
 * Adapts a Subject into a one-argument Kotlin function: invoke casts its argument to Date and
 * pushes it through the subject's onNext. The name, owner and signature getters describe that
 * onNext target for Kotlin reflection.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editbirthday;

import java.util.Date;

import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

/**
 * 把选中的日期转发给 subject 的 onNext
 */

public final class DateSelectObserver extends FunctionReference implements Function1 {
    public final void emitDate(Date p1) {
        ((Subject)(this.receiver)).onNext(p1);
    }
    public final String getName() {
        return "onNext";
    }
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Subject.class);
    }
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    public DateSelectObserver(Subject receiver) {
        super(1, receiver);
    }

    @Override
    public Object invoke(Object date) {
        // A non-Date argument fails here with ClassCastException before it reaches the subject.
        emitDate((Date) date);
        return Unit.INSTANCE;
    }
}
