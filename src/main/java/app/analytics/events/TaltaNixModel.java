/*
 * Drives one video-editing timeline for a post held in a PostSession: it builds timelines for shot
 * or picked photos, videos and text bitmaps, previews them either as a looping playback or as a
 * still frame, and lets the user cycle colour filters and move, scale or rotate clips. Before
 * publishing, it stacks overlay media and music onto the same timeline and hands a CompileSession
 * to the publishing service. The timeline field is replaced by every render method and released by
 * playTimeline. Filter, crop, frame and compile calls do nothing useful until a render has created
 * a timeline. Engine callbacks write playbackTime, which later seeks and resumes use as their
 * position, while filters and filterIndex are shared by applyFilter, getClipPath and isPrepared.
 */
package app.analytics.events;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.filter.HeyFilter;
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.library.videoedit.XavAres;
import com.lorvodex.library.videoedit.XavEditClip;
import com.lorvodex.library.videoedit.XavEditFilter;
import com.lorvodex.library.videoedit.XavEditTimeline;
import com.lorvodex.library.videoedit.XavEditTrack;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.XavFilterOperations;
import com.lorvodex.library.videoedit.callback.IXavCompileListener;
import com.lorvodex.library.videoedit.callback.IXavPlaybackListener;
import com.lorvodex.library.videoedit.media.XavAVFileInfo;
import com.lorvodex.library.videoedit.thumbnail.ThumbnailInfo;
import com.lorvodex.library.videoedit.thumbnail.XavThumbnialGetter;
import com.lorvodex.utils.XYUtilsCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.bus.EventBus;
import app.core.hey.edit.media.MediaMatrixAttribute;
import l.f0.b0.e.media.track.SoundTrackState;
import app.image.helper.ImageFileHelper;
import app.image.helper.LoadCallback;
import app.image.helper.PreviewView;
import app.hey.config.HeyFileType;
import app.renrinix.track.FileClearer;
import app.hey.preanno.callback.Action;
import app.hey.notify.RedactServiceProvider;
import app.hey.compile.CompileSession;
import app.device.BitmapLoader;
import app.device.HeyLog;
import app.hey.util.HeyLogExt;
import app.hey.util.MediaFileUtils;
import app.hey.util.MediaUtils;
import tracker.model.TrackBuilder;
import app.utils.rx.RxSchedulers;
import com.lorvodex.utils.core.DelayUtils;
import app.core.utils.config.NetworkConfig;
import lib.app.utils.screen.ScreenUtils2;
import app.core.widgets.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import tracker.model.HeyMediaSource;
import tracker.model.LiveEvent;

public final class TaltaNixModel implements HeyEditorView {

    /**
     * Log tag passed to HeyLog calls; the log messages carry their own bracketed labels, which do
     * not always match the method that writes them.
     */
    public final String tag = "TaltaNixModel";
    /**
     * Holds the thumbnail getter created by the latest getFrameList call on a GPU-capable device;
     * each such call replaces it.
     */
    public XavThumbnialGetter thumbnailGetter;
    /**
     * Session state for the post being edited; most interface getters and setters below simply
     * read or write it.
     */
    public final PostSession postSession = new PostSession();
    /**
     * Current edit timeline, or null before any render or after playTimeline; every render method
     * overwrites it with a newly created timeline.
     */
    public XavEditTimeline timeline;

    /**
     * Filter choices; index 0 holds the empty placeholder until clearCache replaces the whole list
     * with the loaded filters.
     */
    public final List<HeyFilter> filters = new ArrayList<>();
    /**
     * Position in filters of the filter that applyFilter and getClipPath push onto the clips;
     * applyFilter resets it to 0 if it is out of range.
     */
    public int filterIndex;

    /**
     * Written only by setMuted and read only by isRendering.
     */
    public boolean compiling;

    /**
     * True while a filter preload started by clearCache is in flight; it stops a second preload
     * from starting and is reset on every outcome.
     */
    public boolean preloadingFilters;
    /**
     * Last stream time reported by the engine's playback listener, or -1 when nothing has been
     * reported yet or the timeline was released; volatile because engine callbacks write it and UI
     * calls read it.
     */
    public volatile long playbackTime = -1L;

    /**
     * Set to false after the first non-negative stream time and never set back to true, so
     * resetPreview is posted only once per model instance, across all of its previews.
     */
    public boolean seekPending = true;

    /**
     * Starts the filter list with the single empty placeholder, so filters.get(filterIndex) works
     * before any preload and size() <= 1 means "not loaded yet".
     */
    public TaltaNixModel() {
        filters.clear();
        filters.add(0, HeyFilter.Companion.getEmptyHeyFilter());
    }

    /**
     * Starts a one-time background load of the filter list; it runs only while the list holds just
     * the placeholder and no load is in progress.
     */
    @Override
    public void clearCache() {
        // Both guards are needed: the size check skips the load once real filters exist, and the
        // flag stops a second request while the first is still pending.
        if (filters.size() <= 1 && !preloadingFilters) {
            HeyLogExt.heyLogD(this, "preloadFilters");
            preloadingFilters = true;

            // The mapper runs on the io scheduler and yields an Optional list; the null check, the
            // unwrap and the subscriber all run on the main thread, so filters and the flag are
            // only touched there.
            Observable<List<HeyFilter>> filterObservable = Observable.just("")
                    .subscribeOn(RxSchedulers.io())
                    .map(FilterListMapper.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Predicate<Optional<List<HeyFilter>>>() {
                        // Absent results are dropped here, so the subscriber never sees them; the
                        // flag has to be cleared at this point, because otherwise it would stay
                        // true and block every later preload.
                        @Override
                        public boolean test(Optional<List<HeyFilter>> it) {
                            boolean hasValue = it.isPresent();
                            if (!hasValue) {
                                HeyLogExt.heyLogD(TaltaNixModel.this, "filter list is null");
                                preloadingFilters = false;
                            }
                            return hasValue;
                        }
                    })
                    .map(FilterListUnwrapper.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread());

            // UNBOUND ties the subscription to no lifecycle scope, so the load runs to completion
            // even if the screen goes away.
            ScopeProvider provider = ScopeProvider.UNBOUND;

            Object observer = filterObservable.as(AutoDispose.autoDisposable(provider));

            ((ObservableSubscribeProxy<List<HeyFilter>>) observer).subscribe(new Consumer<List<HeyFilter>>() {
                // The size check is repeated because the list may have been filled while the load
                // ran; a non-empty result replaces the placeholder entirely, and an empty one
                // leaves it in place.
                @Override
                public void accept(List<HeyFilter> list) {
                    if (filters.size() <= 1 && !list.isEmpty()) {
                        filters.clear();

                        List<HeyFilter> filterList = filters;
                        filterList.addAll(list);

                        preloadingFilters = false;
                        return;
                    }
                    preloadingFilters = false;
                }
            }, new Consumer<Throwable>() {
                // On error, the throwable is logged and the flag cleared so that a later
                // clearCache can retry.
                @Override
                public final void accept(Throwable e) {
                    HeyLog.logThrowable(e);
                    preloadingFilters = false;
                }
            }, NoOpRunnable.INSTANCE);
        }
    }

    /**
     * Path of the session's source media file, which the render, transcode and compile methods all
     * read.
     */
    @Override
    public String getCurrentPath() {
        return postSession.getFilePath();
    }

    /**
     * Clears the session state held in postSession.
     */
    @Override
    public void showLoading() {
        postSession.clearSession();
    }

    /**
     * Returns the shoot mode from the session's shoot info.
     */
    @Override
    public int getDuration() {
        return postSession.getShootInfo().getMShootMode();
    }

    /**
     * Returns the session's source type.
     */
    @Override
    public int getWidth() {
        return postSession.getSourceType();
    }

    /**
     * Deletes the session's source file through FileClearer.
     */
    @Override
    public void hideLoading() {
        FileClearer.clearFiles(CollectionsKt.arrayListOf(new String[]{postSession.getFilePath()}));
    }

    /**
     * Reports the flag that setMuted writes.
     */
    @Override
    public boolean isRendering() {
        return compiling;
    }

    /**
     * Returns whether the session media was shot. Most methods in this class use this to choose
     * between the single-track layout built for shot media and the background-plus-content layout
     * built for picked media.
     */
    @Override
    public boolean isPlaying() {
        return postSession.isShot();
    }

    /**
     * Returns width and height of the timeline's output resolution, or null when there is no
     * timeline or it reports no resolution.
     */
    @Override
    public Pair<Integer, Integer> getVideoSize() {
        XavEditTimeline.Resolution resolution = timeline != null ? timeline.getVideoResolution() : null;

        return resolution != null ? new Pair<>(resolution.width, resolution.height) : null;
    }

    /**
     * Sends one tracking event describing the session's media source and media count, with target
     * and source ids fixed to "0".
     */
    @Override
    public void cancelRender() {
        TrackBuilder builder = new TrackBuilder();
        builder.withHeyTarget(new Function1<LiveEvent.Builder, Unit>() {
            @Override
            public Unit invoke(LiveEvent.Builder $receiver) {
                $receiver.setTargetId("0");
                $receiver.setSourceId("0");
                String mediaSourceName = postSession.getMediaSource();
                HeyMediaSource mediaSource;
                // Maps the session's media-source string to the tracking enum; any string not
                // listed becomes UNRECOGNIZED.
                switch (mediaSourceName) {
                    case "album_video":
                        mediaSource = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        mediaSource = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    case "album_photo":
                        mediaSource = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "shot_video":
                        mediaSource = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "shot_photo":
                        mediaSource = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    default:
                        mediaSource = HeyMediaSource.UNRECOGNIZED;
                }
                $receiver.setMediaSource(mediaSource);
                $receiver.setMediaCount(postSession.getMediaCount());
                return Unit.INSTANCE;
            }
        });
        // The event and page configs are attached after the target builder, and track() sends the
        // assembled event.
        builder.withEvent(EditCameraEventConfig.INSTANCE);
        builder.withPage(PageViewEventConfig.INSTANCE);
        builder.track();
    }

    /**
     * Deletes the file at the session's output path.
     */
    @Override
    public void startRender() {
        FileClearer.clearFiles(CollectionsKt.arrayListOf(new String[]{postSession.getOutputPath()}));
    }

