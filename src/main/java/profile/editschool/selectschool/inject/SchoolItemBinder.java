/*
 * Binds SchoolName items to rows that show the school name with the search keyword in bold, and
 * turns row taps into school names pushed onto one shared PublishSubject. A full bind wires the
 * click and sets the text. A partial bind carrying the SEARCH payload only re-highlights the text
 * and leaves the click wiring as it was. The presenter exposes this subject as its keyword stream,
 * so subscribers receive names from every row this binder has bound.
 */
package profile.editschool.selectschool.inject;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.editinfo.state.SchoolName;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SchoolItemBinder extends BaseItemBinder<SchoolName, KotlinViewHolder> {
    @NotNull
    public final PublishSubject<String> getClickSubject() {
        return this.clickSubject;
    }

    /**
     * Bolds each non-overlapping literal match of str2 in str; for example, highlighting "an" in
     * "Banana" bolds the ranges 1–3 and 3–5.
     */
    public final SpannableString highlightKeyword(String str, String str2) {
        SpannableString spannableString = new SpannableString(str);
        // the keyword is matched literally, not as a regular expression
        Matcher matcher = Pattern.compile(Pattern.quote(str2)).matcher(spannableString);
        while (matcher.find()) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either
            // edge of a match.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void onBindViewHolder(@NotNull KotlinViewHolder kotlinViewHolder, @NotNull SchoolName schoolName, @NotNull List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(schoolName, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // An empty payload list means a full rebind, handled by the two-argument overload.
        if (list.isEmpty()) {
            onBindViewHolder(kotlinViewHolder, schoolName);
            return;
        }
        // Only the first payload is checked; any other value there leaves the row untouched.
        if (list.get(0) == SchoolItemPayload.SEARCH) {
            TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.matrixSchoolName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.matrixSchoolName");
            textView.setText(highlightKeyword(schoolName.getName(), schoolName.getKeyword()));
        }
    }

    @Override
    @NotNull
    public KotlinViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View viewInflate = layoutInflater.inflate(R.layout.matrix_edit_select_school_item_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(viewInflate, "inflater.inflate(R.layou\u2026item_view, parent, false)");
        return new KotlinViewHolder(viewInflate);
    }

    @Override
    public void onBindViewHolder(@NotNull KotlinViewHolder kotlinViewHolder, @NotNull SchoolName schoolName) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(schoolName, "item");
        // Each tap on the row is mapped to this item's name and fed into clickSubject. Because the
        // subject itself is the subscriber, a terminal event from the click stream would also
        // terminate the shared subject.
        RxUtils.clicks(kotlinViewHolder.itemView, 0L, 1, null).map(new SchoolItemNameMapper(schoolName)).subscribe(this.clickSubject);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.matrixSchoolName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.matrixSchoolName");
        textView.setText(highlightKeyword(schoolName.getName(), schoolName.getKeyword()));
    }

    /**
     * Shared by all rows; created once in the constructor and never replaced.
     */
    @NotNull
    public final PublishSubject<String> clickSubject;

    public enum SchoolItemPayload {
        SEARCH
    }

    public SchoolItemBinder() {
        PublishSubject<String> publishSubjectCreate = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(publishSubjectCreate, "PublishSubject.create<String>()");
        this.clickSubject = publishSubjectCreate;
    }
}
