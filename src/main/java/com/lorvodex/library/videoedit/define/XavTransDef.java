/*
 * Declares string identifiers for four video transitions and two holder classes. Each holder has
 * one parameter key and an enum whose constants store an int code in a public, non-final value
 * field.
 */
package com.lorvodex.library.videoedit.define;

public class XavTransDef {

      public static final String ID_VIDEO_FADE = "trans_v_fade";
      public static final String ID_VIDEO_SLIDE = "trans_v_slide";
      public static final String ID_FADE_COLOR = "trans_v_fade_color";
      /**
       * The literal is trans_v_push, not a form of the constant's name, so trace it by the
       * literal.
       */
      public static final String ID_ROLL_EFFECT = "trans_v_push";

      public static class TransDirectionParams {
            public static final String DIRECTION = "direction";
            /**
             * Values equal ordinals, from None 0 to Right 4, and the 0 initializer matches None's
             * own code.
             */
            public enum EXavTransDirection {
                  None(0),
                  Up(1),
                  Left(2),
                  Down(3),
                  Right(4);

                  public int value = 0;

                  EXavTransDirection() {

                  }
                  EXavTransDirection(int value) {
                        this.value = value;
                  }
            }
      }

      public static class TransFadeColorParams {
            public static final String MODE = "mode";
            /**
             * Black is 0 and White is 1, equal to their ordinals.
             */
            public enum EXavFadeColorMode {
                  Black(0),
                  White(1);

                  public int value = 0;

                  EXavFadeColorMode() {

                  }
                  EXavFadeColorMode(int value) {
                        this.value = value;
                  }
            }
      }
      
}
