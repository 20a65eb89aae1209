/*
 * Runs with the outcome of transcoding a selected video. It either builds and plays a preview
 * timeline, or ends through PreviewViewDefaults.previewNoWithDefaults. On success it stores the
 * output's file info in the shared reference and places the background clip on one track. It then
 * puts the session's original file on a second video track and an optional overlay track, records
 * the output as the session's generated file, and sets the clip's scale and placement. Finally it
 * hands the timeline to the edit model's previewVideo.
 */
package app.analytics.events;

import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.library.videoedit.XavEditClip;
import com.lorvodex.library.videoedit.XavEditTimeline;
import com.lorvodex.library.videoedit.XavEditTrack;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import app.image.helper.PreviewView;
import app.device.HeyLog;
import app.core.utils.config.NetworkConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SelectVideoRenderCallback extends Lambda implements Function1 {
    public final String $clipPath;
    public final String $outputPath;
    public final TaltaNixModel $editModel;
    /**
     * Kotlin reference cell shared with the code that built this callback. invoke stores the
     * output's XavAVFileInfo in it, so the creator can see it too. Later steps read duration,
     * width and height back from it.
     */
    public final ObjectRef $fileInfoRef;
    public final PreviewView $previewView;
    public final XavEditTimeline $xavTimeline;
    /**
     * The source's longer side as given by the caller; it is used only for the vertical
     * translation applied above 1280.
     */
    public final int $wideSide;

    public SelectVideoRenderCallback(String outputPath, XavEditTimeline xavTimeline, int wideSide, TaltaNixModel editModel, ObjectRef fileInfoRef, PreviewView previewView, String clipPath) {
        super(1);
        this.$outputPath = outputPath;
        this.$xavTimeline = xavTimeline;
        this.$wideSide = wideSide;
        this.$editModel = editModel;
        this.$fileInfoRef = fileInfoRef;
        this.$previewView = previewView;
        this.$clipPath = clipPath;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the Boolean argument, so a non-Boolean fails with ClassCastException and null
        // fails with NullPointerException.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success) {
        boolean playTimeline;
        if (success) {
            // Stored before any track work, so the file info stays in the shared reference even if
            // a later step fails.
            this.$fileInfoRef.element = XavEditWrapper.getAVFileInfo(this.$outputPath);
            // Track 0 is reused if present, otherwise appended. If neither gives a track, the
            // method ends with the default preview.
            XavEditTrack track = this.$xavTimeline.getTrack(0, 0);
            if (track == null) {
                track = this.$xavTimeline.appendTrack(0);
            }
            if (track != null) {
                // The background clip takes the transcoded output's duration, just stored, as its
                // third argument.
                XavEditClip backgroundClip = track.insertClip(this.$clipPath, 0L, ((XavAVFileInfo) this.$fileInfoRef.element).duration, 0L);
                if (backgroundClip != null) {
                    // Looks up or appends the video track the same way as the background track,
                    // but with 1 as getTrack's second argument.
                    XavEditTrack videoTrack = this.$xavTimeline.getTrack(0, 1);
                    if (videoTrack == null) {
                        videoTrack = this.$xavTimeline.appendTrack(0);
                    }
                    if (videoTrack == null) {
                        // Failing here returns before setGeneratedFilePath, so the session is left
                        // unchanged.
                        PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
                        HeyLog.logError(this.$editModel.tag, "[playSelectVideoWithRender] xavVideoTrack is null");
                        return;
                    }
                    XavAVFileInfo fileInfo = XavEditWrapper.getAVFileInfo(this.$editModel.postSession.getFilePath());
                    String tag = this.$editModel.tag;
                    StringBuilder sb = new StringBuilder();
                    sb.append("[playSelectVideoWithRender] transcoding success. path = ");
                    sb.append(this.$outputPath);
                    sb.append(". duration = ");
                    sb.append(fileInfo.duration);
                    HeyLog.logChained(tag, sb.toString());
                    PostSession postSession = this.$editModel.postSession;
                    String generatedFilePath = this.$outputPath;
                    Intrinsics.checkExpressionValueIsNotNull(generatedFilePath, "generatedFilePath");
                    // The session's generated path becomes the transcoded output; a null output
                    // path fails the check just above. It is set before the video clip is
                    // inserted, so a failure at that insert still leaves the path recorded.
                    postSession.setGeneratedFilePath(generatedFilePath);
                    String tag2 = this.$editModel.tag;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("[playSelectVideoWithRender] generated path = ");
                    sb2.append(this.$outputPath);
                    HeyLog.logChained(tag2, sb2.toString());
                    // The video clip and the overlay clip both take the session's original file,
                    // with 0 and -1 as range arguments.
                    XavEditClip videoClip = videoTrack.insertClipInRange(this.$editModel.postSession.getFilePath(), 0L, -1L);
                    if (videoClip == null) {
                        HeyLog.logError(this.$editModel.tag, "[playSelectVideoWithRender] xavVideoClip is null");
                        PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
                        return;
                    }
                    // The overlay is optional: without a track or clip, the trims are skipped and
                    // the preview still proceeds.
                    XavEditTrack overlayTrack = this.$xavTimeline.appendTrack(1);
                    if (overlayTrack == null) {
                        overlayTrack = null;
                    }
                    XavEditClip overlayClip = null;
                    if (overlayTrack != null) {
                        overlayClip = overlayTrack.insertClipInRange(this.$editModel.postSession.getFilePath(), 0L, -1L);
                    }
                    if (overlayClip != null) {
                        // Both clips get identical trims: end 0 first, then start at the
                        // transcoded output's duration.
                        videoClip.setTrimEnd(0L);
                        overlayClip.setTrimEnd(0L);
                        videoClip.setTrimStart(((XavAVFileInfo) this.$fileInfoRef.element).duration);
                        overlayClip.setTrimStart(((XavAVFileInfo) this.$fileInfoRef.element).duration);
                    }
                    videoClip.setAttributeFxParamValue("scale_x", 1.0f);
                    videoClip.setAttributeFxParamValue("scale_y", 1.0f);
                    // Shift the clip vertically when its wide side exceeds 1280
                    if (this.$wideSide > 1280) {
                        // Example: wideSide 1920 gives (1 - 1.5) / 2 = -0.25, and 2560 gives -0.5.
                        // The value is always negative here, since the branch needs more than
                        // 1280.
                        float transY = (1 - this.$wideSide * 1.0f / 1280) / 2;
                        videoClip.setAttributeFxParamValue("translation_y", transY);
                        String tag3 = this.$editModel.tag;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("[playSelectVideoWithRender] transY = ");
                        sb3.append(transY);
                        sb3.append(", wideSide = ");
                        sb3.append(this.$wideSide);
                        sb3.append(", originWidth = ");
                        sb3.append(((XavAVFileInfo) this.$fileInfoRef.element).width);
                        sb3.append(", originHeight = ");
                        sb3.append(((XavAVFileInfo) this.$fileInfoRef.element).height);
                        HeyLog.logChained(tag3, sb3.toString());
                    }
                    // Dumps the timeline's info under the debug flag only, before previewing.
                    if (NetworkConfig.isDebug()) {
                        this.$xavTimeline.printInfo();
                    }
                    // On true, the filter is applied, the view gets previewOk(true) and the
                    // capture is released, in that order. On false, it logs and ends like the
                    // other failures.
                    playTimeline = this.$editModel.previewVideo(this.$xavTimeline, this.$previewView);
                    if (playTimeline) {
                        this.$editModel.applyFilter();
                        this.$previewView.previewOk(true);
                        this.$editModel.releaseCapture();
                        return;
                    }
                    HeyLog.logError(this.$editModel.tag, "[playSelectVideoWithRender] isPlayOk is false");
                    PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
                    return;
                }
                PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
                HeyLog.logError(this.$editModel.tag, "[playSelectVideoWithRender] backgroundClip is null");
                return;
            }
            // Reached when no track could be found or appended; this path and the failed-transcode
            // path below log nothing.
            PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
            return;
        }
        // A failed transcode leaves the shared file info untouched.
        PreviewView.PreviewViewDefaults.previewNoWithDefaults(this.$previewView, null, 1, null);
    }
}
