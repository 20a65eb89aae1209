/*
 * Holds Gson-mapped settings for a dislike flow: an integer strategy plus nested input and bubble
 * settings, each read through a getter. The constructors fill every nested object and string with
 * a non-null empty default, and numeric fields start at zero.
 */
package app.capa.model;

import com.google.gson.annotations.SerializedName;

public final class DislikeConfig {

    @SerializedName("strategy")
    public int strategy;

    @SerializedName("input")
    public final InputConfig input;

    @SerializedName("bubble")
    public final BubbleConfig bubble;

    /**
     * Gson runs this no-arg constructor and then sets fields from the JSON, so these defaults
     * remain only for keys the JSON lacks.
     */
    public DislikeConfig() {
        this.input = new InputConfig();
        this.bubble = new BubbleConfig();
    }

    public final BubbleConfig getBubble() {
        return this.bubble;
    }

    public final InputConfig getInput() {
        return this.input;
    }

    public final int getStrategy() {
        return this.strategy;
    }


    public static final class BubbleConfig {
        @SerializedName("text")
        public final String text;

        @SerializedName("bg_color")
        public final String bgColor;

        public BubbleConfig() {
            this.text = "";
            this.bgColor = "";
        }

        public final String getBgColor() {
            return this.bgColor;
        }

        public final String getText() {
            return this.text;
        }
    }

    public static final class InputConfig {
        @SerializedName("text")
        public final String text;

        @SerializedName("animation")
        public int animation;

        public InputConfig() {
            this.text = "";
        }

        public final int getAnimation() {
            return animation;
        }

        public final String getText() {
            return this.text;
        }
    }
}
