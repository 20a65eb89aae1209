package app.analytics.events;

import android.graphics.Bitmap;

import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.renrinix.session.PostSession;

import java.util.List;

import presenter.api.ViewComponent;
import app.core.hey.edit.media.MediaMatrixAttribute;
import l.f0.b0.e.media.track.SoundTrackState;
import app.image.helper.PreviewView;
import app.hey.preanno.callback.Action;

import kotlin.Pair;

/**
 * View component that drives editor rendering, clips, filters, stickers and track JSON building.
 */
public interface HeyEditorView extends ViewComponent {
    void cancelRender();

    String getCurrentPath();

    void clearCache();

    int getCurrentIndex();

    int getDuration();

    void finishEdit();

    boolean isSaving();

    boolean isPreviewing();

    Pair<Integer, Integer> getVideoSize();

    void pauseRender();

    void resumeRender();

    Bitmap getPreviewBitmap();

    void releaseCapture();

    boolean isEdited();

    void resetTimeline();

    int getMode();

    /**
     * Width and height are the target size of the grabbed image.
     */
    Bitmap grabberUiImage(long timestamp, int width, int height);

    Boolean applyCropBounds(Float left, Float top, Float right, Float bottom, Float scale, int width, int height);

    String getTabName(int index);

    String saveBitmap(Bitmap bitmap);

    /**
     * Serialises the clip list together with the sound track state.
     */
    String buildTrackJson(List<MediaMatrixAttribute> clips, SoundTrackState soundTrackState);

    String buildTrackJsonWithConfig(List<MediaMatrixAttribute> clips, SoundTrackState soundTrackState, Action action);

    String buildClipJson(SoundTrackState soundTrackState, Action action);

    void addTrackClip(int width, int height, PreviewView previewView);

    void addBitmapClip(Bitmap bitmap, int width, int height, PreviewView previewView);

    void addFloatSticker(HeyDetailBean.FloatStickerBean floatStickerBean);

    void applySession(PostSession.Builder params);

    void applyFilter(String filter);

    void setMuted(boolean muted);

    int getFilterIndex();

    void selectFilter(int index);

    void replaceTrackClip(int width, int height, PreviewView previewView);

    void replaceBitmapClip(Bitmap bitmap, int width, int height, PreviewView previewView);

    void setLooping(boolean looping);

    int getIndex();

    String getPostText();

    void onReset();

    void setVisibility(int visibility);

    void onShow();

    void pauseEdit();

    void resumeEdit();

    boolean isPlaying();

    boolean isMuted();

    void refreshPreview();

    List<Bitmap> getFrameBitmaps();

    /**
     * Bridge that fills in default arguments for grabberUiImage.
     */
    final class DefaultImpls {
        // Fills in the omitted arguments of grabberUiImage according to the mask bits
        public static Bitmap grabberUiImage$default(HeyEditorView view, long timestamp, int width, int height, int mask, Object handler) {
            // A non-null handler marks a super call with defaults, and that path always throws.
            if (handler == null) {
                // Bit 1 selects the timestamp, bit 2 the width and bit 4 the height. For example,
                // mask 6 keeps the given timestamp and passes 0 for width and height.
                if ((mask & 1) != 0) {
                    timestamp = 0L;
                }
                if ((mask & 2) != 0) {
                    width = 0;
                }
                if ((mask & 4) != 0) {
                    height = 0;
                }
                return view.grabberUiImage(timestamp, width, height);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: grabberUiImage");
        }
    }
}
