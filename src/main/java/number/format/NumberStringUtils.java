/*
 * Strips trailing zeros, and then a dangling decimal point, from a number string.
 */
package number.format;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberStringUtils {
    public static final String trimZeroAndPoint(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$trimZeroAndPoint");
        // A string without a dot is returned untouched, so integer zeros such as those in "100"
        // are kept.
        if (!StringsKt.contains(str, '.', false)) {
            return str;
        }
        while (StringsKt.endsWith(str, '0', false)) {
            str = str.subSequence(0, str.length() - 1).toString();
        }
        // Trace: "12.500" loses its zeros and becomes "12.5", while "3.000" becomes "3." and then
        // "3".
        if (StringsKt.endsWith(str, '.', false)) {
            str = str.subSequence(0, str.length() - 1).toString();
        }
        return str;
    }
}
