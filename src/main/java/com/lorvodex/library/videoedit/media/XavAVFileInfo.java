package com.lorvodex.library.videoedit.media;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain holder filled in from native code through its fields and private setters.
 */
public class XavAVFileInfo {
    // 文件总时长
    public long duration;
    // 码率, bits per second
    public long dataRate;
    // 文件封装类型
    public int fileType;
    // 视频宽（未经旋转的参数）
    public int width;
    // 视频高（未经旋转的参数）
    public int height;
    // 视频宽（经过旋转后的参数）
    public int displayWidth;
    // 视频高（经过旋转后的参数）
    public int displayHeight;
    // 视频帧率
    public float frameRate;
    // 视频旋转类型
    public int rotate;
    // 视频流个数
    public int videoStreamCount;
    // 音频流个数
    public int audioStreamCount;
    // 音频采样率
    public int sampleRate;
    // 音频声道数
    public int channelCount;
    // 音频码率
    public long audioBitrate;
    // 音频流的第一个解码库标识（当分析多文件时，只会保存一个）
    public int audioCodeId;
    // 视频流的第一个解码库标识（当分析多文件时，只会保存一个）
    public int videoCodeId;
    // 音视频元数据，可用于解析拍摄设备信息、经纬度等等
    public Map<String, String> metadataMap = new HashMap<>();
    // 色彩空间编码
    public ColorSpace colorSpace;
    // 数字取值范围
    public ColorRange colorRange;
    // 原色值
    public ColorPrimaries colorPrimaries;
    // 传输特性
    public TransferCharacteristic transferCharacteristic;

    /**
     * Private, so only native code can reach it; a repeated key overwrites the earlier value.
     */
    private void SetMetadataMap(String key, String value){
        this.metadataMap.put(key , value);
    }

    /**
     * Maps by value: the first declared constant carrying the value wins, so the aliases
     * EXavCOL_TRC_SMPTEST2084 and EXavCOL_TRC_SMPTEST428_1 resolve to the constants above them.
     * A value no constant carries falls back to the ordinal lookup, which throws
     * ArrayIndexOutOfBoundsException outside 0..21.
     */
    private void setTransferCharacteristic(int transferCharacteristic) {
        for (TransferCharacteristic t : TransferCharacteristic.values()) {
            if (t.value == transferCharacteristic) {
                this.transferCharacteristic = t;
                return;
            }
        }
        this.transferCharacteristic = TransferCharacteristic.values()[transferCharacteristic];
    }

    /**
     * Value lookup as well; EXavCOL_PRI_SMPTEST428_1 reuses value 10 and resolves to
     * EXavCOL_PRI_SMPTE428. Unmatched values fall back to the ordinal lookup.
     */
    private void setColorPrimaries(int colorPrimaries) {
        for (ColorPrimaries p : ColorPrimaries.values()) {
            if (p.value == colorPrimaries) {
                this.colorPrimaries = p;
                return;
            }
        }
        this.colorPrimaries = ColorPrimaries.values()[colorPrimaries];
    }

    /**
     * Ordinals equal values here since no constant is duplicated; anything outside 0..3 throws.
     */
    private void setColorRange(int colorRange) {
        this.colorRange = ColorRange.values()[colorRange];
    }

    /**
     * EXavCOL_SPC_YCOCG reuses value 8; the value lookup returns the first constant carrying it,
     * EXavCOL_SPC_YCGCO. Unmatched values fall back to the ordinal lookup.
     */
    private void setColorSpace(int colorSpace) {
        for (ColorSpace s : ColorSpace.values()) {
            if (s.value == colorSpace) {
                this.colorSpace = s;
                return;
            }
        }
        this.colorSpace = ColorSpace.values()[colorSpace];
    }

    /**
     * Constant order matters: the setters above take the first constant carrying a value, so an
     * alias must stay after the constant it copies.
     */
    public enum TransferCharacteristic {
        EXavCOL_TRC_RESERVED0(0),
        EXavCOL_TRC_BT709(1),  /* also ITU-R BT1361 */
        EXavCOL_TRC_UNSPECIFIED(2),
        EXavCOL_TRC_RESERVED(3),
        EXavCOL_TRC_GAMMA22(4),  /* also ITU-R BT470M / ITU-R BT1700 625 PAL & SECAM */
        EXavCOL_TRC_GAMMA28(5),  /* also ITU-R BT470BG */
        EXavCOL_TRC_SMPTE170M(6),  /* also ITU-R BT601-6 525 or 625 / ITU-R BT1358 525 or 625 / ITU-R BT1700 NTSC */
        EXavCOL_TRC_SMPTE240M(7),
        EXavCOL_TRC_LINEAR(8),  /* "Linear transfer characteristics" */
        EXavCOL_TRC_LOG(9),  /* "Logarithmic transfer characteristic (100:1 range)" */
        EXavCOL_TRC_LOG_SQRT(10), /* "Logarithmic transfer characteristic (100 * Sqrt(10) : 1 range)" */
        EXavCOL_TRC_IEC61966_2_4(11), /* IEC 61966-2-4 */
        EXavCOL_TRC_BT1361_ECG(12), /* ITU-R BT1361 Extended Colour Gamut */
        EXavCOL_TRC_IEC61966_2_1(13), /* IEC 61966-2-1 (sRGB or sYCC) */
        EXavCOL_TRC_BT2020_10(14), /* ITU-R BT2020 for 10-bit system */
        EXavCOL_TRC_BT2020_12(15), /* ITU-R BT2020 for 12-bit system */
        EXavCOL_TRC_SMPTE2084(16),
        /**
         * Alias carrying the same value as the constant above; it still takes its own ordinal
         * slot.
         */
        EXavCOL_TRC_SMPTEST2084(EXavCOL_TRC_SMPTE2084.value),
        EXavCOL_TRC_SMPTE428(17),
        EXavCOL_TRC_SMPTEST428_1(EXavCOL_TRC_SMPTE428.value),
        EXavCOL_TRC_ARIB_STD_B67(18), /* ARIB STD-B67, known as "Hybrid log-gamma" */
        EXavCOL_TRC_NB(19);  /* Not part of ABI */

