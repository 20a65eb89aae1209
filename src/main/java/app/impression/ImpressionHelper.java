package app.impression;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Reports each item of a RecyclerView once when it has stayed visible for the delay. Which items
 * count as visible is up to the visibility checker (by default at least half of the item on
 * screen); items are told apart by the key provider (by default their position), so an item
 * scrolled away and back is not reported again. Watching starts with bind and ends with unbind.
 */
public final class ImpressionHelper<T> {
    private final RecyclerView recyclerView;
    private long delay;
    private Function2<? super Integer, ? super View, Boolean> visibilityChecker;
    private Function2<? super Integer, ? super View, ? extends T> keyProvider;
    private Function2<? super Integer, ? super View, ?> impressionCallback;
    private final Set<Object> reported = new HashSet<>();
    private final Map<Object, Pending> pending = new LinkedHashMap<>();
    private boolean bound;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            check();
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;

    public ImpressionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** How long (ms) an item must stay visible before it is reported. */
    public ImpressionHelper<T> setDelay(long delay) {
        this.delay = Math.max(0L, delay);
        return this;
    }

    public ImpressionHelper<T> setImpressionDelay(long delay) {
        return setDelay(delay);
    }

    public ImpressionHelper<T> withDelay(long delay) {
        return setDelay(delay);
    }

    public ImpressionHelper<T> setThrottleMs(long delay) {
        return setDelay(delay);
    }

    public ImpressionHelper<T> setVisibilityChecker(Function2<? super Integer, ? super View, Boolean> checker) {
        this.visibilityChecker = checker;
        return this;
    }

    public ImpressionHelper<T> setVisibleChecker(Function2<? super Integer, ? super View, Boolean> checker) {
        return setVisibilityChecker(checker);
    }

    public ImpressionHelper<T> setVisibilityFilter(Function2<? super Integer, ? super View, Boolean> checker) {
        return setVisibilityChecker(checker);
    }

    public ImpressionHelper<T> setKeyProvider(Function2<? super Integer, ? super View, ? extends T> provider) {
        this.keyProvider = provider;
        return this;
    }

    public ImpressionHelper<T> setIdProvider(Function2<? super Integer, ? super View, ? extends T> provider) {
        return setKeyProvider(provider);
    }

    public ImpressionHelper<T> setItemProvider(Function2<? super Integer, ? super View, ? extends T> provider) {
        return setKeyProvider(provider);
    }

    /** Called with the position and the view of each item reported. */
    public ImpressionHelper<T> setImpressionCallback(Function2<? super Integer, ? super View, ?> callback) {
        this.impressionCallback = callback;
        return this;
    }

    public ImpressionHelper<T> setOnExposure(Function2<? super Integer, ? super View, ?> callback) {
        return setImpressionCallback(callback);
    }

    public ImpressionHelper<T> setImpressionListener(Function2<? super Integer, ? super View, ?> callback) {
        return setImpressionCallback(callback);
    }

    public ImpressionHelper<T> setExposureListener(Function2<? super Integer, ? super View, ?> callback) {
        return setImpressionCallback(callback);
    }

    /** Starts watching the list; the items visible now count from now. */
    public void bind() {
        if (bound) {
            return;
        }
        bound = true;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        check();
    }

    public void start() {
        bind();
    }

    /** Stops watching; items waiting for their delay are not reported. */
    public void unbind() {
        if (!bound) {
            return;
        }
        bound = false;
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        for (Pending p : pending.values()) {
            recyclerView.removeCallbacks(p);
        }
        pending.clear();
    }

    public void stop() {
        unbind();
    }

    public void release() {
        unbind();
    }

    /** Reports the items still waiting for their delay at once, then stops watching. */
    public void flush() {
        for (Pending p : new java.util.ArrayList<>(pending.values())) {
            recyclerView.removeCallbacks(p);
            p.report();
        }
        unbind();
    }

    /** Forgets which items were reported, so each is reported again when next seen. */
    public void reset() {
        reported.clear();
    }

    private void check() {
        if (!bound) {
            return;
        }
        Set<Object> seen = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean visible = visibilityChecker != null
                    ? Boolean.TRUE.equals(visibilityChecker.invoke(position, child))
                    : ImpressionUtils.isViewVisible(child, 0.5f);
            if (!visible) {
                continue;
            }
            Object key = key(position, child);
            seen.add(key);
            if (reported.contains(key) || pending.containsKey(key)) {
                continue;
            }
            Pending p = new Pending(key, position, child);
            pending.put(key, p);
            if (delay == 0L) {
                p.run();
            } else {
                recyclerView.postDelayed(p, delay);
            }
        }
        // An item that left the screen before its delay ran out is not reported.
        for (Object key : new java.util.ArrayList<>(pending.keySet())) {
            if (!seen.contains(key)) {
                recyclerView.removeCallbacks(pending.remove(key));
            }
        }
    }

    private Object key(int position, View view) {
        Object key = keyProvider != null ? keyProvider.invoke(position, view) : null;
        return key != null ? key : position;
    }

    private final class Pending implements Runnable {
        final Object key;
        final int position;
        final View view;

        Pending(Object key, int position, View view) {
            this.key = key;
            this.position = position;
            this.view = view;
        }

        @Override
        public void run() {
            report();
        }

        void report() {
            if (pending.remove(key) == null || !reported.add(key)) {
                return;
            }
            if (impressionCallback != null) {
                impressionCallback.invoke(position, view);
            }
        }
    }
}
