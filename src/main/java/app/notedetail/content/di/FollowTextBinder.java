/*
 * Renders the follow button from the note author's follow state. The text resource and the view's
 * selected flag come from the same isFollowed check, so the label and the highlight match.
 */
package app.notedetail.content.di;

import android.widget.TextView;

import com.lorvodex.entities.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Sets the follow button's text and selected state from the author's follow status. */
public final class FollowTextBinder extends Lambda implements Function1 {
    public final NoteFeed noteFeed;

    public FollowTextBinder(NoteFeed noteFeed) {
        super(1);
        this.noteFeed = noteFeed;
    }

    /**
     * The follow state is read when this runs, not when the binder is built. Rebinding after a
     * follow change therefore shows the new state.
     */
    public final void invoke(TextView view) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        int textRes;
        if (this.noteFeed.getUser().isFollowed()) {
            textRes = R.string.entities_has_follow;
        } else {
            textRes = R.string.entities_follow_it;
        }
        view.setText(textRes);
        view.setSelected(this.noteFeed.getUser().isFollowed());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }
}
