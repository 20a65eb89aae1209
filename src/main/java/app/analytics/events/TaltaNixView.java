/*
 * Host contract for the edit page presenter. It exposes the editor's surface view and the hosts of
 * its music, sticker, audit panel, media audit and audit check panels. It also provides bitmap and
 * clip helpers, plus lifecycle, playback, capture and progress-dialog controls.
 */
package app.analytics.events;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.lorvodex.library.videoedit.XavSurfaceView;

import java.util.List;

import presenter.api.PresenterHost;
import app.core.hey.edit.media.MediaMatrixAttribute;
import l.f0.b0.e.media.track.SoundTrackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.uber.autodispose.ScopeProvider;

public interface TaltaNixView extends PresenterHost<EditPageView> {
    XavSurfaceView getSurfaceView();

    MusicTrackHost getMusicTrackHost();

    StickerSearchHost getStickerSearchHost();

    AuditPanelHost getAuditPanelHost();

    Bitmap composeBitmap(Bitmap bitmap);

    /**
     * Builds the clip list from a width, height, rotation and file path.
     */
    List<MediaMatrixAttribute> buildClips(int width, int height, int rotation, String path);

    SoundTrackState getEditModel();

    Bundle getExtras();

    MediaAuditHost getMediaAuditHost();

    AuditCheckHost getAuditCheckHost();

    /**
     * Returns an AutoDispose ScopeProvider, which callers can use to bind Rx subscriptions to a
     * scope.
     */
    ScopeProvider getTimelineController();

    void initPlayer();

    boolean isExporting();

    boolean isPlayingPreview();

    boolean isReady();

    boolean isActive();

    Bitmap loadBitmap(String path);

    void onSave();

    void refreshLayout();

    void startPlayback();

    /** Called once a preview that asked for it has been rendered (its callers' name for pausePreview). */
    void finishRender();

    /** The name under which this editor holds the shared edit engine (XavEditWrapper owners). */
    String getOwnerId();

    void onCancel();

    /**
     * Takes the action to run as a no-argument Kotlin function returning Unit.
     */
    void runOnReady(Function0<Unit> action);

    void saveFrame(int index, Bitmap bitmap, String path);

    void setBusy(boolean busy);

    void setCaptureEnabled(boolean enabled);

    /**
     * Resolves an Android string resource id to its text.
     */
    String getString(int resId);

    void hideProgressDialog();

    void showProgressDialog();

    void onMediaLoadedEvent();
}
