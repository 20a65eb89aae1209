/*
 * Function object that writes a fixed comment-count string into whatever TextView it is applied
 * to; the presenter passes it to ViewUtils.setVisibleIf together with the visibility flag.
 */
package l.f0.j0.w.r.s.t.commentheader;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentCountSetter extends Lambda<Unit> implements Function1<TextView, Unit>
{
    public final String commentCountText;
    
    public final void setText(final TextView textView) {
        // A null TextView throws here before the text is set.
        Intrinsics.checkParameterIsNotNull(textView, "$receiver");
        textView.setText(this.commentCountText);
    }
    
    @Override
    public Unit invoke(final TextView textView) {
        setText(textView);
        return Unit.INSTANCE;
    }
    
    public CommentCountSetter(final String commentCountText) {
        super(1);
        this.commentCountText = commentCountText;
    }
}
