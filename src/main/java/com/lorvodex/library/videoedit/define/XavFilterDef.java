/*
 * Defines string constants that name video and audio effects, plus nested holder classes whose
 * string constants name each effect's parameter keys. Some holders also carry enums whose
 * constants store an int code in a public value field, set through a constructor; in several of
 * them that code differs from the ordinal. Keys are plain string literals, so the same text, such
 * as "intensity", "radius" or "res_path", appears in several holders and compares equal across
 * them. Only the enclosing holder class groups a key with an effect.
 */
package com.lorvodex.library.videoedit.define;

/**
 * Serves only as a namespace: every member is a static constant or a nested type, so no instance
 * is ever needed.
 */
public class XavFilterDef {
      /**
       * Video effect identifiers carry the fx_v_ prefix, while the two audio ones further down
       * carry fx_a_; matching must use the exact literal.
       */
      public static final String ID_FLIP = "fx_v_flip";
      public static final String ID_TRANSFORM2D = "fx_v_transform2d";
      public static final String ID_OPACITY = "fx_v_opacity";
      /**
       * Unlike the identifiers around it, this value has no fx_ prefix, so a test on that prefix
       * will not match it.
       */
      public static final String NONE = "none";
      public static final String ID_EXTRA_SOURCE = "fx_v_extra_layer";
      public static final String ID_ANIMATION_V = "fx_v_animationv";
      public static final String ID_SENSETIME = "fx_v_sensetime";
      public static final String ID_LUT_3D = "fx_v_lut_3d";
      public static final String ID_BLEND = "fx_v_blend";
      public static final String ID_SPECIAL_FILTER = "fx_v_more_layer";
      public static final String ID_ATTRIBUTES_FX = "fx_v_attributes";
      public static final String ID_CROP_FRAME = "fx_v_crop_frame";
      public static final String ID_TRANSFORM_STICKER = "fx_v_transform_sticker";
      public static final String ID_BLACK_WHITE = "fx_v_black_white";

      public static final String AUDIO_ID_PITCH = "fx_a_pitch";
      public static final String AUDIO_ID_ENHANCER = "fx_a_enhancer";

      /**
       * Keys are listed as two groups, each an enable key followed by one setting key.
       */
      public static class FxAudioApmParams {
            public static final String ENABLE_NOISE_SUPPRESSION = "enable_ns";
            public static final String NS_POLICY = "ns_policy";
            public static final String ENABLE_GAIN_CONTROL = "enable_agc";
            public static final String AGC_DBFS = "agc_dbfs";
            
      }

      /**
       * The same five key literals reappear in FxExtraSourceParams and FxImageMaskParams, so a map
       * written with either holder's constants holds identical entries.
       */
      public static class FxTransform2DParams {
            // center
            public static final String TRANSLATION_X = "translation_x";
            public static final String TRANSLATION_Y = "translation_y";

            // scale
            public static final String SCALE_X = "scale_x";
            public static final String SCALE_Y = "scale_y";

            // rotate
            public static final String ROTATION_ANGLE = "rotation_angle";

      }
      
      /**
       * One shift key per RGB channel, each stored as a separate entry.
       */
      public static class FxDispersionParams {
            public static final String RED_SHIFT = "red_shift";
            public static final String GREEN_SHIFT = "green_shift";
            public static final String BLUE_SHIFT = "blue_shift";
      }

      public static class FxBlendParams {
            /**
             * Unlike the other enums here, this one has no int field, so a constant is told apart
             * only by its name or ordinal. EXavBlendModeNormal has ordinal 0 and
             * EXavBlendModeNone, the last of the 30, has ordinal 29. Inserting or reordering
             * constants shifts the ordinal of every constant after the change.
             */
            public enum EXavBlendMode {
                  EXavBlendModeNormal,
                  EXavBlendModeDarken,
                  EXavBlendModeMultiply,
                  EXavBlendModeColorBurn,
                  EXavBlendModeLinearBurn,
                  EXavBlendModeDarkerColor,
                  EXavBlendModeLighten,
                  EXavBlendModeScreen,
                  EXavBlendModeColorDodge,
                  EXavBlendModeLinearDodge,
                  EXavBlendModeLighterColor,
                  EXavBlendModeOverlay,
                  EXavBlendModeSoftLight,
                  EXavBlendModeHardLight,
                  EXavBlendModeVividLight,
                  EXavBlendModeLinearLight,
                  EXavBlendModePinLight,
                  EXavBlendModeHardMix,
                  EXavBlendModeDifference,
                  EXavBlendModeExclusion,
                  EXavBlendModeSubtract,
                  EXavBlendModeDivide,
                  EXavBlendModeHue,
                  EXavBlendModeSaturation,
                  EXavBlendModeColor,
                  EXavBlendModeLuminosity,
                  EXavBlendModeMask,
                  EXavBlendModeSourceOver,
                  EXavBlendModeAdd,
                  EXavBlendModeNone
            }

