package app.contacts.upload;

import android.text.TextUtils;

import java.text.DecimalFormat;

import app.notes.widgets.MatrixLogger;
import app.main.follow.ui.profile.user.level.FollowStatus;
import app.core.utils.text.StringResources;

public class CountFormatter {

    /** A count as the feeds show it (counts past the int range show as the largest int's). */
    public static String format(long count) {
        return formatCount((int) Math.min(count, Integer.MAX_VALUE));
    }

    /** A count as format gives it, with separator between the number and its unit ("1.2万" by default). */
    public static String formatWithOutSpace(long count, String separator) {
        return format(count).replace(" ", separator);
    }

    /** Kotlin's default-argument form: mask bit 1 leaves the separator out (none). */
    public static String formatWithOutSpace$default(long count, String separator, int mask, Object marker) {
        return formatWithOutSpace(count, (mask & 1) != 0 ? "" : separator);
    }

    public static String formatCount(int count) {
        int value = count;
        if (0 == value) {
            return "0";
        }
        // Values from 1 to 9998, and every negative value, are returned as plain digits.
        if (value < 9999) {
            return value + "";
        } else if (value < 9999949) {
            // For 9999 to 9999948 this shows one decimal in units of ten thousand: 12345 gives
            // "1.2 万", and 9999 gives "1.0 万" after rounding.
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(((double) value) / ((double) 10000)));
            sb.append(" 万");
            return sb.toString();
        } else if (value < 99994999) {
            DecimalFormat decimalFormat2 = new DecimalFormat("#");
            StringBuilder sb2 = new StringBuilder();
            // Integer division truncates before formatting: 12345678 gives "1234 万".
            sb2.append(decimalFormat2.format((double) (value / 10000)));
            sb2.append(" 万");
            return sb2.toString();
        } else {
            DecimalFormat decimalFormat3 = new DecimalFormat("#");
            StringBuilder sb3 = new StringBuilder();
            // Rounds to whole units of one hundred million: 234567890 gives "2 亿".
            sb3.append(decimalFormat3.format(((double) value) / ((double) 100000000)));
            sb3.append(" 亿");
            return sb3.toString();
        }
    }

    /**
     * 按名称解析状态，无法解析时返回 null
     */
    public static FollowStatus parseLevel(String userLevel) {
        FollowStatus level = null;
        try {
            // valueOf throws for a null or unknown name; both cases end as null.
            level = FollowStatus.valueOf(userLevel);
        } catch (Exception e) {
            level = null;
        }
        return level;
    }


    public static int parseInt(String value) {
        int count = 0;
        if (!TextUtils.isEmpty(value)) {
            // Only strings that pass isNumeric reach parsing; a numeric string too large for an
            // int is logged and yields 0.
            if (StringResources.isNumeric(value)) {
                try {
                    count = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    MatrixLogger.logThrowable(e);
                }
            }
        }
        return count;
    }

}
