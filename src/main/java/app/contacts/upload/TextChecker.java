/*
 * Two emptiness tests for strings: both treat null and "" as empty, and whitespace-only text
 * counts as non-empty.
 */
package app.contacts.upload;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TextChecker {

    public static final TextChecker INSTANCE = new TextChecker();

    public final boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public final boolean isNotEmpty(String text) {
        return text != null && !Intrinsics.areEqual((Object) text, (Object) "");
    }

}
