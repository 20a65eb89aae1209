/*
 * A do-nothing RxJava Action, shared through one instance, for completion callbacks that need no
 * handling.
 */
package com.lorvodex.matrix.followfeed.model;

import io.reactivex.functions.Action;

/**
 * 空Action
 */
public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
        // Do nothing.
    }
}