    /**
     * Grabs a 300 by 300 frame at time 0 from the timeline, or returns null when there is no
     * timeline.
     */
    @Override
    public Bitmap getPreviewBitmap() {
        return timeline != null ? timeline.grabImageFromTimeline(0L, 300, 300) : null;
    }

    /**
     * Resumes playback from the last reported stream time. A time of -1, meaning nothing reported
     * yet, is clamped to 0 so playback starts at the beginning.
     */
    @Override
    public void releaseCapture() {
        if (timeline != null) {
            XavEditWrapper instance = XavEditWrapper.getInstance();
            long currentTime = playbackTime;
            instance.playback(timeline, (currentTime < 0L ? 0L : currentTime), -1L, 0);
        }
    }

    /**
     * True only when the session orientation is 1 or 0.
     */
    @Override
    public boolean isSaving() {
        return CollectionsKt.listOf(new Integer[]{1, 0}).contains(postSession.getOrientation());
    }

    /**
     * Deletes the background file that the palette step produced, if one was recorded in the
     * session.
     */
    @Override
    public void finishEdit() {
        String coverPath = postSession.getBackgroundPath();
        if (coverPath != null) {
            FileClearer.clearFiles(CollectionsKt.arrayListOf(new String[]{coverPath}));
        }
    }

    @Override
    public int getCurrentIndex() {
        return postSession.getCurrentIndex();
    }

    /**
     * Grabs a frame at the given time and size from the timeline; returns null when there is no
     * timeline.
     */
    @Override
    public Bitmap grabUiImage(long timeUs, int width, int height) {
        return timeline != null ? timeline.grabImageFromTimeline(timeUs, width, height) : null;
    }

    /**
     * Applies relative pan, zoom and rotation to every clip on the content track, then redraws the
     * current frame. Any null argument leaves that property as it is. Returns null without a
     * timeline, false without a usable track, and otherwise the seek result.
     */
    @Override
    public Boolean applyCropBounds(Float scaleX, Float scaleY, Float translationXDelta, Float translationYDelta, Float rotationDregrees, int width, int height) {
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return null;
        }

        // The picked-media layouts put the background on index 0 and the content on index 1, so
        // index 1 is tried first; shot media has only index 0, which is the fallback.
        XavEditTrack xavVideoTrack = timeline.getTrackByIndex(0, 1);
        if (xavVideoTrack == null) {
            xavVideoTrack = timeline.getTrackByIndex(0, 0);
        }

        if (xavVideoTrack == null) {
            return false;
        }

        // The same deltas are applied to each clip on the track, so multi-clip tracks move
        // together.
        int clipCount = xavVideoTrack.getClipCount();

        for (int clipIndex = 0; clipIndex < clipCount; ++clipIndex) {
            XavEditClip clip = xavVideoTrack.getClipByIndex(clipIndex);

            // The pixel delta is normalised by the view width and added to the clip's stored
            // value. For example, dragging 36 px in a 720-wide view adds 0.05 to translation_x.
            if (translationXDelta != null) {
                float value = translationXDelta.floatValue();
                clip.setFloatParam("translation_x", clip.getFloatParam("translation_x") + value / width);
            }

            // Y is normalised by height like X but subtracted, so a positive screen delta lowers
            // translation_y. For example, 64 px in a 1280-high view subtracts 0.05.
            if (translationYDelta != null) {
                float value = translationYDelta.floatValue();
                clip.setFloatParam("translation_y", clip.getFloatParam("translation_y") - value / height);
            }

            // Scale is multiplicative and clamped to the range 0.05 to 20. For example, a stored
            // 15 times a pinch factor of 2 gives 30, which is stored as 20.
            if (scaleX != null) {
                scaleX.floatValue();
                clip.setFloatParam("scale_x", Math.max(0.05F, Math.min(clip.getFloatParam("scale_x") * scaleX.floatValue(), 20.0F)));
            }

            if (scaleY != null) {
                scaleY.floatValue();
                clip.setFloatParam("scale_y", Math.max(0.05F, Math.min(clip.getFloatParam("scale_y") * scaleY.floatValue(), 20.0F)));
            }

            // Rotation is cumulative in degrees, added to the clip's current angle.
            if (rotationDregrees != null) {
                rotationDregrees.floatValue();
                clip.setFloatParam("rotation_angle", clip.getFloatParam("rotation_angle") + rotationDregrees.floatValue());
            }
        }

        // A seek rather than a playback redraws the edited frame at the last stream time (clamped
        // to 0) without starting playback.
        XavEditWrapper wrapper = XavEditWrapper.getInstance();
        long currentTime = playbackTime;
        long seekTime;
        if (currentTime < 0L) {
            seekTime = 0L;
        } else {
            seekTime = currentTime;
        }

