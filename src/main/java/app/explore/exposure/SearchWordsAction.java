/*
 * Receiver lambda that fills a SearchBuilder with a keyword and related words for the event built
 * in ImpressionTracker.sendTrackingEvent.
 */
package app.explore.exposure;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.SearchBuilder;

public final class SearchWordsAction
        extends Lambda<Unit>
        implements Function1<SearchBuilder, Unit> {
    public final String keyword;
    public final List words;

    public SearchWordsAction(String keyword, List list) {
        super(1);
        this.keyword = keyword;
        this.words = list;
    }

    public final void apply(SearchBuilder search) {
        String surrogate;
        Intrinsics.checkParameterIsNotNull(search, "$receiver");
        // A null keyword is sent as an empty string, and an empty word list leaves the builder's
        // words unset. So keyword null with words [] gives keyword "" and no words.
        if (keyword != null) {
            surrogate = keyword;
        } else {
            surrogate = "";
        }
        search.setKeyword(surrogate);
        if (!words.isEmpty()) {
            search.setWords(words);
        }
    }

    @Override
    public Unit invoke(SearchBuilder search) {
        apply(search);
        return Unit.INSTANCE;
    }
}