            /**
             * EXavBlendMode
             */

            public static final String BLEND_MODE = "blend_mode";

            /**
             * Same "res_path" literal as in FxTurbulentNoiseParams and FxImageMaskParams.
             */
            public static final String RES_PATH = "res_path";

            /**
             * Same "intensity" literal as many other holders in this class.
             */
            public static final String INTENSITY = "intensity";
      }

      public static class FxExtraSourceParams {
            /**
             * The key text does not follow the constant's name, so search by the literal when
             * tracing where it is read.
             */
            public static final String EXTRA_SOURCE_INDEX = "gpu_extra_filter_index";

            public static final String ENABLE_TRANSFORM2D = "enable_transfrom2d";
            // center
            public static final String TRANSLATION_X = "translation_x";
            public static final String TRANSLATION_Y = "translation_y";
            // scale
            public static final String SCALE_X = "scale_x";
            public static final String SCALE_Y = "scale_y";
            // rotate
            public static final String ROTATION_ANGLE = "rotation_angle";
      }

      /**
       * The first seven keys name beauty adjustments; the remaining keys cover detection counts,
       * face rect and beauty flags, and a sticker path.
       */
      public static class FxSensetimeParams {
            public static final String SMOOTH = "smooth";
            public static final String REDDEN = "redden";
            public static final String SHRINK_FACE = "shrink_face";
            public static final String ENLARGE_EYE = "enlarge_eye";
            public static final String WHITEN = "whiten";
            public static final String NARROW_FACE = "narrow_face";
            public static final String SHRINK_JAW = "shrink_jaw";

            public static final String DETECT_FACE_COUNT = "detect_face_count";
            public static final String USED_FACE_RECT = "used_face_rect";
            public static final String USED_BEAUTY = "used_beauty";
            public static final String STICKER_PATH = "sticker_path";
      }

      public static class FxLut3DParams {
            /**
             * Uses "lookup_res_path" rather than the generic "res_path" of other holders, so the
             * two keys never collide.
             */
            public static final String RESOURCE_PATH = "lookup_res_path";
            /**
             * Same "mode" literal as FxAnimationVParams.MODE.
             */
            public static final String MODE = "mode";
            public static final String INTENSITY = "intensity";
      }

      /**
       * The value field is not the ordinal: AspectCrop has ordinal 1 but value 2, and Stretch
       * ordinal 2 but value 4. Code needing the code must read value rather than ordinal().
       */
      public enum EXavEffectROIMode {
            AspectFit(1), // 这样调用的 .value 就是当前默认的值
            AspectCrop(2),
            Stretch(4);

            /**
             * Public and not final, and each enum constant is one shared instance, so assigning to
             * value anywhere changes it for every reader. Each constant here goes through the int
             * constructor, which replaces this -1.
             */
            public int value = -1; // 内部默认是-1

            EXavEffectROIMode() {

            }

            /**
             * The field initializer runs before this body, so the argument overwrites the -1.
             */
            EXavEffectROIMode( int value ) {
                  this.value = value;
            }
      }

      public static class FxAnimationVParams {
            public static final String PREMULTIPLY = "premultiply";
            public static final String MODE = "mode";
            public static final String INTENSITY = "intensity";

      }

      public static class FxOpeningSequenceParams {
            public static final String OPENING_SEQ_DIREDTION = "opening_seq_direction";