        return wrapper.seek(timeline, seekTime, 0);
    }

    /**
     * Cycles the current filter, pushes it onto every clip on the type-0 tracks, and returns its
     * display name. i == -1 steps back, i == 1 steps forward, and any other value re-applies the
     * current filter. Returns null if the filters have not loaded or there is no timeline or
     * track.
     */
    @Override
    public String getClipPath(int i) {
        HeyLog.logChained(tag, "[switchFilter]");
        // With only the placeholder loaded there is nothing to cycle through, so the call returns
        // before touching filterIndex.
        if (filters.size() <= 1) {
            return null;
        }

        if (timeline == null) {
            return null;
        }

        // Stepping back wraps to the last entry. With five filters, index 2 becomes 1, and index 0
        // becomes 5 - 1 = 4.
        if (i == -1) {
            int index = filterIndex;
            filterIndex = (index - 1 >= 0 ? index : filters.size()) - 1;
        } else if (i == 1) {
            int index = filterIndex;
            filterIndex =
                    index + 1 >= filters.size() ? 0 : index + 1;
        }

        HeyFilter hbFilter = filters.get(filterIndex);

        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return null;
        }

        // Walks every clip of every type-0 track so that background and content clips get the same
        // filter.
        int trackCount = timeline.getTrackCount(0);

        if (trackCount <= 0) {
            return null;
        }

        int i2 = 0;

        while (i2 < trackCount) {
            int clipCount = timeline.getClipCount(0, i2);

            int i3 = 0;

            while (i3 < clipCount) {
                // Only an existing first filter is updated here, with no append. Clips that never
                // went through applyFilter keep no LUT, so a timeline should be filtered by
                // applyFilter before it is cycled.
                XavFilterOperations filterOperation = timeline.getFilterOperations(0, i2, i3);
                if (filterOperation != null) {
                    XavEditFilter idFilter = filterOperation.getFilter(true, 0);
                    if (idFilter != null) {
                        idFilter.setStringParam("lookup_res_path", hbFilter.getFile_path(), true);
                        idFilter.setFloatParam("intensity", hbFilter.getStrength());
                        // This method also sets mode 1 on the filter, which applyFilter does not
                        // set.
                        idFilter.setIntParam("mode", 1);
                    }
                }

                ++i3;
            }

            ++i2;
        }

        // The name of the filter now at filterIndex, for display by the caller.
        return hbFilter.displayName();

    }

    /**
     * Writes the bitmap as a timestamped PNG under the private image directory and records the
     * path in the session. Returns the path on success and null otherwise. The bitmap is recycled
     * on every path, so the caller must not use it afterwards.
     */
    @Override
    public String saveBitmap(Bitmap postBmp) {
        // The file name combines a fixed prefix with System.currentTimeMillis(), so two saves in
        // the same millisecond would share a name.
        HeyFileType heyFileType = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image");
        String postImageName = "post_pic_" + System.currentTimeMillis() + ".png";
        String generatePath = heyFileType.file(postImageName).buildFilePath();
        if (generatePath == null) {
            // When no path can be built, the session's image path is set to "" rather than left
            // holding an earlier value.
            postSession.setPostImagePath("");
            postBmp.recycle();
            return null;
        } else {
            boolean result = MediaFileUtils.saveBitmap(postBmp, generatePath);
            postBmp.recycle();
            // Success needs both the save result and the file actually existing on disk; otherwise
            // the session path is set to "" and null is returned.
            if (result && new File(generatePath).exists()) {
                postSession.setPostImagePath(generatePath);
                return generatePath;
            }
            postSession.setPostImagePath("");
            return null;
        }
    }

    /**
     * Prepares a picture-based post for compiling. It checks the input, gives each overlay
     * attribute its own type-0 track, optionally mutes the original audio and loops the chosen
     * music, then records the source, cover and music in the attribute list and passes everything
     * to the publishing service. It returns "OK" on success, or a user-facing error string when it
     * stops early.
     */
    @Override
    public String buildTrackJson(List<MediaMatrixAttribute> mediaMatrixAttributes, SoundTrackState musicCompileInfo) {
        HeyLog.logInfo(tag, "[sendCompilePostImageVideoService] ImageMatrixAttribute:" + mediaMatrixAttributes);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return XYUtilsCenter.getApp().getString(R.string.hey_video_handle_error);
        }

        // Picked (not shot) media needs a background file from the palette step; without one, the
        // method stops before changing the timeline.
        if (!isPlaying()) {
            String backgroundPath = postSession.getBackgroundPath();
            if (backgroundPath == null || StringsKt.isBlank(backgroundPath)) {
                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_data_error);
            }
        }

        // The track count is taken before any overlays are added, so each failure can trim type-0
        // tracks back to this count. With a count of 0, trimTimelineTrack removes nothing.
        int videoTrackCount = timeline.getTrackCount(0);

        int i = 0;
        for (Iterator<MediaMatrixAttribute> iterator = mediaMatrixAttributes.iterator(); iterator.hasNext(); ++i) {
            MediaMatrixAttribute attribute = iterator.next();
            // Guards the index counter against int overflow, in the same way Kotlin's indexed
            // iteration does.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Overlays go on the tracks above the existing ones, one track per attribute. With 2
            // existing tracks, attributes 0, 1 and 2 use tracks 2, 3 and 4.
            int trackIndex = videoTrackCount + i;

            // A track already at that index is reused; otherwise one is appended. A null after
            // both attempts means the engine gave no track.
            XavEditTrack track = timeline.getTrackByIndex(0, trackIndex);
            if (track == null) {
                track = timeline.appendTrack(0);
            }

            if (track == null) {
                // Past index 7, a missing track is reported as too many stickers, and any other
                // index gets the generic error. For example, with 2 base tracks the seventh
                // attribute (i = 6) is at index 8 and gets the sticker message.
                if (trackIndex > 7) {
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_more_stickers_error);
                }
                trimTimelineTrack(0, videoTrackCount);
                return XYUtilsCenter.getApp().getString(R.string.hey_video_handle_error);
            }

            // Types 1, 4 and 2 are layered onto the track. Types 0, 3, 5 and any unlisted type
            // stop the build with their own message after trimming the added tracks.
            switch (attribute.getType()) {
                case 0:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_contains_mp4_error);
                case 1:
                case 4: {
                    // Types 1 and 4 are inserted as one clip 5000 long at time 0, with the
                    // attribute's transform copied on. Translations are halved before they are
                    // stored.
                    XavEditClip clip = track.insertClip(attribute.getPath(), 0L, 5000L, 0L);
                    if (clip == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_add_png_jpeg_error);
                    }
                    clip.setFloatParam("translation_x", attribute.getTranslationX() / 2.0F);
                    clip.setFloatParam("translation_y", attribute.getTranslationY() / 2.0F);
                    clip.setFloatParam("scale_x", attribute.getScaleX());
                    clip.setFloatParam("scale_y", attribute.getScaleY());
                    clip.setFloatParam("rotation_angle", attribute.getRotation());
                    break;
                }
                case 2: {
                    XavAVFileInfo stickerInfo = XavEditWrapper.getAVFileInfo(attribute.getPath());
                    if (stickerInfo == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_sticker_error);
                    }

                    // Repeat the sticker until it covers the whole timeline.
                    long gifCount = (timeline.getDuration() + stickerInfo.duration - 1L) / stickerInfo.duration;
                    // The count is a ceiling division, and the loop then runs from 0 to gifCount
                    // inclusive, so gifCount + 1 copies are appended. For example, a 12000
                    // timeline with a 5000 sticker gives (12000 + 4999) / 5000 = 3, so 4 clips are
                    // appended.
                    long idx = 0L;
                    if (idx <= gifCount) {
                        while (true) {
                            XavEditClip clip = track.appendClip(attribute.getPath(), 0L, -1L);
                            if (clip == null) {
                                trimTimelineTrack(0, videoTrackCount);
                                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_add_gif_error);
                            }

                            clip.setFloatParam("translation_x", attribute.getTranslationX() / 2.0F);
                            clip.setFloatParam("translation_y", attribute.getTranslationY() / 2.0F);
                            clip.setFloatParam("scale_x", attribute.getScaleX());
                            clip.setFloatParam("scale_y", attribute.getScaleY());
                            clip.setFloatParam("rotation_angle", attribute.getRotation());
                            // The exit test comes after the clip is configured, so the last copy
                            // gets its transform too.
                            if (idx == gifCount) {
                                break;
                            }

                            ++idx;
                        }
                    }
                    break;
                }
                case 3:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_support_webp_error);
                case 5:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_contains_audio_error);
                default:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_unknown_pic_format_error);
            }
        }

        // With music disabled, the original sound is silenced: type-0 track 1 for picked media or
        // track 0 for shot media. This variant does not check that track for null.
        if (!musicCompileInfo.isEnabled()) {
            XavEditTrack xavEditTrack = timeline.getTrackByIndex(0, !isPlaying() ? 1 : 0);
            xavEditTrack.setVolume(0);
        }

        // Music is added only when it is selected and its path is non-null and non-empty. The path
        // is re-read from the session state at each step.
        if (musicCompileInfo.isSelected()) {
            SoundTrackBean soundTrack = musicCompileInfo.getSoundTrack();
            String musicPath;
            if (soundTrack != null) {
                musicPath = soundTrack.getFilePath();
            } else {
                musicPath = null;
            }

            if (musicPath != null) {
                soundTrack = musicCompileInfo.getSoundTrack();
                if (soundTrack != null) {
                    musicPath = soundTrack.getFilePath();
                } else {
                    musicPath = null;
                }

                if (musicPath.length() != 0) {
                    // Asks for the track at index equal to the current count, which is one past
                    // the last existing type-1 track, and appends a new type-1 track when that
                    // lookup returns null.
                    int audioTrackCount = timeline.getTrackCount(1);
                    XavEditTrack audioTrack = timeline.getTrackByIndex(1, audioTrackCount);
                    if (audioTrack == null) {
                        audioTrack = timeline.appendTrack(1);
                    }

                    soundTrack = musicCompileInfo.getSoundTrack();
                    if (soundTrack != null) {
                        musicPath = soundTrack.getFilePath();
                    } else {
                        musicPath = null;
                    }

                    // The music file must be parsable, since its duration sets the loop count. On
                    // failure, both the overlay tracks and the music tracks are trimmed back.
                    XavAVFileInfo musicInfo = XavEditWrapper.getAVFileInfo(musicPath);
                    if (musicInfo == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        trimTimelineTrack(1, audioTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_music_parse_error);
                    }

                    // Repeat the music until it covers the whole timeline.
                    long musicCount = (timeline.getDuration() + musicInfo.duration - 1L) / musicInfo.duration;
                    // Uses the same inclusive ceiling loop as stickers, with each copy trimmed to
                    // the music's own duration. For example, a 9000 timeline with 4000 music gives
                    // 3, so 4 copies are appended.
                    long idx = 0L;
                    if (idx <= musicCount) {
                        while (true) {
                            soundTrack = musicCompileInfo.getSoundTrack();
                            if (soundTrack != null) {
                                musicPath = soundTrack.getFilePath();
                            } else {
                                musicPath = null;
                            }

                            if (audioTrack.appendClip(musicPath, 0L, musicInfo.duration) == null) {
                                trimTimelineTrack(0, videoTrackCount);
                                trimTimelineTrack(1, audioTrackCount);
                                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_music_error);
                            }

                            if (idx == musicCount) {
                                break;
                            }

                            ++idx;
                        }
                    }
                }
            }
        }

        // The source file is recorded with type 1 here, whereas the two video variants below use
        // type 0.
        MediaMatrixAttribute videoMatrix = new MediaMatrixAttribute(1, postSession.getFilePath(), true);
        videoMatrix.setScaleX(1.0F);
        videoMatrix.setScaleY(1.0F);
        videoMatrix.setRotation(0.0F);
        videoMatrix.setTranslationX(0.0F);
        videoMatrix.setTranslationY(0.0F);
        // Each entry is inserted at index 0, so the final order is music, then cover, then source,
        // then the caller's overlays. The caller's list is changed in place.
        mediaMatrixAttributes.add(0, videoMatrix);

        String backgroundPath = postSession.getBackgroundPath();
        if (backgroundPath != null) {
            MediaMatrixAttribute videoCoverMatrix = new MediaMatrixAttribute(1, backgroundPath, true);
            videoCoverMatrix.setScaleX(1.0F);
            videoCoverMatrix.setScaleY(1.0F);
            videoCoverMatrix.setRotation(0.0F);
            videoCoverMatrix.setTranslationX(0.0F);
            videoCoverMatrix.setTranslationY(0.0F);
            mediaMatrixAttributes.add(0, videoCoverMatrix);
        }

        // Any sound track with a path is added as a type-5 entry here, even when music was not
        // selected or was disabled above.
        SoundTrackBean bgSoundTrack = musicCompileInfo.getSoundTrack();
        if (bgSoundTrack != null) {
            String bgAudioPath = bgSoundTrack.getFilePath();
            if (bgAudioPath != null) {
                mediaMatrixAttributes.add(0, new MediaMatrixAttribute(5, bgAudioPath, false));
            }
        }

        // The service receives the live timeline together with the attribute list. The literal
        // "OK" is how callers tell success from an error message.
        RedactServiceProvider.getService().updateSession(new CompileSession(timeline, mediaMatrixAttributes, musicCompileInfo, postSession));
        return "OK";
    }

    /**
     * Video counterpart of buildTrackJson. It skips the background check, stretches image overlays
     * over the whole timeline, null-checks the mute target, records the source as type 0, and runs
     * preCompileListener before the session is handed over.
     */
    @Override
    public String buildTrackJsonWithConfig(List<MediaMatrixAttribute> mediaMatrixAttributes, SoundTrackState musicCompileInfo, Action preCompileListener) {
        HeyLog.logInfo(tag, "[sendCompilePostVideoService] ImageMatrixAttribute:" + mediaMatrixAttributes);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return XYUtilsCenter.getApp().getString(R.string.hey_video_handle_error);
        }

        int videoTrackCount = timeline.getTrackCount(0);

        int i = 0;
        for (Iterator<MediaMatrixAttribute> iterator = mediaMatrixAttributes.iterator(); iterator.hasNext(); ++i) {
            MediaMatrixAttribute attribute = iterator.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int trackIndex = videoTrackCount + i;

            XavEditTrack track = timeline.getTrackByIndex(0, trackIndex);
            if (track == null) {
                track = timeline.appendTrack(0);
            }

            if (track == null) {
                if (trackIndex > 7) {
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_more_stickers_error);
                }
                trimTimelineTrack(0, videoTrackCount);
                return XYUtilsCenter.getApp().getString(R.string.hey_video_handle_error);
            }

            switch (attribute.getType()) {
                case 0:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_contains_mp4_error);
                case 1:
                case 4: {
                    // Image overlays here span the full timeline duration instead of the fixed
                    // 5000 used for picture posts.
                    XavEditClip clip = track.insertClip(attribute.getPath(), 0L, timeline.getDuration(), 0L);
                    if (clip == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_add_png_jpeg_error);
                    }
                    clip.setFloatParam("translation_x", attribute.getTranslationX() / 2.0F);
                    clip.setFloatParam("translation_y", attribute.getTranslationY() / 2.0F);
                    clip.setFloatParam("scale_x", attribute.getScaleX());
                    clip.setFloatParam("scale_y", attribute.getScaleY());
                    clip.setFloatParam("rotation_angle", attribute.getRotation());
                    break;
                }
                case 2: {
                    XavAVFileInfo stickerInfo = XavEditWrapper.getAVFileInfo(attribute.getPath());
                    if (stickerInfo == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_sticker_error);
                    }

                    // Repeat the sticker until it covers the whole timeline.
                    long gifCount = (timeline.getDuration() + stickerInfo.duration - 1L) / stickerInfo.duration;
                    long idx = 0L;
                    if (idx <= gifCount) {
                        while (true) {
                            XavEditClip clip = track.appendClip(attribute.getPath(), 0L, -1L);
                            if (clip == null) {
                                trimTimelineTrack(0, videoTrackCount);
                                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_add_gif_error);
                            }

                            clip.setFloatParam("translation_x", attribute.getTranslationX() / 2.0F);
                            clip.setFloatParam("translation_y", attribute.getTranslationY() / 2.0F);
                            clip.setFloatParam("scale_x", attribute.getScaleX());
                            clip.setFloatParam("scale_y", attribute.getScaleY());
                            clip.setFloatParam("rotation_angle", attribute.getRotation());
                            if (idx == gifCount) {
                                break;
                            }

                            ++idx;
                        }
                    }
                    break;
                }
                case 3:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_support_webp_error);
                case 5:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_no_contains_audio_error);
                default:
                    trimTimelineTrack(0, videoTrackCount);
                    return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_unknown_pic_format_error);
            }
        }

        // If the preferred track is missing, this variant falls back to track 0, and it skips
        // muting when neither track exists.
        if (!musicCompileInfo.isEnabled()) {
            XavEditTrack xavEditTrack = timeline.getTrackByIndex(0, !isPlaying() ? 1 : 0);
            if (xavEditTrack == null) {
                xavEditTrack = timeline.getTrackByIndex(0, 0);
            }
            if (xavEditTrack != null) {
                xavEditTrack.setVolume(0);
            }
        }

        if (musicCompileInfo.isSelected()) {
            SoundTrackBean soundTrack = musicCompileInfo.getSoundTrack();
            String musicPath;
            if (soundTrack != null) {
                musicPath = soundTrack.getFilePath();
            } else {
                musicPath = null;
            }

            if (musicPath != null) {
                soundTrack = musicCompileInfo.getSoundTrack();
                if (soundTrack != null) {
                    musicPath = soundTrack.getFilePath();
                } else {
                    musicPath = null;
                }

                if (musicPath.length() != 0) {
                    int audioTrackCount = timeline.getTrackCount(1);
                    XavEditTrack audioTrack = timeline.getTrackByIndex(1, audioTrackCount);
                    if (audioTrack == null) {
                        audioTrack = timeline.appendTrack(1);
                    }

                    soundTrack = musicCompileInfo.getSoundTrack();
                    if (soundTrack != null) {
                        musicPath = soundTrack.getFilePath();
                    } else {
                        musicPath = null;
                    }

                    XavAVFileInfo musicInfo = XavEditWrapper.getAVFileInfo(musicPath);
                    if (musicInfo == null) {
                        trimTimelineTrack(0, videoTrackCount);
                        trimTimelineTrack(1, audioTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_music_parse_error);
                    }

                    // Repeat the music until it covers the whole timeline.
                    long musicCount = (timeline.getDuration() + musicInfo.duration - 1L) / musicInfo.duration;
                    long idx = 0L;
                    if (idx <= musicCount) {
                        while (true) {
                            soundTrack = musicCompileInfo.getSoundTrack();
                            if (soundTrack != null) {
                                musicPath = soundTrack.getFilePath();
                            } else {
                                musicPath = null;
                            }

                            if (audioTrack.appendClip(musicPath, 0L, musicInfo.duration) == null) {
                                trimTimelineTrack(0, videoTrackCount);
                                trimTimelineTrack(1, audioTrackCount);
                                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_music_error);
                            }

                            if (idx == musicCount) {
                                break;
                            }

                            ++idx;
                        }
                    }
                }
            }
        }

        // The source is recorded as type 0 in this variant, in contrast to type 1 in
        // buildTrackJson.
        MediaMatrixAttribute videoMatrix = new MediaMatrixAttribute(0, postSession.getFilePath(), true);
        videoMatrix.setScaleX(1.0F);
        videoMatrix.setScaleY(1.0F);
        videoMatrix.setRotation(0.0F);
        videoMatrix.setTranslationX(0.0F);
        videoMatrix.setTranslationY(0.0F);
        mediaMatrixAttributes.add(0, videoMatrix);

        String backgroundPath = postSession.getBackgroundPath();
        if (backgroundPath != null) {
            MediaMatrixAttribute videoCoverMatrix = new MediaMatrixAttribute(1, backgroundPath, true);
            videoCoverMatrix.setScaleX(1.0F);
            videoCoverMatrix.setScaleY(1.0F);
            videoCoverMatrix.setRotation(0.0F);
            videoCoverMatrix.setTranslationX(0.0F);
            videoCoverMatrix.setTranslationY(0.0F);
            mediaMatrixAttributes.add(0, videoCoverMatrix);
        }

        SoundTrackBean bgSoundTrack = musicCompileInfo.getSoundTrack();
        if (bgSoundTrack != null) {
            String bgAudioPath = bgSoundTrack.getFilePath();
            if (bgAudioPath != null) {
                mediaMatrixAttributes.add(0, new MediaMatrixAttribute(5, bgAudioPath, false));
            }
        }

        // The listener runs synchronously after the timeline and list are final and before the
        // service gets the session.
        preCompileListener.run();

        RedactServiceProvider.getService().updateSession(new CompileSession(timeline, mediaMatrixAttributes, musicCompileInfo, postSession));
        return "OK";
    }

    /**
     * Compiles the post with no overlay layers. It checks the background for picked media,
     * optionally mutes the original and loops music, then builds a new attribute list holding only
     * the music, cover and source entries. It returns "OK" or an error string.
     */
    @Override
    public String buildClipJson(SoundTrackState musicCompileInfo, Action preCompileListener) {
        HeyLog.logInfo(tag, "[sendCompilePostVideoNoLayerService] ");
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return XYUtilsCenter.getApp().getString(R.string.hey_video_handle_error);
        }

        // Picked media still needs a palette background here, as in buildTrackJson.
        if (!isPlaying()) {
            String backgroundPath = postSession.getBackgroundPath();
            if (backgroundPath == null || StringsKt.isBlank(backgroundPath)) {
                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_data_error);
            }
        }

        // A fresh list is built because no caller attributes exist in this variant; only the
        // entries prepended below end up in it.
        List<MediaMatrixAttribute> mediaMatrixAttributes = new ArrayList<>();
        // The mute target is not null-checked here, as in buildTrackJson.
        if (!musicCompileInfo.isEnabled()) {
            XavEditTrack xavEditTrack = timeline.getTrackByIndex(0, !isPlaying() ? 1 : 0);
            xavEditTrack.setVolume(0);
        }

        if (musicCompileInfo.isSelected()) {
            SoundTrackBean soundTrack = musicCompileInfo.getSoundTrack();
            String musicPath;
            if (soundTrack != null) {
                musicPath = soundTrack.getFilePath();
            } else {
                musicPath = null;
            }

            if (musicPath != null) {
                soundTrack = musicCompileInfo.getSoundTrack();
                if (soundTrack != null) {
                    musicPath = soundTrack.getFilePath();
                } else {
                    musicPath = null;
                }

                if (musicPath.length() != 0) {
                    int audioTrackCount = timeline.getTrackCount(1);
                    XavEditTrack audioTrack = timeline.getTrackByIndex(1, audioTrackCount);
                    if (audioTrack == null) {
                        audioTrack = timeline.appendTrack(1);
                    }

                    soundTrack = musicCompileInfo.getSoundTrack();
                    if (soundTrack != null) {
                        musicPath = soundTrack.getFilePath();
                    } else {
                        musicPath = null;
                    }

                    XavAVFileInfo musicInfo = XavEditWrapper.getAVFileInfo(musicPath);
                    if (musicInfo == null) {
                        // No overlay tracks were added, so only the music tracks are trimmed back
                        // on failure.
                        trimTimelineTrack(1, audioTrackCount);
                        return XYUtilsCenter.getApp().getString(R.string.hey_compiled_music_parse_error);
                    }

                    // Repeat the music until it covers the whole timeline.
                    long musicCount = (timeline.getDuration() + musicInfo.duration - 1L) / musicInfo.duration;
                    long idx = 0L;
                    if (idx <= musicCount) {
                        while (true) {
                            soundTrack = musicCompileInfo.getSoundTrack();
                            if (soundTrack != null) {
                                musicPath = soundTrack.getFilePath();
                            } else {
                                musicPath = null;
                            }

                            if (audioTrack.appendClip(musicPath, 0L, musicInfo.duration) == null) {
                                trimTimelineTrack(1, audioTrackCount);
                                return XYUtilsCenter.getApp().getString(R.string.hey_compiled_video_music_error);
                            }

                            if (idx == musicCount) {
                                break;
                            }

                            ++idx;
                        }
                    }
                }
            }
        }

        // The source is recorded as type 0, matching the video variant.
        MediaMatrixAttribute videoMatrix = new MediaMatrixAttribute(0, postSession.getFilePath(), true);
        videoMatrix.setScaleX(1.0F);
        videoMatrix.setScaleY(1.0F);
        videoMatrix.setRotation(0.0F);
        videoMatrix.setTranslationX(0.0F);
        videoMatrix.setTranslationY(0.0F);
        mediaMatrixAttributes.add(0, videoMatrix);

        String backgroundPath = postSession.getBackgroundPath();
        if (backgroundPath != null) {
            MediaMatrixAttribute videoCoverMatrix = new MediaMatrixAttribute(1, backgroundPath, true);
            videoCoverMatrix.setScaleX(1.0F);
            videoCoverMatrix.setScaleY(1.0F);
            videoCoverMatrix.setRotation(0.0F);
            videoCoverMatrix.setTranslationX(0.0F);
            videoCoverMatrix.setTranslationY(0.0F);
            mediaMatrixAttributes.add(0, videoCoverMatrix);
        }

        SoundTrackBean bgSoundTrack = musicCompileInfo.getSoundTrack();
        if (bgSoundTrack != null) {
            String bgAudioPath = bgSoundTrack.getFilePath();
            if (bgAudioPath != null) {
                mediaMatrixAttributes.add(0, new MediaMatrixAttribute(5, bgAudioPath, false));
            }
        }

        // The listener runs before the service receives the session, as in
        // buildTrackJsonWithConfig.
        preCompileListener.run();

        RedactServiceProvider.getService().updateSession(new CompileSession(timeline, mediaMatrixAttributes, musicCompileInfo, postSession));
        return "OK";
    }

    /**
     * Shot photos go straight onto a timeline; picked photos first get a palette background
     * generated for them.
     */
    @Override
    public void previewPicture(int width, int height, PreviewView previewListener) {
        if (isPlaying()) {
            renderTakePicture(previewListener);
            return;
        }
        renderSelectPicture(width, height, previewListener);
    }

    /**
     * Builds a timeline with the session file as a 5000-long base clip and the given bitmap
     * layered above it for the same span, then plays it in a loop and applies the current filter.
     * The width and height arguments are not used.
     */
    @Override
    public void playTextVideo(Bitmap bitmap, int width, int height, PreviewView previewListener) {
        HeyLog.logInfo(tag, "[playTextVideo]");
        // A new timeline replaces any previous one without releasing it here; playTimeline is the
        // method that releases timelines.
        this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        HeyLog.logInfo(tag, "[playTextVideo] path = " + postSession.getFilePath() + ", bitmap = " + bitmap);
        // The base clip goes on type-0 track index 0. If appending fails, the method logs and
        // returns without calling the listener.
        if (timeline.getTrackByIndex(0, 0).appendClip(postSession.getFilePath(), 0L, 5000L) == null) {
            HeyLog.logError(tag, "[playTextVideo] appendClip failed");
            return;
        }
        // The text bitmap needs a second layer, so index 1 is reused or appended.
        XavEditTrack track = timeline.getTrackByIndex(0, 1);
        if (track == null) {
            track = timeline.appendTrack(0);
        }
        XavEditClip clip;
        if (track != null) {
            clip = track.addBitmap(bitmap, 0L, 5000L, 0.0F, 0.0F, 0);
        } else {
            clip = null;
        }
        if (clip == null) {
            HeyLog.logError(tag, "[playTextVideo] addBitmap failed");
            return;
        }
        if (NetworkConfig.isDebug()) {
            timeline.printInfo();
        }
        // previewVideo installs the looping listener and starts playback. previewOk is reported
        // before the filter is applied.
        if (previewVideo(timeline, previewListener)) {
            HeyLog.logInfo(tag, "[playTextVideo] previewOk");
            PreviewView.PreviewViewDefaults.previewOkWithDefaults(previewListener, false, 1, null);
            applyFilter();
            return;
        }
        HeyLog.logError(tag, "[playTextVideo] previewNo");
        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
    }

    /**
     * Records the sticker in the session. A sticker of type "punch" also sets the session's punch
     * id, using "" when the sticker has no id.
     */
    @Override
    public void addFloatSticker(HeyDetailBean.FloatStickerBean stickerInfo) {
        postSession.getFloatStickers().add(stickerInfo);
        if ("punch".equals(stickerInfo.getType())) {
            PostSession session = postSession;
            String punchId = stickerInfo.getValue().getId();
            if (punchId == null) {
                punchId = "";
            }
            session.setPunchId(punchId);
        }

    }

    /**
     * Stores the given builder in the session as its resetting state.
     */
    @Override
    public void applySession(PostSession.Builder sessionResetting) {
        postSession.setResetting(sessionResetting);
    }

    /**
     * Stores the given path in the session as its origin file path.
     */
    @Override
    public void setCoverPath(String originFilePath) {
        postSession.setOriginFilePath(originFilePath);
    }

    /**
     * Shot videos are rotated as needed from the session orientation; picked videos get a palette
     * background first.
     */
    @Override
    public void insertTrackClip(int width, int height, PreviewView previewListener) {
        if (isPlaying()) {
            renderRotatedVideo(previewListener);
        } else {
            renderSelectVideo(width, height, previewListener);
        }
    }

    /**
     * Shows a bitmap as a 5000-long still on a new timeline by seeking instead of playing, then
     * applies the current filter. The width and height arguments are not used.
     */
    @Override
    public void insertBitmapClip(Bitmap bitmap, int width, int height, final PreviewView previewListener) {
        HeyLog.logChained(tag, "[renderTextImage]");
        this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        if (NetworkConfig.isDebug()) {
            timeline.printInfo();
        }
        XavEditTrack track = timeline.getTrackByIndex(0, 0);
        if (track == null) {
            track = timeline.appendTrack(0);
        }
        // A missing track is only logged, and the method continues to the seek; only a failed
        // addBitmap returns early, and it does so without notifying the listener.
        if (track == null) {
            HeyLog.logError(tag, "[renderTextImage] track is null");
        } else if (track.addBitmap(bitmap, 0L, 5000L, 0.0F, 0.0F, 0) == null) {
            HeyLog.logError(tag, "[renderTextImage] addBitmap failed");
            return;
        }
        // The listener records each stream time. The first non-negative one posts resetPreview 81
        // ms later, once per model, because seekPending is never reset.
        XavEditWrapper.getInstance().setPlaybackListener(new IXavPlaybackListener() {
            @Override
            public void notifyPlaybackEOF() {
                HeyLog.logInfo(tag, "[renderTextImage] notifyPlaybackEOF");
            }

            @Override
            public void notifyPlaybackStopped() {
                HeyLog.logInfo(tag, "[renderTextImage] notifyPlaybackStopped");
            }

            @Override
            public void notifyStreamTimeChanged(long streamTime, int duration) {
                HeyLog.logInfo(tag, "[renderTextImage] notifyStreamTimeChanged");
                playbackTime = streamTime;
                if (seekPending && playbackTime >= 0L) {
                    seekPending = false;
                    ScreenUtils2.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            previewListener.resetPreview();
                        }
                    }, 81L);
                }
            }
        });

        // Seeks to the last reported time, with -1 clamped to 0, so the still frame is drawn
        // without starting playback.
        XavEditWrapper wrapper = XavEditWrapper.getInstance();
        long currentTime = playbackTime;
        long seekTime;
        if (currentTime < 0L) {
            seekTime = 0L;
        } else {
            seekTime = currentTime;
        }

        if (wrapper.seek(timeline, seekTime, 0)) {
            HeyLog.logInfo(tag, "[renderTextImage] previewOk");
            PreviewView.PreviewViewDefaults.previewOkWithDefaults(previewListener, false, 1, null);
            applyFilter();
        } else {
            HeyLog.logError(tag, "[renderTextImage] previewNo");
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
        }

    }

    /**
     * Silences the original sound when isLoop is true and restores full volume (100) when it is
     * false. Shot media uses type-0 track 0; picked media uses the last type-1 track, which is
     * where playSelectVideo puts the video's own audio.
     */
    @Override
    public void setLoopEnabled(boolean isLoop) {
        int volume = 100;
        if (isPlaying()) {
            XavEditTimeline timeline = this.timeline;
            XavEditTrack track = null;
            if (timeline != null) {
                track = timeline.getTrackByIndex(0, 0);
            }

            if (track != null) {
                if (isLoop) {
                    volume = 0;
                }

                track.setVolume(volume);
            }
        } else {
            // When there is no timeline or no type-1 track, nothing is changed.
            XavEditTimeline timeline = this.timeline;
            int audioTrackCount = 0;
            if (timeline != null) {
                audioTrackCount = timeline.getTrackCount(1);
            }

            if (audioTrackCount > 0) {
                XavEditTimeline currentTimeline = this.timeline;
                XavEditTrack track = null;
                if (currentTimeline != null) {
                    track = currentTimeline.getTrackByIndex(1, audioTrackCount - 1);
                }

                if (track != null) {
                    if (isLoop) {
                        volume = 0;
                    }

                    track.setVolume(volume);
                }
            }
        }
    }

    /**
     * Removes tracks of one type from the top down until numClipsToKeep remain, so the build
     * methods can roll back tracks they added. For example, 5 tracks with a keep count of 2
     * removes indices 4, 3 and 2. It returns false when the keep count is 0 or less or there is no
     * timeline, in which case nothing is removed.
     */
    public final boolean trimTimelineTrack(int trackType, int numClipsToKeep) {
        if (numClipsToKeep <= 0) {
            return false;
        }
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return false;
        }
        int trackCount = timeline.getTrackCount(trackType);
        // When there are already no more tracks than the keep count, there is nothing to remove,
        // and the result is still true.
        if (trackCount <= numClipsToKeep) {
            return true;
        }
        // Removing from the highest index down means every index still to be removed stays valid
        // after each removal.
        int index = trackCount - 1;
        if (index >= numClipsToKeep) {
            while (true) {
                timeline.removeTrack(trackType, index);
                if (index == numClipsToKeep) {
                    return true;
                }
                index--;
            }
        }
        return true;
    }

    /**
     * Re-encodes the session file from 0 to durationLimit into outputPath, with wideSide passed to
     * the engine, and reports success or failure to callback on the main thread.
     */
    public final void transcodeAndRender(String outputPath, long durationLimit, int wideSide, final Function1<? super Boolean, Unit> callback) {
        // The listener is set before compileFile so that no finish or failure event can be missed.
        // Cancel, progress and elapsed-time events are ignored.
        XavEditWrapper.getInstance().setCompileListener(new IXavCompileListener() {
            @Override
            public void notifyCompileCancel(int i) {
            }

            @Override
            public void notifyCompileElapsedTime(float v) {
            }

            @Override
            public void notifyCompileFailed(int errorCode) {
                // The listener detaches itself before reporting, so a later compile does not reach
                // this callback.
                XavEditWrapper.getInstance().setCompileListener((IXavCompileListener) null);
                HeyLog.logError(tag, "[playSelectVideoWithRender] notifyCompileFailed: errorCode = " + errorCode);
                // Engine callbacks are moved to the main thread because the callback continues UI
                // and timeline work.
                DelayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.invoke(false);
                    }
                });
            }

            @Override
            public void notifyCompileFinished() {
                HeyLog.logChained(tag, "[playSelectVideoWithRender] notifyCompileFinished");
                XavEditWrapper.getInstance().setCompileListener((IXavCompileListener) null);
                DelayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.invoke(true);
                    }
                });
            }

            @Override
            public void notifyCompileProgress(int i) {
            }
        });

        XavEditWrapper.compileFile(postSession.getFilePath(), 0L, durationLimit, outputPath, wideSide, 1, 0);
    }

    /**
     * Builds the picked-video preview: the palette background on type-0 track 0, the video on
     * track 1, and the video's audio on a type-1 track. The video is scaled to the timeline width
     * and shifted up when it is very tall, then played in a loop with the filter applied. Videos
     * larger than 1920 on either side are transcoded first.
     */
    public final void playSelectVideo(String backgroundFilePath, PreviewView previewListener) {
        postSession.setBackgroundPath(backgroundFilePath);
        // The file info is held in a Ref so the transcode callback can see the same object.
        Ref.ObjectRef<XavAVFileInfo> avFileInfo = new Ref.ObjectRef<>();
        avFileInfo.element = XavEditWrapper.getAVFileInfo(postSession.getFilePath());
        if (avFileInfo.element == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        // Any earlier timeline is replaced. The file info is checked first so that an unreadable
        // file never creates a timeline.
        this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        // Very large videos are transcoded first and rendered from the callback.
        if (avFileInfo.element.width > 1920 || avFileInfo.element.height > 1920) {
            HeyLog.logChained(tag, "[playSelectVideoWithRender] ready for transcoding. duration = " + avFileInfo.element.duration);
            ToastUtils.showToast(R.string.hey_edit_presenter_file_transcoding);
            previewListener.setPreviewEnabled(true);

            // wideSide scales the long-to-short ratio to a 720 short side. For example, 2160x3840
            // gives 720 × 3840 / 2160 = 1280.
            float renderWidth = 720;
            float longSide;
            int shortSide;
            if (avFileInfo.element.width < avFileInfo.element.height) {
                longSide = avFileInfo.element.height * 1.0F;
                shortSide = avFileInfo.element.width;
            } else {
                longSide = avFileInfo.element.width * 1.0F;
                shortSide = avFileInfo.element.height;
            }
            int wideSide = (int) (renderWidth * (longSide / shortSide));

            // The transcoded copy goes to a timestamped file in the private video directory, and
            // SelectVideoRenderCallback continues the render once transcoding completes.
            HeyFileType type = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("video");
            String fileName = "FileTranscoding_" + System.currentTimeMillis() + ".mp4";
            String generatedFilePath = type.file(fileName).buildFilePath();

            HeyLog.logChained(tag, "[playSelectVideoWithRender] avFileInfo.width = " + avFileInfo.element.width + ", avFileInfo.height = " + avFileInfo.element.height + " wideSide = " + wideSide + ", avFileInfo.duration = " + avFileInfo.element.duration);
            transcodeAndRender(generatedFilePath, avFileInfo.element.duration, wideSide, new SelectVideoRenderCallback(generatedFilePath, timeline, wideSide, this, avFileInfo, previewListener, backgroundFilePath));
            return;
        }
        XavEditTrack backgroundTrack = timeline.getTrackByIndex(0, 0);
        if (backgroundTrack == null) {
            backgroundTrack = timeline.appendTrack(0);
        }
        if (backgroundTrack != null) {
            // The background clip spans the source video's duration. If it cannot be inserted, the
            // listener is told and rendering stops.
            if (backgroundTrack.insertClip(backgroundFilePath, 0L, avFileInfo.element.duration, 0L) == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                HeyLog.logError(tag, "[playSelectVideoWithRender] backgroundClip is null");
                return;
            }
            XavEditTrack videoTrack = timeline.getTrackByIndex(0, 1);
            if (videoTrack == null) {
                videoTrack = timeline.appendTrack(0);
            }
            if (videoTrack == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                HeyLog.logError(tag, "[playSelectVideoWithRender] xavVideoTrack is null");
                return;
            }
            // Appending with -1 as the end takes the clip as the engine gives it; the trims below
            // pin both clips to the file's duration.
            XavEditClip xavVideoClip = videoTrack.appendClip(postSession.getFilePath(), 0L, -1L);
            if (xavVideoClip == null) {
                HeyLog.logError(tag, "[playSelectVideoWithRender] xavVideoClip is null");
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                return;
            }
            // The same file is appended to a new type-1 track for its sound. The trims run only
            // when that audio clip exists, and the video is still shown without it.
            XavEditTrack audioTrack = timeline.appendTrack(1);
            XavEditClip xavAudioClip = audioTrack != null ? audioTrack.appendClip(postSession.getFilePath(), 0L, -1L) : null;
            if (xavAudioClip != null) {
                xavVideoClip.setTrimIn(0L);
                xavAudioClip.setTrimIn(0L);
                xavVideoClip.setTrimOut(avFileInfo.element.duration);
                xavAudioClip.setTrimOut(avFileInfo.element.duration);
            }
            XavEditTimeline.Resolution resolution = timeline.getVideoResolution();
            // For rotations of 90 or 270 degrees the displayed width is the file height. For
            // example, a 1920x1080 file with rotate 90 counts as 1080 wide.
            int width = avFileInfo.element.rotate / 90 % 2 == 1 ? avFileInfo.element.height : avFileInfo.element.width;
            double percent = 100;
            // The scale fits the video to the timeline width and is rounded up to two decimals.
            // For example, a 720-wide timeline with a 1080-wide video gives 0.6667, which becomes
            // ceil(66.67) / 100 = 0.67.
            double spacePrevScale = Math.ceil(resolution.width * 1.0F / width * percent) / percent;
            float scale = (float) spacePrevScale;
            xavVideoClip.setFloatParam("scale_x", scale);
            xavVideoClip.setFloatParam("scale_y", scale);
            float renderWidth = 720;
            float longSide;
            int shortSide;
            if (avFileInfo.element.width < avFileInfo.element.height) {
                longSide = avFileInfo.element.height * 1.0F;
                shortSide = avFileInfo.element.width;
            } else {
                longSide = avFileInfo.element.width * 1.0F;
                shortSide = avFileInfo.element.height;
            }
            // Here the ratio uses the raw width and height, without the rotation swap made above.
            float wideSide = renderWidth * (longSide / shortSide);
            float maxHeight = 1280;
            if (wideSide > maxHeight) {
                // Only frames taller than 1280 at a 720 short side are shifted. For example,
                // 1080x2400 gives wideSide 1600 and transY = (1 - 1600 / 1280) / 2 = -0.125.
                float transY = (1 - 1.0F * wideSide / maxHeight) / 2;
                xavVideoClip.setFloatParam("translation_y", transY);
                HeyLog.logChained(tag, "[playSelectVideoWithRender] 2. transY = " + transY + ", wideSide = " + wideSide + ", originWidth = " + avFileInfo.element.width + ", " + "originHeight = " + avFileInfo.element.height + ". ratio = " + spacePrevScale + ", videoResolution = " + timeline.getVideoResolution().width + ", " + timeline.getVideoResolution().height);
            }
            if (NetworkConfig.isDebug()) {
                timeline.printInfo();
            }
            // On success, the filter is applied and previewOk(true) is sent. releaseCapture then
            // restarts playback from the last reported time, which has been reset only if
            // playTimeline ran.
            if (previewVideo(timeline, previewListener)) {
                applyFilter();
                previewListener.previewOk(true);
                releaseCapture();
                return;
            }
            HeyLog.logError(tag, "[playSelectVideoWithRender] isPlayOk is false");
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
        }
    }

    /**
     * Asks the image helper for a palette background sized for the view, then renders the picture
     * over it; a failure is reported as previewNo.
     */
    public final void renderSelectPicture(int width, int height, final PreviewView previewListener) {
        HeyLog.logInfo(tag, "[renderSelectPicture]");
        ImageFileHelper.extractPaletteFromImage(width, height, postSession.getFilePath(), new LoadCallback() {
            @Override
            public void onSuccess(String bgFilePath) {
                renderPicture(bgFilePath, previewListener);
            }

            @Override
            public void onFail() {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            }
        });
    }

    /**
     * Builds a palette background for the picked video and renders over it. If that fails, the
     * plain file timeline from previewPostVideo is used instead, so the preview still shows.
     */
    public final void renderSelectVideo(int width, int height, final PreviewView previewListener) {
        ImageFileHelper.extractVideoPalette(width, height, postSession.getFilePath(), new LoadCallback() {
            @Override
            public void onSuccess(String bgFilePath) {
                playSelectVideo(bgFilePath, previewListener);
            }

            @Override
            public void onFail() {
                previewPostVideo(previewListener);
            }
        });
    }

    /**
     * Shows a shot photo as a 5000-long still on type-0 track 0 by seeking instead of playing,
     * then applies the current filter.
     */
    public final void renderTakePicture(final PreviewView previewListener) {
        HeyLog.logInfo(tag, "[renderTakePicture]");
        this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
        XavEditTimeline createdTimeline = this.timeline;
        if (createdTimeline != null) {
            // The result of appendClip is not checked, so the seek below runs even if the photo
            // clip was not added.
            createdTimeline.getTrackByIndex(0, 0).appendClip(postSession.getFilePath(), 0L, 5000L);
        }

        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }

        if (NetworkConfig.isDebug()) {
            timeline.printInfo();
        }

        // Uses the same one-shot resetPreview scheme as insertBitmapClip; there is no EOF restart
        // because nothing is played.
        XavEditWrapper.getInstance().setPlaybackListener(new IXavPlaybackListener() {
            @Override
            public void notifyPlaybackEOF() {
            }

            @Override
            public void notifyPlaybackStopped() {
            }

            @Override
            public void notifyStreamTimeChanged(long streamTime, int duration) {
                playbackTime = streamTime;
                if (seekPending && playbackTime >= 0L) {
                    seekPending = false;
                    ScreenUtils2.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            previewListener.resetPreview();
                        }
                    }, 81L);
                }

            }
        });

        // The seek shows the frame at the last reported time, clamped to 0.
        XavEditWrapper wrapper = XavEditWrapper.getInstance();
        long currentTime = playbackTime;
        long seekTime;
        if (currentTime < 0L) {
            seekTime = 0L;
        } else {
            seekTime = currentTime;
        }

        if (wrapper.seek(timeline, seekTime, 0)) {
            PreviewView.PreviewViewDefaults.previewOkWithDefaults(previewListener, false, 1, null);
            applyFilter();
        } else {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
        }
    }

    /**
     * Builds a picked-photo still with the palette image behind the photo. Photos wider than 1080
     * are decoded at a reduced size and added as a bitmap; narrower ones are added as a file clip
     * scaled to the timeline width. The result is then shown by seeking and filtered.
     */
    public final void renderPicture(String backgroundFile, final PreviewView previewListener) {
        postSession.setBackgroundPath(backgroundFile);
        // Both image sizes must be readable, and a failure on either is reported as previewNo
        // before any timeline is built.
        Pair backgroundFileSize = MediaUtils.getImageSize(backgroundFile);
        Integer backgroundFileWidth = backgroundFileSize != null ? (Integer) backgroundFileSize.getFirst() : null;
        if (backgroundFileWidth == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        Pair fileSize = MediaUtils.getImageSize(postSession.getFilePath());
        Integer fileWidth = fileSize != null ? (Integer) fileSize.getFirst() : null;
        if (fileWidth == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        // Only the file's width decides between the two branches.
        if (((Number) fileSize.getFirst()).intValue() > 1080) {
            HeyLog.logInfo(tag, "[renderPictureWithPalette] \u5bbd\u5ea6\u5927\u4e8e1080 first = " + ((Number) fileSize.getFirst()).intValue() + ", second = " + ((Number) fileSize.getSecond()).intValue());
            previewListener.setPreviewEnabled(true);
            String filePath = postSession.getFilePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a power-of-two reduction computed for a 720x1280 target, then resizes
            // with the bitmap loader, which keeps large photos from being decoded at full size.
            options.inSampleSize = BitmapLoader.INSTANCE.calculateInSampleSize(((Number) fileSize.getFirst()).intValue(), ((Number) fileSize.getSecond()).intValue(), 720, 1280);
            HeyLog.logInfo(tag, "[renderPictureWithPalette] inSampleSize = " + options.inSampleSize);
            Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
            HeyLog.logInfo(tag, "[renderPictureWithPalette] before resize. bitmap: width = " + decodedBitmap.getWidth() + ", height = " + decodedBitmap.getHeight());
            Bitmap bitmap = BitmapLoader.INSTANCE.resizeBitmap(decodedBitmap);
            HeyLog.logInfo(tag, "[renderPictureWithPalette] after resize. bitmap: width = " + bitmap.getWidth() + ", height = " + bitmap.getHeight());
            this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
            XavEditTimeline timeline = this.timeline;
            if (timeline == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                return;
            }

            // In both branches the background is a 5000-long clip on index 0 and the photo sits on
            // index 1 above it.
            XavEditTrack backgroundTrack = timeline.getTrackByIndex(0, 0);
            if (backgroundTrack == null) {
                backgroundTrack = timeline.appendTrack(0);
            }

            if (backgroundTrack.insertClip(backgroundFile, 0L, 5000L, 0L) == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            } else {
                XavEditTrack pictureTrack = timeline.getTrackByIndex(0, 1);
                if (pictureTrack == null) {
                    pictureTrack = timeline.appendTrack(0);
                }

                if (pictureTrack == null) {
                    HeyLog.logError(tag, "[renderPictureWithPalette] track is null");
                } else if (pictureTrack.addBitmap(bitmap, 0L, 5000L, 0.0F, 0.0F, 0) == null) {
                    HeyLog.logError(tag, "[renderPictureWithPalette] addBitmap failed");
                }
            }
        } else {
            HeyLog.logInfo(tag, "[renderPictureWithPalette] \u5bbd\u5ea6\u5c0f\u4e8e1080 first = " + ((Number) fileSize.getFirst()).intValue() + ", second = " + ((Number) fileSize.getSecond()).intValue());
            // The narrow branch adds the photo file as a clip, which can be scaled and shifted in
            // place.
            this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
            XavEditTimeline timeline = this.timeline;
            if (timeline == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                return;
            }

            XavEditTrack backgroundTrack = timeline.getTrackByIndex(0, 0);
            if (backgroundTrack == null) {
                backgroundTrack = timeline.appendTrack(0);
            }

            if (backgroundTrack.insertClip(backgroundFile, 0L, 5000L, 0L) == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            } else {
                XavEditTrack pictureTrack = timeline.getTrackByIndex(0, 1);
                if (pictureTrack == null) {
                    pictureTrack = timeline.appendTrack(0);
                }

                if (pictureTrack == null) {
                    PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                } else {
                    // A missing track or clip in this branch sends previewNo but then falls
                    // through to the shared seek below, so the listener may receive a second
                    // result.
                    XavEditClip clip = pictureTrack.appendClip(postSession.getFilePath(), 0L, 5000L);
                    if (clip == null) {
                        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                    } else {
                        XavEditTimeline.Resolution resolution = timeline.getVideoResolution();
                        // The scale maps the photo width to the timeline width. For example, a
                        // 540-wide photo on a 720-wide timeline gives 1.333.
                        float spacePrevScale = resolution.width * 1.0F / ((Number) fileSize.getFirst()).floatValue();
                        clip.setFloatParam("scale_x", spacePrevScale);
                        clip.setFloatParam("scale_y", spacePrevScale);
                        HeyLog.logChained(tag, "[renderPictureWithPalette] ratio = " + spacePrevScale + ". timelinewidth = " + resolution.width + ", filewidth = " + ((Number) fileSize.getFirst()).intValue());
                        float renderWidth = 720;
                        float longSide;
                        Object shortSide;
                        if (((Number) fileSize.getFirst()).intValue() < ((Number) fileSize.getSecond()).intValue()) {
                            longSide = ((Number) fileSize.getSecond()).floatValue() * 1.0F;
                            shortSide = fileSize.getFirst();
                        } else {
                            longSide = ((Number) fileSize.getFirst()).floatValue() * 1.0F;
                            shortSide = fileSize.getSecond();
                        }
                        // Uses the same tall-frame shift as the video path. For example, 720x1600
                        // gives wideSide 1600 and translation_y -0.125.
                        float wideSide = renderWidth * (longSide / ((Number) shortSide).floatValue());
                        float maxHeight = 1280;
                        if (wideSide > maxHeight) {
                            float transY = (1 - 1.0F * wideSide / maxHeight) / 2;
                            clip.setFloatParam("translation_y", transY);
                            HeyLog.logChained(tag, "[renderPictureWithPalette] 2. transY = " + transY + ", wideSide = " + wideSide + ", originWidth = " + ((Number) fileSize.getFirst()).intValue() + ", " + "originHeight = " + ((Number) fileSize.getSecond()).intValue() + ". ratio = " + spacePrevScale + ", videoResolution = " + timeline.getVideoResolution().width + ", " + timeline.getVideoResolution().height);
                        }
                    }
                }
            }
        }

        // This step is shared by both branches. It installs the one-shot listener and seeks to the
        // last reported time, and a successful seek applies the filter before previewOk(true).
        XavEditTimeline timeline = this.timeline;
        if (timeline != null) {
            if (NetworkConfig.isDebug()) {
                timeline.printInfo();
            }

            XavEditWrapper.getInstance().setPlaybackListener(new IXavPlaybackListener() {
                @Override
                public void notifyPlaybackEOF() {
                }

                @Override
                public void notifyPlaybackStopped() {
                }

                @Override
                public void notifyStreamTimeChanged(long streamTime, int duration) {
                    playbackTime = streamTime;
                    if (seekPending && playbackTime >= 0L) {
                        seekPending = false;
                        ScreenUtils2.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                previewListener.resetPreview();
                            }
                        }, 81L);
                    }

                }
            });

            XavEditWrapper wrapper = XavEditWrapper.getInstance();
            long currentTime = playbackTime;
            long seekTime;
            if (currentTime < 0L) {
                seekTime = 0L;
            } else {
                seekTime = currentTime;
            }

            if (wrapper.seek(timeline, seekTime, 0)) {
                applyFilter();
                previewListener.previewOk(true);
                return;
            }
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
    }

    /**
     * Plays a shot video on a new timeline, turning the clip according to the session orientation:
     * 2 rotates by -90 and scales, 3 rotates by 180, 4 rotates by 90 and scales. Any other
     * orientation is shown as it is. Sizes that cannot be read give previewNo.
     */
    public final void renderRotatedVideo(final PreviewView previewListener) {
        Pair sizeOfFile = MediaUtils.getVideoSize(postSession.getFilePath());
        Integer fileWidth = sizeOfFile != null ? (Integer) sizeOfFile.getFirst() : null;
        Integer fileHeight = sizeOfFile != null ? (Integer) sizeOfFile.getSecond() : null;
        if (fileWidth != null && fileHeight != null) {
            // The scale used for quarter turns is width over height. For example, 1920x1080 gives
            // 1.778, so the turned frame is enlarged by that factor.
            float ratio = fileWidth.intValue() * 1.0F / fileHeight.intValue();
            this.timeline = XavEditTimeline.createTimelineByPreset(5, 720);
            XavEditTimeline createdTimeline = this.timeline;
            if (createdTimeline != null) {
                // The file is appended in full on track 0 without a result check; the rotation
                // branch below reports previewNo if that clip is missing.
                createdTimeline.getTrackByIndex(0, 0).appendClip(postSession.getFilePath(), 0L, -1L);
            }

            if (this.timeline == null) {
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                return;
            }

            if (CollectionsKt.listOf(new Integer[]{2, 4, 3}).contains(postSession.getOrientation())) {
                XavEditTimeline rotatedTimeline = this.timeline;
                if (rotatedTimeline != null) {
                    XavEditTrack track = rotatedTimeline.getTrackByIndex(0, 0);
                    if (track == null) {
                        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                        return;
                    }

                    XavEditClip clip = track.getClipByIndex(0);
                    if (clip == null) {
                        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
                        return;
                    }

                    // Orientation 3 only flips the frame, which keeps its aspect, so no scale is
                    // set for it.
                    int originRotate = postSession.getOrientation();
                    if (originRotate != 2) {
                        if (originRotate != 3) {
                            if (originRotate == 4) {
                                clip.setFloatParam("rotation_angle", 90.0F);
                                clip.setFloatParam("scale_x", ratio);
                                clip.setFloatParam("scale_y", ratio);
                            }
                        } else {
                            clip.setFloatParam("rotation_angle", 180.0F);
                        }
                    } else {
                        clip.setFloatParam("rotation_angle", -90.0F);
                        clip.setFloatParam("scale_x", ratio);
                        clip.setFloatParam("scale_y", ratio);
                    }
                }
            }

            // Plays in a loop with previewVideo and sends previewOk before applying the filter.
            XavEditTimeline timeline = this.timeline;
            if (timeline != null) {
                if (NetworkConfig.isDebug()) {
                    timeline.printInfo();
                }

                if (previewVideo(timeline, previewListener)) {
                    PreviewView.PreviewViewDefaults.previewOkWithDefaults(previewListener, false, 1, null);
                    applyFilter();
                    return;
                }
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            }
            return;
        }
        PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
    }

    /**
     * Installs a playback listener that restarts from 0 at EOF, so the preview loops, and that
     * posts resetPreview once on the first reported time. It then seeks to 0 and starts playback
     * from 0, returning whether playback started.
     */
    public final boolean previewVideo(final XavEditTimeline xavEditTimeline, final PreviewView previewListener) {
        XavEditWrapper.getInstance().setPlaybackListener(new IXavPlaybackListener() {
            @Override
            public void notifyPlaybackEOF() {
                // Restart from the beginning so the preview loops.
                XavEditWrapper.getInstance().playback(xavEditTimeline, 0L, -1L, 0);
            }

            @Override
            public void notifyPlaybackStopped() {
            }

            @Override
            public void notifyStreamTimeChanged(long streamTime, int duration) {
                playbackTime = streamTime;
                if (seekPending && playbackTime >= 0L) {
                    seekPending = false;
                    ScreenUtils2.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            previewListener.resetPreview();
                        }
                    }, 81L);
                }

            }
        });

        // The seek result is only logged; the returned value is the playback call's result.
        boolean seekResult = XavEditWrapper.getInstance().seek(xavEditTimeline, 0L, 0);
        HeyLogExt.heyLogD(this, "start video, seek result:" + seekResult);
        return XavEditWrapper.getInstance().playback(xavEditTimeline, 0L, -1L, 0);
    }

    /**
     * Fallback preview that builds the timeline directly from the session file, with no
     * background, checks that a track and a first clip exist, then loops it with the filter
     * applied.
     */
    public final void previewPostVideo(PreviewView previewListener) {
        this.timeline = XavEditTimeline.createTimelineByFile(postSession.getFilePath(), 0L, -1L);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        XavEditTrack xavEditTrack = timeline.getTrackByIndex(0, 0);
        if (xavEditTrack == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }

        if (xavEditTrack.getClipByIndex(0) == null) {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
            return;
        }
        if (NetworkConfig.isDebug()) {
            timeline.printInfo();
        }

        if (previewVideo(timeline, previewListener)) {
            applyFilter();
            PreviewView.PreviewViewDefaults.previewOkWithDefaults(previewListener, false, 1, null);
        } else {
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(previewListener, null, 1, null);
        }
    }

    /**
     * True only when real filters have loaded and the selection is a valid index above 0, so index
     * 0 counts as no filter chosen. For example, with five filters, index 3 returns true and index
     * 0 returns false.
     */
    @Override
    public boolean isPrepared() {
        if (filters.size() > 1) {
            int index = filterIndex;
            if (index > 0 && index < filters.size()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getSelectedIndex() {
        return postSession.getSelectedIndex();
    }

    @Override
    public void selectIndex(int index) {
        postSession.setSelectedIndex(index);
    }

    /**
     * Asks the publishing service whether this session is being published.
     */
    @Override
    public boolean isEditable() {
        return RedactServiceProvider.getService().isPublishing(postSession);
    }

    /**
     * Redraws the frame at the last reported time, clamped to 0, without starting playback;
     * nothing happens without a timeline.
     */
    @Override
    public void updateLayout() {
        XavEditTimeline timeline = this.timeline;
        if (timeline != null) {
            XavEditWrapper wrapper = XavEditWrapper.getInstance();
            long currentTime = playbackTime;
            long seekTime;
            if (currentTime < 0L) {
                seekTime = 0L;
            } else {
                seekTime = currentTime;
            }

            wrapper.seek(timeline, seekTime, 0);
        }
    }

    /**
     * Returns up to five 300x300 thumbnails at 0, a quarter, a half, three quarters, and 100
     * before the end. For example, a 10000 timeline gives 0, 2500, 5000, 7500 and 9900. Returns
     * null when there is no timeline or the GPU library cannot start.
     */
    @Override
    public List<Bitmap> getFrameList() {
        XavEditTimeline timeline = this.timeline;
        List<Bitmap> frames = null;
        if (timeline != null) {
            long quarterPosition = timeline.getDuration() / 4L;
            long halfPosition = timeline.getDuration() / 2L;
            long threeQuarterPosition = 3L * timeline.getDuration() / 4L;
            long duration = timeline.getDuration();
            long endOffset = 100L;
            // The thumbnail getter is created only after isGpuSupported succeeds; a new one
            // replaces the field on each call.
            if (isGpuSupported()) {
                this.thumbnailGetter = new XavThumbnialGetter();
                XavThumbnialGetter getter = this.thumbnailGetter;
                if (getter != null) {
                    // Shot media has its content on track 0; for picked media, index 1 skips the
                    // palette background.
                    int trackIndex = !isPlaying() ? 1 : 0;

                    ThumbnailInfo thumbnailInfo = getter.getTrackThumbnailInfo(timeline, 0L, -1L, trackIndex, 300, 300, false);
                    Bitmap originFrame = thumbnailInfo != null ? thumbnailInfo.mBitmap : null;

                    thumbnailInfo = getter.getTrackThumbnailInfo(timeline, quarterPosition, -1L, trackIndex, 300, 300, false);
                    Bitmap quarterFrame = thumbnailInfo != null ? thumbnailInfo.mBitmap : null;

                    thumbnailInfo = getter.getTrackThumbnailInfo(timeline, halfPosition, -1L, trackIndex, 300, 300, false);
                    Bitmap halfFrame = thumbnailInfo != null ? thumbnailInfo.mBitmap : null;

                    thumbnailInfo = getter.getTrackThumbnailInfo(timeline, threeQuarterPosition, -1L, trackIndex, 300, 300, false);
                    Bitmap threeQuarterFrame = thumbnailInfo != null ? thumbnailInfo.mBitmap : null;

                    thumbnailInfo = getter.getTrackThumbnailInfo(timeline, duration - endOffset, -1L, trackIndex, 300, 300, false);
                    Bitmap lastFrame = thumbnailInfo != null ? thumbnailInfo.mBitmap : null;

                    // Frames that failed to load are dropped, so the list can hold fewer than five
                    // bitmaps.
                    frames = CollectionsKt.listOfNotNull(new Bitmap[]{
                            originFrame,
                            quarterFrame,
                            halfFrame,
                            threeQuarterFrame,
                            lastFrame
                    });
                }
            }
        }
        return frames;
    }

    /**
     * Pushes the current filter's LUT path and strength onto the first filter of every clip on
     * every type-0 track, appending an "fx_v_lut_3d" filter where none exists. It returns false
     * with no filters, no timeline or no type-0 track.
     */
    public final boolean applyFilter() {
        if (filters.isEmpty()) {
            return false;
        }
        if (this.timeline == null) {
            return false;
        }
        int index = filterIndex;
        // An out-of-range index falls back to 0, so a stale index left over from a larger list
        // cannot cause a get failure.
        if (index < 0 || index >= filters.size()) {
            filterIndex = 0;
        }

        HeyFilter hbFilter = filters.get(filterIndex);
        XavEditTimeline timeline = this.timeline;
        if (timeline == null) {
            return false;
        }
        int trackCount = timeline.getTrackCount(0);
        if (trackCount <= 0) {
            return false;
        }
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            int clipCount = timeline.getClipCount(0, trackIndex);
            for (int clipIndex = 0; clipIndex < clipCount; clipIndex++) {
                XavFilterOperations filterOperation = timeline.getFilterOperations(0, trackIndex, clipIndex);
                if (filterOperation != null) {
                    XavEditFilter idFilter = filterOperation.getFilter(true, 0);
                    // The append only happens here, so getClipPath, which updates existing filters
                    // only, depends on this method having run first on the current timeline.
                    if (idFilter == null) {
                        idFilter = filterOperation.appendFilter("fx_v_lut_3d");
                    }

                    if (idFilter != null) {
                        idFilter.setStringParam("lookup_res_path", hbFilter.getFile_path(), true);
                        idFilter.setFloatParam("intensity", hbFilter.getStrength());
                    }
                }
            }
        }

        return true;
    }

    @Override
    public int getTrackCount() {
        return postSession.getTrackCount();
    }

    @Override
    public String getSessionTitle() {
        return postSession.getMediaSource();
    }

    @Override
    public int getPostType() {
        return postSession.getMediaType();
    }

    /**
     * Asks the publishing service to publish the current session, passing true as the second
     * argument.
     */
    @Override
    public void stopTimeline() {
        RedactServiceProvider.getService().publishHey(postSession, true);
    }

    /**
     * Clears the recorded post image path to "".
     */
    @Override
    public void refreshTimeline() {
        postSession.setPostImagePath("");
    }

    @Override
    public void setVisibility(int visibility) {
        postSession.setVisibility(visibility);
    }

    /**
     * Writes the flag that isRendering reports.
     */
    @Override
    public void setMuted(boolean muted) {
        compiling = muted;
    }

    /**
     * Stops the engine only when its state string is "PLAYBACK"; other states are left as they
     * are.
     */
    @Override
    public void seekToStart() {
        XavEditWrapper preview = XavEditWrapper.getInstance();
        if ("PLAYBACK".equals(preview.getEngineState())) {
            XavEditWrapper.getInstance().stopEngine();
            HeyLogExt.heyLogD(this, "stopEngine:" + System.currentTimeMillis());
        }
    }

    /**
     * Tears down the preview: it stops the engine, releases and clears the timeline, and resets
     * playbackTime to -1 so the next seek or resume starts at 0.
     */
    @Override
    public void playTimeline() {
        // The engine is stopped before release, so the timeline is not released while the engine
        // may still be playing it.
        XavEditWrapper.getInstance().stopEngine();
        XavEditTimeline timeline = this.timeline;
        if (timeline != null) {
            timeline.release();
        }

        this.timeline = null;
        playbackTime = -1L;
    }

    /**
     * Returns true at once if the library is already loaded, and otherwise tries to start it with
     * the bus context and returns whether that worked.
     */
    public final boolean isGpuSupported() {
        if (XavAres.isLoaded()) {
            return true;
        }
        return XavAres.start(EventBus.getContext(), 0);
    }

    /**
     * Delegates to insertTrackClip, so shot videos are rotated and picked videos get a palette
     * background.
     */
    @Override
    public void renderSelectVideoWithPreview(int width, int height, PreviewView previewListener) {
        insertTrackClip(width, height, previewListener);
    }
}
