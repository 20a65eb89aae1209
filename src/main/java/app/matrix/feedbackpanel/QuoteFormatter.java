package app.matrix.feedbackpanel;

import kotlin.text.StringsKt;

public final class QuoteFormatter {

    // Wraps the text in corner brackets; null or blank text gives an empty string.
    public static final String wrap(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // For example "hi" becomes 「hi」; whitespace-only text already returned empty above.
        stringBuilder.append('「');
        stringBuilder.append(text);
        stringBuilder.append('」');
        return stringBuilder.toString();
    }
}