            public enum EXavOpeningSequenceDirection {
                  /**
                   * Codes start at 1, so value is ordinal plus one: Vertical has ordinal 0 and
                   * value 1, Horizontal ordinal 1 and value 2.
                   */
                  Opening_Sequence_Direction_Vertical(1),
                  Opening_Sequence_Direction_Horizontal(2);

                  public int value = -1; // 内部默认是-1

                  EXavOpeningSequenceDirection() {

                  }

                  EXavOpeningSequenceDirection( int value ) {
                        this.value = value;
                  }
            }
      }

      public static class FxOpacityParams {
            /**
             * Here value matches ordinal (FadeIn 0, FadeOut 1, Constant 2) only because of the
             * written order. Adding a constant mid-list without adjusting the codes breaks that
             * match.
             */
            public enum EXavOpacityMode {
                  Opacity_FadeIn(0),
                  Opacity_FadeOut(1),
                  Opacity_Constant(2);

                  public int value = -1; // 内部默认是-1

                  EXavOpacityMode() {

                  }

                  EXavOpacityMode( int value ) {
                        this.value = value;
                  }
            }

            public static final String OPACTIY_MODE = "opacity_mode";
            public static final String OPACITY = "opacity";
      }

      public static class FxScaleParams {
            public static final String SCALE_MODE = "scale_mode";
            public static final String SCALE_VALUE = "scale_value";
            /**
             * A separate key from SCALE_VALUE, so both entries can sit in one map at once.
             */
            public static final String INIT_SCALE_VALUE = "init_scale_value";
      }

      /**
       * Ten independent keys, none shared with another holder; grain contrast uses a different
       * literal.
       */
      public static class FxColorAdjustmentParams {
            public static final String BRIGHTNESS = "brightness";
            public static final String HUE = "hue";
            public static final String SATURATION = "saturation";
            public static final String GAMMA = "gamma";
            public static final String SHADOW = "shadow";
            public static final String HIGHLIGHT = "highlight";
            public static final String CONTRAST = "contrast";
            public static final String EXPOSURE = "exposure";
            public static final String TINT = "tint";
            public static final String TEMPERATURE = "temperature";
      }

      public static class FxSpecialFilterParams {
            /**
             * All keys here share the layer_ prefix.
             */
            public static final String SPECIAL_MAIN_TYPE = "layer_main_type";
            public static final String TOTAL_INTENSITY = "layer_total_intensity";

            /**
             * Five numbered resource path keys, layer_path1 to layer_path5; a sixth layer has no
             * key.
             */
            public static final String RESOURCE_PATH1 = "layer_path1";
            public static final String RESOURCE_PATH2 = "layer_path2";
            public static final String RESOURCE_PATH3 = "layer_path3";
            public static final String RESOURCE_PATH4 = "layer_path4";
            public static final String RESOURCE_PATH5 = "layer_path5";
      }

      public static class FxGreyParams {
            public static final String GREY_MODE = "grey_mode";
      }

      public static class FxFlipParams {

            /**
             * None uses -1, so value is ordinal minus one: None is ordinal 0 and value -1,
             * Horizontal 1 and 0, Vertical 2 and 1.
             */
            public enum EXavFlipOrientation {
                  None( -1 ), // 这样调用的 .value 就是当前默认的值
                  Horizontal( 0 ),
                  Vertical( 1 );

                  /**
                   * The -1 initializer equals None's own code, so None ends with -1 either way.
                   */
                  public int value = -1;

                  EXavFlipOrientation() {

                  }

                  EXavFlipOrientation( int value ) {
                        this.value = value;
                  }
            }

            public static final String ORIENTATION = "orientation";
      }

      public static class FxMirrorParams {
            /**
             * Same offset as the flip enum: value is ordinal minus one, so Left_Right_Up_Down has
             * ordinal 3 and value 2.
             */
            public enum EXavMirrorMode {
                  None( -1 ), // 这样调用的 .value 就是当前默认的值
                  Left_Right( 0 ),
                  Up_Down( 1 ),
                  Left_Right_Up_Down( 2 );

                  public int value = -1;

                  EXavMirrorMode() {

                  }

                  EXavMirrorMode( int value ) {
                        this.value = value;
                  }
            }

            public static final String MODE = "mirror_mode";
      }

      public static class FxAudioPitchParams {
            public static final String PITCH = "pitch";
      }

