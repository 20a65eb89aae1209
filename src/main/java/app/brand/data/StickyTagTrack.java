/*
 * Fills a ContextBuilder with a note's position, its sticky flag and, when a tag selector is
 * present, the selected tag id and name.
 */
package app.brand.data;

import com.lorvodex.entities.NoteItemBean;

import app.profile.model2.NoteTagSelector;
import app.core.matrix.explore.feed.profile.note.tab.config.FeatureFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class StickyTagTrack extends Lambda implements Function1 {

    /**
     * Raw index given at construction. Example: with both flags off, 0 is reported as 1; with
     * either flag on it stays 0.
     */
    public final int position;
    public final NoteItemBean note;
    /**
     * May be null; then invoke writes no tag id or name and the builder keeps any earlier values.
     */
    public final NoteTagSelector tagSelector;

    public StickyTagTrack(int position, NoteItemBean noteItemBean, NoteTagSelector noteTagSelector) {
        super(1);
        this.position = position;
        this.note = noteItemBean;
        this.tagSelector = noteTagSelector;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // the position is reported one higher unless either flag is set
        contextBuilder.setPosition((FeatureFlags.isRawPositionEnabled() || FeatureFlags.isRawTabPositionEnabled()) ? this.position : this.position + 1);
        // The note must be non-null here, since its sticky field is read directly.
        contextBuilder.setSticky(this.note.sticky);
        NoteTagSelector noteTagSelector = this.tagSelector;
        if (noteTagSelector != null) {
            contextBuilder.setTagId(noteTagSelector.getCurrentSelectTagId());
            contextBuilder.setTagName(this.tagSelector.getCurrentSelectTagName());
        }
    }
}
