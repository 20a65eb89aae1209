/*
 * Copies a keyword and an integer index, both captured at construction, into an ExtraBuilder. For
 * example, new KeywordIndexConfig("cat", 3) sets keyword "cat" and index 3. It is created per call
 * by GifKeywordTracker.trackKeywordResult.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExtraBuilder;

public final class KeywordIndexConfig extends Lambda<Unit> implements Function1<ExtraBuilder, Unit> {
    public final int $index;
    public final String $keyword;

    /**
     * The argument order is keyword and then index, the reverse of the field declarations.
     */
    public KeywordIndexConfig(String str, int i) {
        super(1);
        this.$keyword = str;
        this.$index = i;
    }

    @Override
    public Unit invoke(ExtraBuilder extraBuilder) {
        // Typed override that delegates to configure and returns Unit.
        configure(extraBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ExtraBuilder extraBuilder) {
        // Throws if the builder is null; the keyword and index values are not checked.
        Intrinsics.checkParameterIsNotNull(extraBuilder, "$receiver");
        extraBuilder.setKeyword(this.$keyword);
        extraBuilder.setIndex(this.$index);
    }
}
