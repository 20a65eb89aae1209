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
 * The hey editor's model as its presenters drive it: the session being edited, the timeline it
 * renders, clips, filters, stickers and the track JSON built for compiling. Its members carry the
 * names that the model (TaltaNixModel) implements and the presenters call.
 */
public interface HeyEditorView extends ViewComponent {
    /** Loads the filter list once, in the background. */
    void clearCache();

    String getCurrentPath();

    /** Clears the session's edit state. */
    void showLoading();

    /** The session's shoot mode. */
    int getDuration();

    /** The session's source type. */
    int getWidth();

    /** Deletes the session's media file. */
    void hideLoading();

    boolean isRendering();

    /** Whether the media was shot with the app's camera. */
    boolean isPlaying();

    Pair<Integer, Integer> getVideoSize();

    /** Reports the edit page's camera event. */
    void cancelRender();

    /** Deletes the previous compile output. */
    void startRender();

    Bitmap getPreviewBitmap();

    /** Resumes playback where it was. */
    void releaseCapture();

    boolean isSaving();

    void finishEdit();

    int getCurrentIndex();

    /**
     * The timeline's frame at timeUs, width x height as the timeline grabs it; null without one.
     */
    Bitmap grabUiImage(long timeUs, int width, int height);

    /** The frame at time 0, with 0 for width and height. */
    default Bitmap grabUiImage() {
        return grabUiImage(0L, 0, 0);
    }

    Boolean applyCropBounds(Float scaleX, Float scaleY, Float translationXDelta, Float translationYDelta, Float rotationDegrees, int width, int height);

    /** Switches the filter (-1 the previous one, else the next) and gives its name. */
    String getClipPath(int direction);

    String saveBitmap(Bitmap bitmap);

    /**
     * Serialises the clip list together with the sound track state; "OK" or an error message.
     */
    String buildTrackJson(List<MediaMatrixAttribute> clips, SoundTrackState soundTrackState);

    String buildTrackJsonWithConfig(List<MediaMatrixAttribute> clips, SoundTrackState soundTrackState, Action action);

    String buildClipJson(SoundTrackState soundTrackState, Action action);

    void previewPicture(int width, int height, PreviewView previewView);

    void playTextVideo(Bitmap bitmap, int width, int height, PreviewView previewView);

    void addFloatSticker(HeyDetailBean.FloatStickerBean floatStickerBean);

    void applySession(PostSession.Builder session);

    void setCoverPath(String originFilePath);

    void insertTrackClip(int width, int height, PreviewView previewView);

    void insertBitmapClip(Bitmap bitmap, int width, int height, PreviewView previewView);

    void setLoopEnabled(boolean loop);

    boolean isPrepared();

    int getSelectedIndex();

    void selectIndex(int index);

    boolean isEditable();

    void updateLayout();

    List<Bitmap> getFrameList();

    int getTrackCount();

    String getSessionTitle();

    void stopTimeline();

    void refreshTimeline();

    void setVisibility(int visibility);

    void setMuted(boolean muted);

    void seekToStart();

    void playTimeline();

    void renderSelectVideoWithPreview(int width, int height, PreviewView previewView);

    /** The session's media type: 1 a photo, 2 a video. */
    int getPostType();

    /**
     * Fills in the omitted arguments of grabUiImage, as Java callers call it.
     */
    final class GrabUiImageDefaults {
        private GrabUiImageDefaults() {
        }

        public static Bitmap grabUiImageDefaults(HeyEditorView view, long timestamp, int width, int height, int mask, Object handler) {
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
                return view.grabUiImage(timestamp, width, height);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: grabUiImage");
        }
    }
}
