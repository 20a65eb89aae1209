/*
 * Links the live view, its LiveReserveController and the live component through the generic view
 * linker. It passes all three to the base constructor and adds nothing else.
 */
package app.feed.leads.inject;

import com.lorvodex.matrix.v2.nns.live.LiveView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class LiveReserveViewHolder extends ViewLinker<LiveView, LiveReserveController, LiveReserveViewHolder, LiveBuilder.LiveComponent> {
    public LiveReserveViewHolder(LiveView liveView, LiveReserveController liveReserveController, LiveBuilder.LiveComponent liveComponent) {
        super(liveView, liveReserveController, liveComponent);
    }
}
