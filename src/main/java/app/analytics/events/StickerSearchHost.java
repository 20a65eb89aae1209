/*
 * Hosts a StickerSearchView presenter and receives sticker events as untyped objects.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface StickerSearchHost extends PresenterHost<StickerSearchView> {
    void onStickerEvent(Object event);
}
