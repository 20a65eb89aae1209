/*
 * Carries one item id. dispatch passes it to loadStickers, which skips null or blank ids.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class StickerLoadAction extends Action<Object> {
    public final String heyId;

    public StickerLoadAction(String heyId) {
        super("");
        this.heyId = heyId;
    }

    public final String getHeyId() {
        return this.heyId;
    }
}
