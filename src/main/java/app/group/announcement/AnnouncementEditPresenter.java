/*
 * Runs the group-announcement screen by switching its wrapped view between three layouts
 * (view-only, edit, and a default read mode with an edit entry). It also fills the read-only text
 * and the editable field with the same announcement, and hands click and text-change streams to
 * whoever subscribes. bindAnnouncement picks the first state from the role and whether the
 * announcement is empty. It then registers a keyboard-aware resize of the edit card and finally
 * calls showAnnouncement. The release button's enabled state is driven by updateTextCount, and
 * entering EDIT posts a task that installs the length filter and opens the keyboard. The layout
 * listener shares the editLayoutAdjusted and visibleFrame fields.
 */
package app.group.announcement;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.im.R;
import com.lorvodex.im.v2.group.announcement.EditGroupAnnouncementView;
import com.lorvodex.redview.richtext.RichEditTextPro;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.role.GroupRoleChecker;
import app.chat.util.InputLimitFilter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.capa.layout.keyboard.KeyboardUtils;
import app.common.utils.display.ScreenUtils;

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementEditPresenter extends ViewPresenter<EditGroupAnnouncementView> {

    /**
     * Set once the edit card has been resized for the keyboard, so later layout passes skip the
     * resize; nothing in this class resets it.
     */
    public boolean editLayoutAdjusted;
    /**
     * Reused on every global layout pass as the output of getWindowVisibleDisplayFrame, avoiding a
     * new Rect per pass.
     */
    public final Rect visibleFrame;

    public AnnouncementEditPresenter(EditGroupAnnouncementView view) {
        super(view);
        final EditAnnouncementController.EditState defValue = EditAnnouncementController.EditState.DEFAULT;
        this.visibleFrame = new Rect();
    }

    /**
     * Expects a non-null announcement, since its length is read directly. The cursor goes to the
     * end, and the count uses code points so a surrogate pair counts once: "hi😀" has length 4 but
     * a count of 3.
     */
    public final void showAnnouncement(String announcement) {
        RichEditTextPro announcement_edit_content = ((RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content));
        announcement_edit_content.setText((CharSequence) announcement);
        TextView announcement_view_content = (TextView) getView().findCachedViewById(R.id.announcement_view_content);
        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_view_content, "view.announcement_view_content");
        announcement_view_content.setText((CharSequence) announcement);
        ((RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content)).setSelection(announcement.length());

        // A count of 0 leaves the release button disabled, so an empty announcement cannot be
        // released.
        updateTextCount(Character.codePointCount((CharSequence) announcement, 0, announcement.length()));
    }

    /**
     * An empty announcement with a role that can manage opens straight into EDIT. Otherwise
     * "normal" gives VIEW, and every other role gets DEFAULT, which shows the text with an edit
     * entry; an empty announcement with role "normal" therefore lands in VIEW.
     */
    public final void bindAnnouncement(final String groupRole, String groupAnnouncement) {
        if (groupAnnouncement.length() == 0 && GroupRoleChecker.canManage(groupRole)) {
            changeState(EditAnnouncementController.EditState.EDIT);
        } else if (Intrinsics.areEqual((Object) groupRole, (Object) "normal")) {
            changeState(EditAnnouncementController.EditState.VIEW);
        } else {
            changeState(EditAnnouncementController.EditState.DEFAULT);
        }

        // Once the keyboard is shown, fit the edit card into the visible area above it.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public final void onGlobalLayout() {
                getView().getWindowVisibleDisplayFrame(visibleFrame);
                // Positive when something covers the bottom of the window, such as the soft
                // keyboard; for example, a 2000px view with a visible bottom of 1200 gives 800.
                int heightDifference = getView().getHeight() - visibleFrame.bottom;
                if (heightDifference > 0 && !editLayoutAdjusted) {
                    CardView announcement_edit_status = (CardView) getView().findCachedViewById(R.id.announcement_edit_status);
                    Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_status, "view.announcement_edit_status");
                    ViewGroup.LayoutParams layoutParams = announcement_edit_status.getLayoutParams();
                    Intrinsics.checkExpressionValueIsNotNull((Object) layoutParams, "view.announcement_edit_status.layoutParams");
                    // Available height is the visible bottom minus a fixed 94dp (scaled with the
                    // system display metrics) minus the status bar. With bottom 1200, density 3
                    // (282px) and a 75px status bar, this gives 843.
                    int height = visibleFrame.bottom - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 94.0F, Resources.getSystem().getDisplayMetrics())) - ScreenUtils.Companion.getStatusBarHeight(((ViewGroup) getView()).getContext());
                    ConstraintLayout announcement_rule = (ConstraintLayout) getView().findCachedViewById(R.id.announcement_rule);
                    Intrinsics.checkExpressionValueIsNotNull((Object) announcement_rule, "view.announcement_rule");
                    // The rule section's height is taken out as well, so with a 200px rule the
                    // card in the example gets 643px.
                    layoutParams.height = height - announcement_rule.getHeight();
                    CardView announcement_edit_status2 = (CardView) getView().findCachedViewById(R.id.announcement_edit_status);
                    Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_status2, "view.announcement_edit_status");
                    announcement_edit_status2.setLayoutParams(layoutParams);
                    ((CardView) getView().findCachedViewById(R.id.announcement_edit_status)).requestLayout();
                    // The listener is never removed and keeps firing on later layouts, so this
                    // flag is what stops repeated resizing.
                    editLayoutAdjusted = true;
                }
            }
        });

        // Called after the state change so the count it reports sets the release button last; in
        // the EDIT case the announcement is empty, so the button stays disabled.
        showAnnouncement(groupAnnouncement);
    }

    /**
     * Each branch only touches the views it lists. VIEW leaves the edit entry, cancel and release
     * views as they were, so the result of VIEW depends on the previous state.
     */
    public final void changeState(EditAnnouncementController.EditState state) {
        switch (state) {
            case VIEW:
                ViewUtils.visible((ImageView) getView().findCachedViewById(R.id.backIv));
                ViewUtils.visible((LinearLayout) getView().findCachedViewById(R.id.announcement_view_status));
                ViewUtils.gone((CardView) getView().findCachedViewById(R.id.announcement_edit_status));
                ViewUtils.gone((ConstraintLayout) getView().findCachedViewById(R.id.announcement_rule));
                break;
            case EDIT:
                ViewUtils.gone((ImageView) getView().findCachedViewById(R.id.backIv));
                ViewUtils.gone((TextView) getView().findCachedViewById(R.id.announcement_edit));
                ViewUtils.visible((TextView) getView().findCachedViewById(R.id.announcement_cancel));
                ViewUtils.visible((Button) getView().findCachedViewById(R.id.announcement_release));
                Button announcement_release = (Button) getView().findCachedViewById(R.id.announcement_release);
                Intrinsics.checkExpressionValueIsNotNull((Object) announcement_release, "view.announcement_release");
                // Entering edit always starts with release disabled until updateTextCount reports
                // a non-zero count.
                announcement_release.setEnabled(false);
                ViewUtils.gone((LinearLayout) getView().findCachedViewById(R.id.announcement_view_status));
                ViewUtils.visible((CardView) getView().findCachedViewById(R.id.announcement_edit_status));
                ViewUtils.visible((ConstraintLayout) getView().findCachedViewById(R.id.announcement_rule));

                // Posted so focus, selection and the keyboard run after the visibility changes
                // above are applied, when the field is actually shown.
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        getView().findCachedViewById(R.id.announcement_edit_content).requestFocus();
                        EditText announcement_edit_content = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
                        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_content, "view.announcement_edit_content");
                        // setFilters replaces any filters already on the field, leaving only this
                        // limit filter.
                        InputFilter[] filters = new InputFilter[1];

                        // The same 1000 is used both in the message shown to the user and as the
                        // filter's limit, so the two must be changed together.
                        String limitMessage = ((ViewGroup) getView()).getContext().getString(R.string.im_announcement_num_limit, new Object[]{1000});
                        Intrinsics.checkExpressionValueIsNotNull((Object) limitMessage, "view.context.getString(R….ANNOUNCEMENT_MAX_LENGTH)");
                        InputLimitFilter limitFilter = new InputLimitFilter(1000, limitMessage);

                        filters[0] = (InputFilter) limitFilter;
                        announcement_edit_content.setFilters(filters);
                        RichEditTextPro editContent = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
                        Editable editable = getEditContent().getText();
                        // Puts the cursor at the end of the existing text, or at 0 when the field
                        // has no text.
                        editContent.setSelection(editable != null ? editable.length() : 0);
                        Context context = ((ViewGroup) getView()).getContext();
                        RichEditTextPro announcement_edit_content1 = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
                        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_content1, "view.announcement_edit_content");
                        KeyboardUtils.showKeyboard(context, (EditText) announcement_edit_content1);
                    }
                });
                break;
            case DEFAULT:
                ViewUtils.gone((TextView) getView().findCachedViewById(R.id.announcement_cancel));
                ViewUtils.gone((Button) getView().findCachedViewById(R.id.announcement_release));
                ViewUtils.visible((ImageView) getView().findCachedViewById(R.id.backIv));
                ViewUtils.visible((TextView) getView().findCachedViewById(R.id.announcement_edit));
                ViewUtils.gone((CardView) getView().findCachedViewById(R.id.announcement_edit_status));
                ViewUtils.visible((LinearLayout) getView().findCachedViewById(R.id.announcement_view_status));
                ViewUtils.gone((ConstraintLayout) getView().findCachedViewById(R.id.announcement_rule));
        }
    }

    /**
     * Each of these click methods builds a new Observable from RxUtils.clicks on one view; callers
     * subscribe to it to react to taps.
     */
    public final Observable<Unit> backClicks() {
        return RxUtils.clicks((ImageView) getView().findCachedViewById(R.id.backIv), 0L, 1, null);
    }

    public final Observable<Unit> editClick() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.announcement_edit), 0L, 1, null);
    }

    public final Observable<Unit> cancelClicks() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.announcement_cancel), 0L, 1, null);
    }

    public final Observable<Unit> ruleClicks() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.announcement_rule_use), 0L, 1, null);
    }

    /**
     * Single point that ties the release button to the text: enabled only for a non-zero count,
     * and the count is also forwarded to the view for display.
     */
    public final void updateTextCount(int count) {
        final Button announcement_release = (Button) getView().findCachedViewById(R.id.announcement_release);
        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_release, "view.announcement_release");
        announcement_release.setEnabled(count != 0);

        getView().showNumCount(count);
    }

    /**
     * RxBinding's InitialValueObservable emits the field's current state on subscribe, then one
     * event after each text change.
     */
    public final com.jakewharton.rxbinding3.InitialValueObservable<TextViewAfterTextChangeEvent> editTextChange() {
        RichEditTextPro announcement_edit_content = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_content, "view.announcement_edit_content");
        return com.jakewharton.rxbinding3.widget.RxTextView.afterTextChangeEvents(announcement_edit_content);
    }

    /**
     * Convenience accessor also used by the EDIT task to read the current text for the cursor
     * position.
     */
    public final RichEditTextPro getEditContent() {
        RichEditTextPro announcement_edit_content = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_content, "view.announcement_edit_content");
        return announcement_edit_content;
    }

    public final Button getReleaseButton() {
        Button announcement_release = (Button) getView().findCachedViewById(R.id.announcement_release);
        Intrinsics.checkExpressionValueIsNotNull((Object) announcement_release, "view.announcement_release");
        return announcement_release;
    }

    /**
     * The text is read when each click happens, not when the stream is created, so each emission
     * carries the field's content at that tap.
     */
    public final Observable<String> releaseClicks() {
        Observable<String> hide = RxUtils.clicks((Button) getView().findCachedViewById(R.id.announcement_release), 0L, 1, null).map(new Function<Unit, String>() {
            @Override
            public final String apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                RichEditTextPro announcement_edit_content = (RichEditTextPro) getView().findCachedViewById(R.id.announcement_edit_content);
                Intrinsics.checkExpressionValueIsNotNull((Object) announcement_edit_content, "view.announcement_edit_content");
                return String.valueOf(announcement_edit_content.getText());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) hide, "view.announcement_releas\u2026content.text.toString() }");
        return hide;
    }
}