      /**
       * Distinct from FxCropFrameParams, whose crop_-prefixed keys name origin and size instead.
       */
      public static class FxCropParams {
            public static final String NUMERATOR = "crop_num";
            public static final String DENOMINATOR = "crop_den";

      }

      /**
       * The only key is the shared "intensity" literal, as in the clarity, vignette and sharpen
       * holders.
       */
      public static class FxGlitchParams {
            public static final String INTENSITY = "intensity";
      }

      public static class FxClarityParams {
            public static final String INTENSITY = "intensity";
      }

      public static class FxGrainParams{
            public static final String INTENSITY = "intensity";
            /**
             * "contrastGrain" differs from the "contrast" literal in FxColorAdjustmentParams, so
             * the two never collide in one map.
             */
            public static final String CONTRAST = "contrastGrain";
      }

      public static class FxVignetteParams {
            public static final String INTENSITY = "intensity";
      }

      /**
       * Three boxes, each with a top and a bottom y key numbered 1 to 3, plus one split_mode key.
       */
      public static class FxBlack3Params{
            public static final String SPLIT_MODE = "split_mode";
            public static final String BOX_1_TOP_Y = "box_1_top_y";
            public static final String BOX_1_BOTTOM_Y = "box_1_bottom_y";
            public static final String BOX_2_TOP_Y = "box_2_top_y";
            public static final String BOX_2_BOTTOM_Y = "box_2_bottom_y";
            public static final String BOX_3_TOP_Y = "box_3_top_y";
            public static final String BOX_3_BOTTOM_Y = "box_3_bottom_y";
      }

      public static class FxWiggleParams {
            public static final String SPEED = "wiggle_speed";
            /**
             * The "wiggle_angle" literal differs from the plain "angle" key in FxMotionBlurParams.
             */
            public static final String ANGLE = "wiggle_angle";
      }


      /**
       * Both literals match FxBlendParams keys, so one map can carry values for either.
       */
      public static class FxTurbulentNoiseParams {
            public static final String INTENSITY = "intensity";
            public static final String RES_PATH = "res_path";
      }

      /**
       * Keys here are camelCase, unlike the snake_case keys elsewhere, and none matches
       * FxVignetteParams, whose only key is "intensity".
       */
      public static class FxVignetteAeParams {
            public static final String PIN_HIGHTLIGHTS = "pinHighlights";
            public static final String ANGLE_VIEW = "angleView";
            public static final String CENTER_X = "centerX";
            public static final String CENTER_Y = "centerY";
            public static final String VIGNETTE_RANGE = "vignetteRange";
            public static final String AMOUNT = "amount";
      }

      /**
       * Four keys giving an origin point and a size, all prefixed crop_.
       */
      public static class FxCropFrameParams {
            public static final String ORIGIN_X = "crop_origin_x";
            public static final String ORIGIN_Y = "crop_origin_y";
            public static final String SIZE_WIDTH = "crop_size_width";
            public static final String SIZE_HEIGHT = "crop_size_height";
      }

      public static class FxGaussBlurParams {
            /**
             * "radius" is shared by the Gauss, motion, fast and focus blur holders.
             */
            public static final String RADIUS = "radius";
      }

      public static class FxMotionBlurParams {
            public static final String RADIUS = "radius";
            /**
             * Only the motion blur adds an angle key on top of the shared radius.
             */
            public static final String ANGLE = "angle";
      }

      public static class FxFastBlurParams {
            public static final String RADIUS = "radius";
      }


      public static class FxFocusBlurParams {
            public static final String RADIUS = "radius";
      }

      /**
       * Adds a resource path to the same five transform literals used by FxTransform2DParams.
       */
      public static class FxImageMaskParams {
            public static final String RES_PATH = "res_path";

            public static final String SCALE_X = "scale_x";
            public static final String SCALE_Y = "scale_y";
            public static final String TRANSLATION_X = "translation_x";
            public static final String TRANSLATION_Y = "translation_y";
            public static final String ROTATION_ANGLE = "rotation_angle";
      }

      public static class FxSharpenParams {
            public static final String INTENSITY = "intensity";
      }

