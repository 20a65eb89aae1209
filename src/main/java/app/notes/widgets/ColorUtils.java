/*
 * Stateless color arithmetic on packed ARGB ints, reached through the shared instance. It blends
 * two colors channel by channel, scales a color's alpha and formats the RGB part as hex.
 */
package app.notes.widgets;

import android.graphics.Color;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ColorUtils {
    public static final ColorUtils instance = new ColorUtils();

    /**
     * Each channel is linearly interpolated and truncated toward zero. f = 0 returns i, f = 1
     * returns i2, and with f = 0.5 a red channel going from 0 to 255 becomes 127.
     */
    public final int blendColors(float f, int i, int i2) {
        int red = Color.red(i);
        int blue = Color.blue(i);
        int green = Color.green(i);
        int alpha = Color.alpha(i);
        int red2 = Color.red(i2);
        int blue2 = Color.blue(i2);
        int green2 = Color.green(i2);
        return Color.argb((int) (((float) alpha) + (f * ((float) (Color.alpha(i2) - alpha)))), (int) (((float) red) + (((float) (red2 - red)) * f)), (int) (((float) green) + (f * ((float) (green2 - green)))), (int) (((float) blue) + (f * ((float) (blue2 - blue)))));
    }

    /**
     * Multiplies the existing alpha by f and keeps RGB unchanged, so alpha 200 with f = 0.5 gives
     * 100.
     */
    public final int applyAlpha(int i, float f) {
        return Color.argb((int) (f * ((float) Color.alpha(i))), Color.red(i), Color.green(i), Color.blue(i));
    }

    public final String toHexString(int i) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF0000 formats as #FF0000, and small
        // values are zero-padded to six uppercase digits.
        Object[] objArr = {Integer.valueOf(i & 16777215)};
        String format = String.format("#%06X", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        return format;
    }
}
