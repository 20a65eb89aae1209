/*
 * Contiguous integer codes 0 to 26 for skin treatments and face reshaping adjustments, held as
 * plain int constants rather than an enum. Each value is used once with no gaps, so a new entry
 * would take 27.
 */
package com.lorvodex.graphic;

/**
 * 美型参数，变瘦类，大眼类。
 */
public class XHSFaceBeautyType {

    /**
     * Codes 0 and 1 act on skin tone and texture; every later code adjusts a single facial feature
     * or local area.
     */
    public     static   final  int XHS_SKIN_WHITENING = 0;
    public     static   final  int XHS_SKIN_SMOOTH = 1;
    public     static   final  int XHS_THIN_FACE = 2;
    public     static   final  int XHS_NARROW_FACE = 3;
    public     static   final  int XHS_SHORT_FACE = 4;
    public     static   final  int XHS_BIG_EYE = 5;
    public     static   final  int XHS_THIN_JAW_BONE = 6;     // 瘦下颚
    public     static   final  int XHS_SHRINKAGE_PHILTRUM = 7; // 缩人中
    public     static   final  int XHS_THIN_NOSE = 8;         // 瘦鼻翼
    public     static   final  int XHS_GROWTH_NOSE = 9;       // 隆鼻
    public     static   final  int XHS_SHORT_CHIN = 10;        // 下巴
    public     static   final  int XHS_EYE_DISTANCE = 11;     // 眼距
    public     static   final  int XHS_MOUTH_RESHAPE = 12;    // 嘴型
    public     static   final  int XHS_OPEN_EYE_CORNER = 13;  // 开眼角
    public     static   final  int XHS_ROUND_EYE = 14;        // 圆眼
    public     static   final  int XHS_FOREHEAD_PLUMP = 15;   // 额头
    public     static   final  int XHS_RHINOPLASTY = 16;      // 山根隆鼻
    public     static   final  int XHS_CHEEKBONES = 17;       // 颧骨
    public     static   final  int XHS_SMILE_CORNER_MOUTH = 18;   // 笑角嘴
    public     static   final  int XHS_SPARKLE_EYE = 19;       // 闪耀眼
    public     static   final  int XHS_WHITEN_TEENTH = 20;        // 美白牙齿
    public     static   final  int XHS_EYEBROWS_THICK = 21;           // 眉毛粗细
    public     static   final  int XHS_EYEBROWS_POSITION = 22;        // 眉毛位置
    public     static   final  int XHS_EYE_ROTATE = 23;               // 眼睛旋转
    public     static   final  int XHS_LIP_RUDDY = 24;                // 红润气色
    /**
     * Codes 25 and 26 share one prefix and are the highest codes of the set.
     */
    public     static   final  int XHS_LOCAL_EXFOLIATING_BLACK_EYE = 25;     //缓解黑眼圈
    public     static   final  int XHS_LOCAL_EXFOLIATING_NASOLABIAL_FOLDS = 26; //缓解法令纹
}
