package app.core.common.event.listener;

import com.lorvodex.android.xhscomm.event.Event;

/** Receives the named events it registered for with EventBus.register(name, listener). */
public interface EventListener {
    void onNotify(Event event);
}
