/*
 * Maps each title bar click to a JumpToUserPage event for the author of the note it was built
 * with. TitlebarPresenter.bindNoteFeed sends its output into the presenter's click subject.
 */
package app.notedetail.content.di;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import app.notedetail.events.JumpToUserPage;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Turns a title bar click into a jump to the note author's page. */
public final class UserPageClickMapper implements Function<Unit, JumpToUserPage> {
    public final NoteFeed noteFeed;

    public UserPageClickMapper(NoteFeed noteFeed) {
        this.noteFeed = noteFeed;
    }

    @Override
    public final JumpToUserPage apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // The id and nickname are read at click time, so changes to the note's user after binding
        // show up in the event.
        return new JumpToUserPage(this.noteFeed.getUser().getId(), this.noteFeed.getUser().getNickname());
    }
}
