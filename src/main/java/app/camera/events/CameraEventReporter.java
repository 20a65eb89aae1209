/*
 * Reports camera-screen user actions to the tracker. Each report method returns at once when
 * disabled is true. Otherwise it creates a fresh TrackBuilder and attaches a click-event setter
 * for the postcamera feed source and an action setter, adding caption, context or live-event
 * setters for some events, and then calls track(). No builder outlives a call, so the disabled
 * flag is the only state these methods share.
 */
package app.camera.events;

import tracker.model.TrackBuilder;
import app.config.BuildMode;
import kotlin.jvm.internal.Intrinsics;

public final class CameraEventReporter {
    /**
     * Read on every report call; because it is public and not final, other code can change it
     * after construction to turn reporting on or off.
     */
    public boolean disabled;

    public CameraEventReporter() {
        // Only mode 0 disables reporting; any other value from BuildMode.getMode leaves reporting
        // enabled.
        this.disabled = BuildMode.getMode() == 0;
    }

    public final void reportPostcamera() {
        if (this.disabled) {
            return;
        }
        // Pairs the postcamera header with BeautyFooter, which sets target img_video_beauty and
        // action add_to_hey.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(PostcameraHeader.INSTANCE);
        trackBuilder.withAction(BeautyFooter.INSTANCE);
        trackBuilder.track();
    }

    // Mode indices map to labels: 0 is text, 2 is single-click video, anything else is shooting.
    public final void reportModes(int i, int i2) {
        // The second argument picks the caption label and the first picks the context label, using
        // the same mapping; for example, reportModes(0, 2) gives the caption "单击视频" and the
        // context "文字".
        String str;
        if (this.disabled) {
            return;
        }
        // str2 holds the default label and is overwritten only when i is 0 or 2, so i = 1 or any
        // unlisted value keeps it.
        String str2 = "拍摄";
        if (i2 != 0) {
            str = str2;
            if (i2 != 1) {
                str = i2 == 2 ? "单击视频" : str2;
            }
        } else {
            str = "文字";
        }
        if (i != 0) {
            if (i != 1) {
                str2 = i == 2 ? "单击视频" : str2;
            }
        } else {
            str2 = "文字";
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        // New setter objects are built on every call because they carry the chosen labels, while
        // the header and footer singletons carry none.
        trackBuilder.withCaption(new CaptureLabelSetter(str));
        trackBuilder.withContext(new ModeLabelSetter(str2));
        trackBuilder.withClickEvent(ModeHeader.INSTANCE);
        trackBuilder.withAction(ModeFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportRouter(String routerSource) {
        // The null check runs before the disabled test, so a null source throws even when
        // reporting is off.
        Intrinsics.checkParameterIsNotNull(routerSource, "routerSource");
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        // Live id and host id are sent as "0", along with the given source.
        trackBuilder.withLiveEvent(new RouterSourceSetter(routerSource));
        trackBuilder.withClickEvent(RouterHeader.INSTANCE);
        trackBuilder.withAction(PageviewFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportVideoPage() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(VideoPageHeader.INSTANCE);
        trackBuilder.withAction(VideoPageFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportShoot() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ShootHeader.INSTANCE);
        trackBuilder.withAction(ShootFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportLightOff() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        // Light-off uses LightHeader while light-on uses LightOnHeader; both set the same feed
        // source.
        trackBuilder.withClickEvent(LightHeader.INSTANCE);
        trackBuilder.withAction(LightOffFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportLightOn() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(LightOnHeader.INSTANCE);
        trackBuilder.withAction(LightOnFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportImageSubmit() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ImageSubmitHeader.INSTANCE);
        trackBuilder.withAction(ImageSubmitFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportVideoSubmit() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(VideoSubmitHeader.INSTANCE);
        trackBuilder.withAction(VideoSubmitFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportBack() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(BackHeader.INSTANCE);
        trackBuilder.withAction(BackFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportTextEdit() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(TextEditHeader.INSTANCE);
        trackBuilder.withAction(TextEditFooter.INSTANCE);
        trackBuilder.track();
    }

    public final void reportOrientSwitch() {
        if (this.disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(OrientSwitchHeader.INSTANCE);
        trackBuilder.withAction(OrientSwitchFooter.INSTANCE);
        trackBuilder.track();
    }
}
