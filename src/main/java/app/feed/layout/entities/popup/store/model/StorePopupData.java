package app.feed.layout.entities.popup.store.model;

/**
 * The store popup that StoreService.loadStorePopup answers with; no caller reads its fields yet.
 */
public final class StorePopupData {
}
