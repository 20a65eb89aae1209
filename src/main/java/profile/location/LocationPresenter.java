/*
 * Exposes the click subject of the adapter it wraps, giving LocationController the row clicks
 * without holding the adapter.
 */
package profile.location;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

public final class LocationPresenter extends BasePresenter<LocationAdapter> {
    public LocationPresenter(LocationAdapter locationAdapter) {
        super(locationAdapter);
    }

    public final PublishSubject<Object> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
