package app.util.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.utils.XYUtilsCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.common.event.listener.EventListener;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's in-process bus:
 * - events by type: post(object) reaches every observer of its class or a superclass (observe,
 *   toObservable);
 * - named events: post(new Event(name, data)) reaches the EventListeners registered under that
 *   name, on the main thread;
 * - services: one implementation registered per interface (register / registerService), looked up
 *   with getService;
 * - the application context.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    private static final Subject<Object> EVENTS = PublishSubject.create().toSerialized();
    private static final Map<String, List<EventListener>> LISTENERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static Context getContext() {
        return XYUtilsCenter.getApp();
    }

    public static Context appContext() {
        return XYUtilsCenter.getApp();
    }

    // ---- events ----

    public static void post(Object event) {
        if (event instanceof Event) {
            Event named = (Event) event;
            List<EventListener> listeners = LISTENERS.get(named.getName());
            if (listeners != null) {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        listener.onNotify(named);
                    } else {
                        MAIN.post(() -> listener.onNotify(named));
                    }
                }
            }
        }
        EVENTS.onNext(event);
    }

    public static <T> Observable<T> observe(Class<T> type) {
        return EVENTS.ofType(type);
    }

    public static <T> Observable<T> toObservable(Class<T> type) {
        return observe(type);
    }

    public static void register(String name, EventListener listener) {
        List<EventListener> list = LISTENERS.get(name);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            LISTENERS.put(name, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Removes listener from every name it registered under. */
    public static void unregister(EventListener listener) {
        for (List<EventListener> list : LISTENERS.values()) {
            list.remove(listener);
        }
    }

    // ---- services ----

    public static <T> void register(Class<T> type, Object service) {
        SERVICES.put(type, service);
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static void unregister(Class<?> type) {
        SERVICES.remove(type);
    }

    /** The registered implementation of type, or null. */
    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static <T> T getServiceV4(Class<T> type) {
        return getService(type);
    }
}
