/*
 * Holds export settings as public mutable fields: video size, profile and bitrate, audio bitrate,
 * a metadata string and a watermark placement. Video and audio configs each offer defaultConfig
 * and isValid; their fields start at 0, so a freshly constructed config fails isValid while
 * defaultConfig passes.
 */
package com.lorvodex.library.videoedit.define;

public class XavCompileConfig {

    public VideoConfig videoConfig = new VideoConfig();

    public AudioConfig audioConfig = new AudioConfig();

    public String metadata = "";

    public XavWatermarkPosition watermark = new XavWatermarkPosition();

    public static class VideoConfig {

        public int outputWideSide = 0;

        public int videoProfile = 0;

        public int bitrate = 0;

        /**
         * Size and bitrate stay Undefined but the profile becomes Baseline, so the result passes
         * isValid.
         */
        public static VideoConfig defaultConfig() {
            VideoConfig config     = new VideoConfig();

            config.outputWideSide  = XavAVDef.Undefined;
            config.videoProfile    = XavAVDef.VideoProfile.BaselineProfile;
            config.bitrate         = XavAVDef.Undefined;

            return config;
        }

        public boolean isValid() {
            /*
             * 水平预览，outputWideSide为宽边度量！
             * 垂直预览，outputWideSide为高边度量！
             */
            if (outputWideSide != XavAVDef.Undefined) {
                // A set size must lie in 256..4096 inclusive; 200 or 5000 fail, while 0 skips this
                // check.
                if (outputWideSide < 256 || outputWideSide > 4096) {
                    return false;
                }
            }

            if (!XavAVDef.VideoProfile.isValid(videoProfile))
                return false;

            // Zero passes here; only a negative bitrate fails.
            if (bitrate < XavAVDef.Undefined)
                return false;

            return true;
        }
    }

    public static class AudioConfig {

        public int bitrate = 0;

        public static AudioConfig defaultConfig() {
            AudioConfig config  = new AudioConfig();
            // 128000 is one of the AudioBitrate values, so the default passes isValid.
            config.bitrate      = 128000;

            return config;
        }

        public boolean isValid() {
            if (!XavAVDef.AudioBitrate.isValid(bitrate))
                return false;

            return true;
        }
    }

    /**
     * Non-static, so each instance needs an enclosing XavCompileConfig, which the watermark field
     * initializer supplies.
     */
    public class XavWatermarkPosition {
        public float centerX = 0.4f;
        public float centerY = 0.4f;
        public float scale = 1.0f;
        public String resPath = "";
    }
}