      /**
       * The suffix n, from 1 to 8, pairs each original channel key with the replaced key of the
       * same channel and n. For example, slot 3 pairs original_color_r_3 with replaced_color_r_3,
       * and likewise for g and b. No ninth slot has keys.
       */
      public static class FxColorReplaceVParams {

            /**
             * Same "premultiply" literal as FxAnimationVParams.PREMULTIPLY.
             */
            public static final String PREMULTIPLY = "premultiply";
            // origin r
            public static final String ORIGIN_RED_1 = "original_color_r_1";
            public static final String ORIGIN_RED_2 = "original_color_r_2";
            public static final String ORIGIN_RED_3 = "original_color_r_3";
            public static final String ORIGIN_RED_4 = "original_color_r_4";
            public static final String ORIGIN_RED_5 = "original_color_r_5";
            public static final String ORIGIN_RED_6 = "original_color_r_6";
            public static final String ORIGIN_RED_7 = "original_color_r_7";
            public static final String ORIGIN_RED_8 = "original_color_r_8";

            // origin g
            public static final String ORIGIN_GREEN_1 = "original_color_g_1";
            public static final String ORIGIN_GREEN_2 = "original_color_g_2";
            public static final String ORIGIN_GREEN_3 = "original_color_g_3";
            public static final String ORIGIN_GREEN_4 = "original_color_g_4";
            public static final String ORIGIN_GREEN_5 = "original_color_g_5";
            public static final String ORIGIN_GREEN_6 = "original_color_g_6";
            public static final String ORIGIN_GREEN_7 = "original_color_g_7";
            public static final String ORIGIN_GREEN_8 = "original_color_g_8";

            // origin b
            public static final String ORIGIN_BLUE_1 = "original_color_b_1";
            public static final String ORIGIN_BLUE_2 = "original_color_b_2";
            public static final String ORIGIN_BLUE_3 = "original_color_b_3";
            public static final String ORIGIN_BLUE_4 = "original_color_b_4";
            public static final String ORIGIN_BLUE_5 = "original_color_b_5";
            public static final String ORIGIN_BLUE_6 = "original_color_b_6";
            public static final String ORIGIN_BLUE_7 = "original_color_b_7";
            public static final String ORIGIN_BLUE_8 = "original_color_b_8";


            // r
            public static final String REPLACE_RED_1 = "replaced_color_r_1";
            public static final String REPLACE_RED_2 = "replaced_color_r_2";
            public static final String REPLACE_RED_3 = "replaced_color_r_3";
            public static final String REPLACE_RED_4 = "replaced_color_r_4";
            public static final String REPLACE_RED_5 = "replaced_color_r_5";
            public static final String REPLACE_RED_6 = "replaced_color_r_6";
            public static final String REPLACE_RED_7 = "replaced_color_r_7";
            public static final String REPLACE_RED_8 = "replaced_color_r_8";

            // g
            public static final String REPLACE_GREEN_1 = "replaced_color_g_1";
            public static final String REPLACE_GREEN_2 = "replaced_color_g_2";
            public static final String REPLACE_GREEN_3 = "replaced_color_g_3";
            public static final String REPLACE_GREEN_4 = "replaced_color_g_4";
            public static final String REPLACE_GREEN_5 = "replaced_color_g_5";
            public static final String REPLACE_GREEN_6 = "replaced_color_g_6";
            public static final String REPLACE_GREEN_7 = "replaced_color_g_7";
            public static final String REPLACE_GREEN_8 = "replaced_color_g_8";

            // b
            public static final String REPLACE_BLUE_1 = "replaced_color_b_1";
            public static final String REPLACE_BLUE_2 = "replaced_color_b_2";
            public static final String REPLACE_BLUE_3 = "replaced_color_b_3";
            public static final String REPLACE_BLUE_4 = "replaced_color_b_4";
            public static final String REPLACE_BLUE_5 = "replaced_color_b_5";
            public static final String REPLACE_BLUE_6 = "replaced_color_b_6";
            public static final String REPLACE_BLUE_7 = "replaced_color_b_7";
            public static final String REPLACE_BLUE_8 = "replaced_color_b_8";

            /**
             * A single key outside the numbered slots, separate from all 48 channel keys.
             */
            public static final String COUNT = "replace_count";
      }


}
