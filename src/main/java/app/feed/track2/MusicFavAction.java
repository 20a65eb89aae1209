/*
 * Callback that holds the new favourite state of a music item. It targets note_music and records
 * fav_api when selected is true, or unfav_api when false. trackMusicFavorite builds one per call
 * and attaches it before applyMusicPageInfo rather than after.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MusicFavAction extends Lambda implements Function1 {
    public final boolean selected;

    public MusicFavAction(boolean selected) {
        super(1);
        this.selected = selected;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_music);
        actionBuilder.setAction(this.selected ? ActionType2.fav_api : ActionType2.unfav_api);
    }
}
