package com.lorvodex.android.xhscomm.event;

import android.os.Bundle;

/**
 * A named event sent through EventBus.post to the listeners registered under its name, with its
 * data in a Bundle (an empty one when none is given).
 */
public class Event {
    public final String name;
    public final String action;
    public final Bundle data;

    public Event(String name) {
        this(name, new Bundle());
    }

    public Event(String name, Bundle data) {
        this.name = name;
        this.action = name;
        this.data = data == null ? new Bundle() : data;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public Bundle getData() {
        return data;
    }
}
