/*
 * Drives the collection editing form: it fills and reads the name and description fields, sets and
 * reads the save button's enabled flag, shows or hides a limit label under each field with a
 * formatted count, retitles the screen for editing and exposes tap and text-change streams. Every
 * member finds its widget again through the view's findCachedViewById, so the widgets hold all the
 * form state and the presenter keeps no fields of its own. The stream methods build their
 * Observables from the widget found at call time, so subscribers hear the widgets that exist then.
 */
package app.collection.edit;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.create.CreateCollectionView;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;

import java.util.Arrays;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class CollectionEditPresenter extends ViewPresenter<CreateCollectionView> {
    public CollectionEditPresenter(CreateCollectionView createCollectionView) {
        super(createCollectionView);
        Intrinsics.checkParameterIsNotNull(createCollectionView, "view");
    }

    /**
     * Replaces both fields' text with the info's name and description. If nameChanges or
     * descChanges is already subscribed, these setText calls fire the fields' text watchers, so
     * the streams emit them just like user edits.
     */
    public final void showInfo(CollectionInfo collectionInfo) {
        Intrinsics.checkParameterIsNotNull(collectionInfo, "collectionInfo");
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionNameEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionNameEdit");
        editText.setText(Editable.Factory.getInstance().newEditable(collectionInfo.getName()));
        EditText editText2 = (EditText) getView().findCachedViewById(R.id.collectionDescEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "view.collectionDescEdit");
        editText2.setText(Editable.Factory.getInstance().newEditable(collectionInfo.getDesc()));
    }

    /**
     * The save button's enabled flag is the only record of whether saving is allowed;
     * isSaveEnabled reads this same flag back.
     */
    public final void setSaveEnabled(boolean enabled) {
        TextView textView = (TextView) getView().findCachedViewById(R.id.save);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.save");
        textView.setEnabled(enabled);
    }

    /**
     * Casting getView() to ViewGroup to reach a Context means the view must be a ViewGroup,
     * otherwise a ClassCastException is thrown. setDescHint and both limit methods rely on the
     * same cast.
     */
    public final void setupEditMode() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.title");
        textView.setText(((ViewGroup) getView()).getContext().getString(R.string.matrix_collection_edit_collection));
    }

    /**
     * hintRes must be a string resource id; it is resolved to text through the view's Context
     * before being set as the hint.
     */
    public final void setDescHint(int hintRes) {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionDescEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionDescEdit");
        editText.setHint(((ViewGroup) getView()).getContext().getString(hintRes));
    }

    /**
     * Emits Unit for each tap on the delete button found when this method runs.
     */
    public final Observable<Unit> deleteClicks() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.deleteBtn), 0L, 1, (Object) null);
    }

    /**
     * Calls ViewUtils.show only when the description limit label is GONE, so a label in any other
     * state is not passed to show; the text is rewritten either way. Example: count 12 is boxed
     * and passed as the single format argument of the description limit string resource.
     */
    public final void showDescLimit(int count) {
        TextView textView = (TextView) getView().findCachedViewById(R.id.collectionDescLimit);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.collectionDescLimit");
        if (textView.getVisibility() == View.GONE) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.collectionDescLimit));
        }
        TextView textView2 = (TextView) getView().findCachedViewById(R.id.collectionDescLimit);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.collectionDescLimit");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = ((ViewGroup) getView()).getContext().getString(R.string.matrix_create_new_collection_desc_limit);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "view.context.getString(R…ew_collection_desc_limit)");
        Object[] objArr = {Integer.valueOf(count)};
        // String.format uses the device's default locale, so how the count is rendered follows
        // that locale.
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        textView2.setText(format);
    }

    /**
     * Emits Unit for each tap on the cancel button found when this method runs.
     */
    public final Observable<Unit> cancelClicks() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.cancel), 0L, 1, (Object) null);
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed; skipInitialValue
     * drops that first value, so only later changes to the description arrive.
     */
    public final Observable<CharSequence> descChanges() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionDescEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionDescEdit");
        return com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editText).skipInitialValue();
    }

    /**
     * Mirrors showDescLimit for the name field, using the name limit label and the name limit
     * string; change both together to keep the two labels consistent.
     */
    public final void showNameLimit(int count) {
        TextView textView = (TextView) getView().findCachedViewById(R.id.collectionNameLimit);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.collectionNameLimit");
        if (textView.getVisibility() == View.GONE) {
            ViewUtils.show((TextView) getView().findCachedViewById(R.id.collectionNameLimit));
        }
        TextView textView2 = (TextView) getView().findCachedViewById(R.id.collectionNameLimit);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.collectionNameLimit");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = ((ViewGroup) getView()).getContext().getString(R.string.matrix_create_new_collection_name_limit);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "view.context.getString(R…ew_collection_name_limit)");
        Object[] objArr = {Integer.valueOf(count)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        textView2.setText(format);
    }

    /**
     * Returns a String copy of the description as it is now, or an empty string when the field is
     * empty; later typing does not change the returned value.
     */
    public final String getDesc() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionDescEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionDescEdit");
        return editText.getText().toString();
    }

    /**
     * Same as getDesc for the name field.
     */
    public final String getName() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionNameEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionNameEdit");
        return editText.getText().toString();
    }

    public final boolean isSaveEnabled() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.save);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.save");
        return textView.isEnabled();
    }

    /**
     * Hides the description limit label; showDescLimit will call ViewUtils.show again the next
     * time it finds the label GONE.
     */
    public final void hideDescLimit() {
        ViewUtils.hide((TextView) getView().findCachedViewById(R.id.collectionDescLimit));
    }

    /**
     * Hides the name limit label, the counterpart of showNameLimit.
     */
    public final void hideNameLimit() {
        ViewUtils.hide((TextView) getView().findCachedViewById(R.id.collectionNameLimit));
    }

    /**
     * Turning horizontal scrolling off lets the description wrap onto new lines, and 50 caps how
     * many lines the field will grow to. This member has no null check on the field it finds.
     */
    public final void setupViews() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionDescEdit);
        editText.setHorizontallyScrolling(false);
        editText.setMaxLines(50);
    }

    /**
     * Like descChanges, skips the value emitted on subscription, so only later edits to the name
     * arrive.
     */
    public final Observable<CharSequence> nameChanges() {
        EditText editText = (EditText) getView().findCachedViewById(R.id.collectionNameEdit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "view.collectionNameEdit");
        return com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editText).skipInitialValue();
    }

    /**
     * Emits Unit for each tap on the save button found when this method runs.
     */
    public final Observable<Unit> saveClicks() {
        return RxUtils.clicks((TextView) getView().findCachedViewById(R.id.save), 0L, 1, (Object) null);
    }

    /**
     * Shows the delete button and its title label together.
     */
    public final void showDeleteButton() {
        ViewUtils.show((TextView) getView().findCachedViewById(R.id.deleteBtn));
        ViewUtils.show((TextView) getView().findCachedViewById(R.id.deleteTitle));
    }
}