        public int value;
        TransferCharacteristic(int val) {
            value = val;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Setters take the first constant carrying a value, so an alias must stay after the constant
     * it copies.
     */
    public enum ColorPrimaries {
        EXavCOL_PRI_RESERVED0(0),
        EXavCOL_PRI_BT709(1),  /* also ITU-R BT1361 / IEC 61966-2-4 / SMPTE RP177 Annex B */
        EXavCOL_PRI_UNSPECIFIED(2),
        EXavCOL_PRI_RESERVED(3),
        EXavCOL_PRI_BT470M(4),  /* also FCC Title 47 Code of Federal Regulations 73.682 (a)(20) */
        EXavCOL_PRI_BT470BG(5),  /* also ITU-R BT601-6 625 / ITU-R BT1358 625 / ITU-R BT1700 625 PAL & SECAM */
        EXavCOL_PRI_SMPTE170M(6),  /* also ITU-R BT601-6 525 / ITU-R BT1358 525 / ITU-R BT1700 NTSC */
        EXavCOL_PRI_SMPTE240M(7),  /* identical to above, also called "SMPTE C" even though it uses D65 */
        EXavCOL_PRI_FILM(8),  /* colour filters using Illuminant C */
        EXavCOL_PRI_BT2020(9),  /* ITU-R BT2020 */
        EXavCOL_PRI_SMPTE428(10),
        EXavCOL_PRI_SMPTEST428_1(EXavCOL_PRI_SMPTE428.value),
        EXavCOL_PRI_SMPTE431(11),  /* SMPTE ST 431-2 / DCI P3 */
        EXavCOL_PRI_SMPTE432(12),  /* SMPTE ST 432-1 / P3 D65 / Display P3 */
        EXavCOL_PRI_JEDEC_P22(13),  /* JEDEC P22 phosphors */
        EXavCOL_PRI_NB(14),  /* Not part of ABI */;

        public int value;
        ColorPrimaries(int val) {
            value = val;
        }
        public int getValue() {
            return value;
        }

    }

    public enum ColorRange {
        EXavCOL_RANGE_UNSPECIFIED(0),
        EXavCOL_RANGE_MPEG(1),
        EXavCOL_RANGE_JPEG(2),
        EXavCOL_RANGE_NB(3);

        public int value;

        ColorRange(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Setters take the first constant carrying a value, so an alias must stay after the constant
     * it copies.
     */
    public enum ColorSpace {
        EXavCOL_SPC_RGB(0),
        /* order of coefficients is actually GBR, also IEC 61966-2-1 (sRGB) */
        EXavCOL_SPC_BT709(1),  /* also ITU-R BT1361 / IEC 61966-2-4 xvYCC709 / SMPTE RP177 Annex B */
        EXavCOL_SPC_UNSPECIFIED(2),
        EXavCOL_SPC_RESERVED(3),
        EXavCOL_SPC_FCC(4),  /* FCC Title 47 Code of Federal Regulations 73.682 (a)(20) */
        EXavCOL_SPC_BT470BG(5),  /* also ITU-R BT601-6 625 / ITU-R BT1358 625 / ITU-R BT1700 625 PAL & SECAM / IEC 61966-2-4 xvYCC601 */
        EXavCOL_SPC_SMPTE170M(6),  /* also ITU-R BT601-6 525 / ITU-R BT1358 525 / ITU-R BT1700 NTSC */
        EXavCOL_SPC_SMPTE240M(7),  /* identical to above, also called "SMPTE C" even though it uses D65 */
        EXavCOL_SPC_YCGCO(8),  /* Used by Dirac / VC-2 and H.264 FRext, see ITU-T SG16 */
        EXavCOL_SPC_YCOCG(EXavCOL_SPC_YCGCO.value),
        EXavCOL_SPC_BT2020_NCL(9),  /* ITU-R BT2020 non-constant luminance system */
        EXavCOL_SPC_BT2020_CL(10), /* ITU-R BT2020 constant luminance system */
        EXavCOL_SPC_SMPTE2085(11), /* SMPTE 2085, Y'D'zD'x */
        EXavCOL_SPC_CHROMA_DERIVED_NCL(12), /* Chromaticity-derived non-constant luminance system */
        EXavCOL_SPC_CHROMA_DERIVED_CL(13), /* Chromaticity-derived constant luminance system */
        EXavCOL_SPC_ICTCP(14), /* ITU-R BT.2100-0, ICtCp */
        EXavCOL_SPC_NB(15);  /* Not part of ABI */

        public int value;

        ColorSpace(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

    }
}
