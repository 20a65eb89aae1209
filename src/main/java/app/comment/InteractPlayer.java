/*
 * Declares the contract for a hey playback view: what it displays, how playback is driven and
 * released, and its display toggles. Callers that omit resumePlay's argument go through the static
 * helper in DefaultImpls, which fills in the default before dispatching to the implementation.
 */
package app.comment;

import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;

import java.util.List;

public interface InteractPlayer {

    void showMessage(String userName, String message);

    void showStickers(List<HeyInteractStickerBean> stickers);

    void showItem(HeyItem item);

    void showItems(List<? extends HeyItem> items);

    void pause();

    void stop();

    void end();

    void resume();

    HeyItem currentItem();

    void setLooping(boolean looping);

    void setControls(boolean controls, boolean muted);

    void setMuted(boolean muted);

    void setVisible(boolean visible);

    void play();

    void resumePlay(boolean first);

    void release();

    /** Closes the hey being shown (the detail page's close; animated or at once). */
    void closeHey(boolean animate);

    final class DefaultImpls {
        // Applies the default argument (first = true) when bit 0 of the mask is set
        public static void resumePlay$default(InteractPlayer player, boolean first, int mask, Object marker) {
            // A non-null marker means a super call, which this helper cannot dispatch, so it
            // throws. For example, mask 0 with first false calls resumePlay(false) unchanged.
            if (marker == null) {
                if ((mask & 1) != 0) {
                    first = true;
                }
                player.resumePlay(first);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resumePlay");
        }
    }
}
