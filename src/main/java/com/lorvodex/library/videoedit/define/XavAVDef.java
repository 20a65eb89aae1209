/*
 * Collects integer constants for video frame rate and profile and for audio channel count, sample
 * rate and bitrate, each group in a nested class with an isValid check. Every group shares
 * Undefined, which is 0 and accepted by no isValid, so an unset value always fails validation. The
 * checks are exact-match lists rather than ranges, so 29 fps or 100000 bps is rejected.
 */
package com.lorvodex.library.videoedit.define;

public class XavAVDef {

    public final static int Undefined = 0;

    public static class VideoFPS {

        public final static int Undefined = XavAVDef.Undefined;

        public final static int FPS_25 = 25;

        public final static int FPS_24 = 24;

        public final static int FPS_30 = 30;

        /**
         * Accepts only 24, 25 or 30; for example 60 returns false.
         */
        public static boolean isValid(int fps) {
            if (fps != FPS_24
                    && fps != FPS_25
                    && fps != FPS_30)
                return false;

            return true;
        }
    }

    public static class VideoProfile {

        public final static int Undefined = XavAVDef.Undefined;

        public final static int BaselineProfile = 1;

        public final static int MainProfile = 2;

        public final static int HighProfile = 3;

        /**
         * Accepts 1, 2 or 3, so a VideoConfig whose profile is left at 0 fails its own isValid.
         */
        public static boolean isValid(int profile) {
            if (profile != BaselineProfile
                    && profile != MainProfile
                    && profile != HighProfile)
                return false;

            return true;
        }
    }

    public static class AudioChannelCount {

        public final static int Undefined = XavAVDef.Undefined;

        public final static int Mono = 1;

        public final static int Stereo = 2;

        /**
         * Only 1 or 2 channels pass.
         */
        public static boolean isValid(int channels) {
            if (channels != Mono
                    && channels != Stereo)
                return false;

            return true;
        }
    }

    public static class AudioSampleRate {

        public final static int Undefined = XavAVDef.Undefined;

        public final static int SR_16000HZ = 16000;

        public final static int SR_22050HZ = 22050;

        public final static int SR_44100HZ = 44100;

        public final static int SR_48000HZ = 48000;

        /**
         * Only the four listed rates pass; 32000 Hz, for instance, is rejected.
         */
        public static boolean isValid(int sampleRate) {
            if (sampleRate != SR_16000HZ
                    && sampleRate != SR_22050HZ
                    && sampleRate != SR_44100HZ
                    && sampleRate != SR_48000HZ)
                return false;

            return true;
        }
    }

    public static class AudioBitrate {

        public final static int Undefined = XavAVDef.Undefined;

        public final static int BR_64KBPS = 64000;

        public final static int BR_96KBPS = 96000;

        public final static int BR_128KBPS = 128000;

        public final static int BR_192KBPS = 192000;

        /**
         * Values are in bits per second, so 128 fails while 128000 passes.
         */
        public static boolean isValid(int bitrate) {
            if (bitrate != BR_64KBPS
                    && bitrate != BR_96KBPS
                    && bitrate != BR_128KBPS
                    && bitrate != BR_192KBPS)
                return false;

            return true;
        }
    }
}
