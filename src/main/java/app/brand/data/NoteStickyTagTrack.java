/*
 * Fills a ContextBuilder with a note's list position, its sticky flag and, when a tag selector is
 * given, the currently selected tag's id and name. Both feature flags are read at invoke time, so
 * the same object can report different positions if a flag changes between calls.
 */
package app.brand.data;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.matrix.explore.feed.profile.note.tab.config.FeatureFlags;
import app.profile.model2.NoteTagSelector;

import tracker.model.ContextBuilder;

public final class NoteStickyTagTrack extends Lambda implements Function1 {
    public final int $position;
    public final NoteItemBean $note;
    public final NoteTagSelector $tagSelector;

    public NoteStickyTagTrack(int i, NoteItemBean noteItemBean, NoteTagSelector noteTagSelector) {
        super(1);
        this.$position = i;
        this.$note = noteItemBean;
        this.$tagSelector = noteTagSelector;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // With both flags off, a $position of 0 is reported as 1; with either flag on it is
        // reported as 0.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Position is shifted by one unless either flag is enabled
        contextBuilder.setPosition((FeatureFlags.isRawPositionEnabled() || FeatureFlags.isRawTabPositionEnabled()) ? this.$position : this.$position + 1);
        contextBuilder.setSticky(this.$note.sticky);
        // Without a selector, tag id and name are simply not written.
        NoteTagSelector noteTagSelector = this.$tagSelector;
        if (noteTagSelector != null) {
            contextBuilder.setTagId(noteTagSelector.getCurrentSelectTagId());
            contextBuilder.setTagName(this.$tagSelector.getCurrentSelectTagName());
        }
    }
}
