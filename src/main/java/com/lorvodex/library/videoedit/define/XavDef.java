/*
 * Defines integer constants for camera position, capture resolution, capture flags, flash and
 * capture mode, export aspect ratio and compile flags, plus a deprecated audio settings holder.
 * CaptureFlags and CompileFlags hold distinct bit values that can be combined with |, while the
 * other groups are single choice values.
 */
package com.lorvodex.library.videoedit.define;

public class XavDef {

    //// Camera & Capture

    public static class CameraPosition {

        public final static int Back = 0;

        public final static int Front = 1;
    }

    public static class CaptureResolution {

        public final static int V_1080P = 0;

        public final static int V_720P = 1;

        public final static int V_540P = 2;

        public final static int V_480P = 3;
    }

    public static class CaptureFlags {

        /**
         * RECORD_ORIGINAL is 0, so it means RECORD_ATTACH_FILTER is not set; testing flags &
         * RECORD_ORIGINAL always gives 0.
         */
        public final static int RECORD_ORIGINAL = 0x00000000;

        public final static int RECORD_ATTACH_FILTER = 0x00000001;

        public final static int FRONT_CAMERA_NO_MIRROR = 0x00000002;

        /**
         * Combining FRONT_CAMERA_NO_MIRROR with TAKE_PICTURE_SAVE_FILE gives 0x12.
         */
        public final static int TAKE_PICTURE_SAVE_FILE = 0x00000010;

        public final static int INSENSITIVE_DEVICE_ORIENTATION = 0x00000020;
    }

    public static class CaptureFlashMode {

        public final static int OFF = 0;

        public final static int ON = 1;

        public final static int AUTO = 2;
    }

    public static class CaptureMode {

        public final static int VIDEO = 0;

        public final static int PICTURE = 1;
    }

    //// Compile & Export
    public static class VideoAspectRatio {

        public final static int AR_FIT = 0;

        public final static int AR_1x1 = 1;

        public final static int AR_4x3 = 2;

        public final static int AR_3x4 = 3;

        public final static int AR_16x9 = 4;

        public final static int AR_9x16 = 5;
    }

    @Deprecated
    public static class AudioConfiguration {

        public int bitrate = 0;

        public int channelCount = XavAVDef.Undefined;

        public int sampleRate = XavAVDef.Undefined;

        /**
         * Ends with Stereo, 44100 Hz and 128000 bps, so a new instance passes isValid.
         */
        public AudioConfiguration(){

            this.bitrate        = 0;
            this.channelCount   = XavAVDef.AudioChannelCount.Stereo;
            this.sampleRate     = XavAVDef.AudioSampleRate.SR_44100HZ;
            this.bitrate        = 128000;
        }

        /**
         * Valid only when sample rate, channel count and bitrate each match an XavAVDef list.
         */
        public boolean isValid() {

            boolean is_valid_sample_rate  = XavAVDef.AudioSampleRate.isValid(sampleRate);
            boolean is_valid_channel_cnt  = XavAVDef.AudioChannelCount.isValid(channelCount);
            boolean is_valid_bitrate      = XavAVDef.AudioBitrate.isValid(bitrate);

            if (!is_valid_sample_rate || !is_valid_channel_cnt || !is_valid_bitrate)
                return false;

            return true;
        }
    }

    public static class CompileFlags {

        /**
         * Each flag is its own bit; for example DISABLE_HARDWARE_ENCODER | ONLY_OUTPUT_AUDIO is
         * 0x5.
         */
        public final static int DISABLE_HARDWARE_ENCODER = 0x1;

        public final static int USED_LOWER_BITRATE = 0x2;

        public final static int ONLY_OUTPUT_AUDIO = 0x4;

        public final static int FORCE_KEEP_RESOLUTION = 0x8;

        public final static int FULL_I_FRAME = 0x10;  //全I帧合成

        public final static int USED_WATERMARK = 0x1000;
    }
}
