/*
 * Fills the comment header view and turns its clicks into events: account-layout clicks become
 * CommentHeaderEvent and manage-button clicks become CommentManageClickEvent, both pushed into one
 * BehaviorSubject that the controller subscribes to. The controller calls the binding methods each
 * time a holder arrives: the account layout first, then count, manage button and hint.
 */
package l.f0.j0.w.r.s.t.commentheader;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.commentheader.NoteCommentHeaderView;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.storage.KeyValueStore;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentHeaderPresenter extends ViewPresenter<NoteCommentHeaderView>
{
    /**
     * Shared sink for all header click events; created in the constructor and never replaced.
     */
    public final BehaviorSubject<Object> eventSubject;
    
    public CommentHeaderPresenter(final NoteCommentHeaderView noteCommentHeaderView) {
        super(noteCommentHeaderView);
        Intrinsics.checkParameterIsNotNull(noteCommentHeaderView, "view");
        final BehaviorSubject<Object> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Any>()");
        this.eventSubject = create;
    }
    
    public final void bindAccountLayout() {
        ViewUtils.show(this.getView());
        final RelativeLayout accountUserLayout = this.getView().getAccountUserLayout();
        ViewUtils.show(accountUserLayout);
        final ViewGroup.LayoutParams layoutParams = accountUserLayout.getLayoutParams();
        ViewGroup.LayoutParams params;
        // Layout params that are not MarginLayoutParams are left untouched, so the bottom margin
        // is cleared only for margin-aware parents.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            params = null;
        }
        else {
            params = layoutParams;
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)params;
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = 0;
            // The params are set back so the view picks up the zeroed margin.
            accountUserLayout.setLayoutParams(marginLayoutParams);
        }
        // Each account-layout click is mapped to a CommentHeaderEvent and pushed into
        // eventSubject.
        RxUtils.clicks$default(accountUserLayout, 0L, 1, null).map(ClearEventMapper.INSTANCE).subscribe(this.eventSubject);
        // The avatar shows the signed-in user from AccountManager, not the note's author.
        this.getView().setMyUserAvatar(AccountManager.getCurrentUser());
    }
    
    public final void bindCommentCount(final boolean visible, final String text) {
        Intrinsics.checkParameterIsNotNull(text, "commentCountText");
        // The setter is handed over with the flag; the text is the formatted count built by the
        // controller.
        ViewUtils.setVisibleIf(this.getView().getCommentCountTV(), visible, new CommentCountSetter(text));
    }
    
    public final void bindHint(final DetailNoteFeedHolder detailNoteFeedHolder) {
        Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "noteFeedHolder");
        // A non-empty hint stored under this key wins; otherwise one of two resource strings is
        // chosen below.
        final CharSequence hint = KeyValueStore.getStore("config_hint").getString("hint", "");
        final TextView commentManagerTVExp = this.getView().getCommentManagerTVExp();
        Intrinsics.checkExpressionValueIsNotNull(commentManagerTVExp, "view.getCommentManagerTVExp()");
        boolean useDefault;
        if (hint != null && hint.length() != 0) {
            useDefault = false;
        }
        else {
            useDefault = true;
        }
        CharSequence text;
        if (useDefault) {
            final Context context = ((LinearLayout)this.getView()).getContext();
            int hintRes;
            // When the note's author is the current user the matrix_comment_header_hint_me string
            // is used, otherwise matrix_comment_header_hint.
            if (AccountManager.isCurrentUser(detailNoteFeedHolder.getNoteFeed().getUser().getId())) {
                hintRes = R.string.matrix_comment_header_hint_me;
            }
            else {
                hintRes = R.string.matrix_comment_header_hint;
            }
            text = context.getString(hintRes);
        }
        else {
            text = hint;
        }
        commentManagerTVExp.setText(text);
    }
    
    public final void bindManageButton(final DetailNoteFeedHolder detailNoteFeedHolder, final long commentsCount) {
        Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "noteFeedHolder");
        final TextView commentManagerTV = this.getView().getCommentManagerTV();
        // Example: a manageable note with 3 comments shows the button; with 0 comments, or when
        // AccountManager.canManageNote refuses the author id, it stays hidden.
        final boolean visible = AccountManager.canManageNote(detailNoteFeedHolder.getNoteFeed().getUser().getId()) && commentsCount > 0L;
        // Style and click wiring for the manage button, handed to setVisibleIf with the visibility
        // flag.
        final class ManageButtonStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
            public ManageButtonStyle() {
                super(1);
            }
            
            public final void applyStyle(final TextView textView) {
                Intrinsics.checkParameterIsNotNull(textView, "$receiver");
                textView.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.getDrawable(R.drawable.matrix_ic_comment_manage), null, null, null);
                final Resources system = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
                // 1 dip is converted with the system display metrics and truncated, so a density
                // of 2.0 gives 2 px and 1.5 gives 1 px.
                textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, system.getDisplayMetrics()));
                // Manage clicks become CommentManageClickEvent in the same subject the account
                // layout feeds.
                RxUtils.clicks$default(textView, 0L, 1, null).map(ManageClickMapper.INSTANCE).subscribe(CommentHeaderPresenter.this.getEventSubject());
            }
            
            @Override
            public Unit invoke(final TextView textView) {
                applyStyle(textView);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setVisibleIf(commentManagerTV, visible, new ManageButtonStyle());
    }
    
    public final BehaviorSubject<Object> getEventSubject() {
        return this.eventSubject;
    }
}
