/*
 * Copies a keyword captured at construction into an ExtraBuilder. It is created per call by
 * GifKeywordTracker.trackKeywordSearch rather than kept as a singleton, because each search
 * carries its own keyword.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExtraBuilder;

public final class KeywordConfig extends Lambda<Unit> implements Function1<ExtraBuilder, Unit> {
    /**
     * Fixed at construction and never reassigned, so one instance always writes the same keyword.
     */
    public final String $keyword;

    public KeywordConfig(String str) {
        super(1);
        this.$keyword = str;
    }

    @Override
    public Unit invoke(ExtraBuilder extraBuilder) {
        // Typed override that delegates to configure; the generic parameters make a cast
        // unnecessary.
        configure(extraBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ExtraBuilder extraBuilder) {
        // Throws if the builder is null; a null keyword is not checked here.
        Intrinsics.checkParameterIsNotNull(extraBuilder, "$receiver");
        extraBuilder.setKeyword(this.$keyword);
    }
}
