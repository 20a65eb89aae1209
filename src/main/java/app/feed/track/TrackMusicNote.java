/*
 * Fills a ContextBuilder for one music entry with a one-based position, the music's name and an
 * item id built from the music's id.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TrackMusicNote extends Lambda
        implements Function1 {
    public TrackMusicNote(int position, Music music) {
        super(1);
        this.position = position;
        this.music = music;
    }

    public final int position;
    public final Music music;

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The position is stored zero-based and sent one-based, so index 0 is sent as 1 and index
        // 4 as 5.
        receiver.setPosition(position + 1);
        receiver.setName(music.getName());
        // The item id is music@ followed by the id, so an id of 42 gives music@42.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("music@");
        stringBuilder.append(music.getId());
        receiver.setItemId(stringBuilder.toString());
    }
}
