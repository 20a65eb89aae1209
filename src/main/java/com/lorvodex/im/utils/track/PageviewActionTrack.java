/*
 * Shared, stateless function object that sets an ActionBuilder's action to pageview; its body
 * matches NotificationPageViewTrack and OfficialPageViewTrack, so any of them gives the same
 * action field.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageviewActionTrack extends Lambda implements Function1 {
    public static final PageviewActionTrack INSTANCE = new PageviewActionTrack();

    public PageviewActionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action) {
        action.setAction(ActionType2.pageview);
    }
}
