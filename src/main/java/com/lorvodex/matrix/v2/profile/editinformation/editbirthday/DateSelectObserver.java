package com.lorvodex.matrix.v2.profile.editinformation.editbirthday;

import java.util.Date;

import o.a.q0.Subject;

import p.Unit;
import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Reflection;

/**
 * 把选中的日期转发给 subject 的 onNext
 */

public final class DateSelectObserver extends FunctionReference implements Function1<Date, Unit> {
    /**
     * Forwards every date, including null, straight to onNext of the wrapped subject.
     */
    public final void emitDate(Date p1) {
        ((Subject)(this.receiver)).onNext(p1);
    }
    public final String getName() {
        return "onNext";
    }
    public final KDeclarationContainer getOwner() {
        return Reflection.a(Subject.class);
    }
    /**
     * getName, getOwner and getSignature together describe the referenced member as
     * Subject.onNext(Object).
     */
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    public DateSelectObserver(Subject receiver) {
        // Arity 1 matches the single Date argument of invoke.
        super(1, receiver);
    }

    @Override
    public Unit invoke(Date date) {
        emitDate(date);
        return Unit.INSTANCE;
    }
}
