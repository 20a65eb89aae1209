/*
 * Measures and cuts strings by a weighted length in which characters from U+0391 to U+FFE5 weigh
 * two and all others weigh one. lengthWithChinese returns that total, and subStringWithEnd uses
 * the same weights to find where to cut. Both reject a null string by throwing.
 */
package com.app.note.domain.text;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextExts
{
    public static final int lengthWithChinese(String str)
    {
        Intrinsics.checkParameterIsNotNull(str, "$this$lengthWithChinese");
        int length = str.length();
        int result = 0;
        int index = 0;
        // Counts UTF-16 chars, not code points: "ab中" gives 1+1+2 = 4, and both halves of a
        // surrogate pair fall in the range, so one emoji counts 4.
        while (index<length)
        {
            char ch = str.charAt(index);
            // characters from U+0391 up to U+FFE5 count as two
            if ('\u0391' <= ch && '\uffe5' >= ch)
            {
                result += 2;
            }
            else
            {
                result += 1;
            }
            index += 1;
        }
        return result;
    }

    // Cuts the string by weighted length (see lengthWithChinese); returns "null" when the end is not reached
    public static final String subStringWithEnd(String str, IntRange range, String endStr)
    {
        Intrinsics.checkParameterIsNotNull(str, "$this$subStringWithEnd");
        Intrinsics.checkParameterIsNotNull(range, "range");
        Intrinsics.checkParameterIsNotNull(endStr, "endStr");

        int indexStart = -1;
        int indexEnd = -1;
        int length = str.length();

        int count = 0;
        // count holds the weight of the characters before index. The start is the first index
        // where count equals first or first+1; the +1 catches a two-weight character that jumps
        // over first. The cut ends, keeping that character, at the first index where count equals
        // last or last+1. For "abcdef", 0..3 and "..." the end is index 3, giving "abcd..."; for
        // "abc" the count never reaches 3, giving "null".
        for (int index = 0;index < length;++index)
        {
            char value = str.charAt(index);
            if (indexStart == -1 && (count - range.getFirst() == 0 || count - range.getFirst() == 1)) {
                indexStart = index;
            }
            if (count - range.getEndInclusive().intValue() == 0 || count - range.getEndInclusive().intValue() == 1) {
                indexEnd = index;
                break;
            }
            if ('\u0391' <= value && '\uffe5' >= value) {
                count += 2;

            } else {
                ++count;
            }
        }

        if (indexEnd != -1 && indexStart != -1) {
            return StringsKt.substring(str, new IntRange(indexStart, indexEnd)) + endStr;
        }

        return "null";
    }
}
