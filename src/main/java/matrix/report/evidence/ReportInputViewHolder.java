/*
 * Fills and reads a RelativeLayout form for one text evidence entry: a title, a subtitle, an input
 * field and a limit line. bind copies a ReportTextInputData onto those views, setLimitText
 * rewrites the limit line with a count, and inputChanges exposes the field's text as an RxJava
 * stream. Every method looks its views up by id in the wrapped layout, so that layout must contain
 * titleTv, subTitleTv, inputEdit and limitTv.
 */
package matrix.report.evidence;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReportInputViewHolder extends ViewPresenter<RelativeLayout> {

    public ReportInputViewHolder(RelativeLayout view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");

    }

    /**
     * Puts inputSize and then maxCount into the format arguments of matrix_report_text_area_size,
     * replacing whatever the limit line showed.
     */
    public final void setLimitText(int inputSize, int maxCount) {
        TextView limitTv = (TextView) getView().findViewById(R.id.limitTv);
        Context context = limitTv.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        limitTv.setText(context.getResources().getString(R.string.matrix_report_text_area_size, inputSize, maxCount));
    }

    public final void bind(ReportTextInputData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        RelativeLayout view = getView();
        TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "titleTv");
        titleTv.setText(data.getTitle());
        TextView subTitleTv = (TextView) view.findViewById(R.id.subTitleTv);
        Intrinsics.checkExpressionValueIsNotNull(subTitleTv, "subTitleTv");
        subTitleTv.setText(data.getSubTitle());
        EditText inputEdit = (EditText) view.findViewById(R.id.inputEdit);
        Intrinsics.checkExpressionValueIsNotNull(inputEdit, "inputEdit");
        inputEdit.setHint(data.getHint());
        inputEdit = (EditText) view.findViewById(R.id.inputEdit);
        Intrinsics.checkExpressionValueIsNotNull(inputEdit, "inputEdit");
        // TextView.setHeight takes pixels, so the data's height is read as a pixel value.
        inputEdit.setHeight(data.getHeight());
        inputEdit = (EditText) view.findViewById(R.id.inputEdit);
        Intrinsics.checkExpressionValueIsNotNull(inputEdit, "inputEdit");
        inputEdit.setSingleLine(data.getSingleLine());
        // A length filter is set only for a positive maxLength: with 200 the field cuts typed or
        // pasted text at 200 characters, while 0 or less leaves its current filters. setFilters
        // replaces any filters set before.
        if (data.getMaxLength() > 0) {
            inputEdit = (EditText) view.findViewById(R.id.inputEdit);
            Intrinsics.checkExpressionValueIsNotNull(inputEdit, "inputEdit");
            inputEdit.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(data.getMaxLength())});
        }
        // mask 2: the third parameter takes its default value
        ViewUtils.showText((TextView) view.findViewById(R.id.limitTv), data.getLimitText(), null, 2, null);
    }

    /**
     * The observable emits the current text when subscribed, then a new value on each edit.
     */
    public final com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> inputChanges() {
        EditText inputEdit = (EditText) getView().findViewById(R.id.inputEdit);
        Intrinsics.checkExpressionValueIsNotNull(inputEdit, "view.inputEdit");
        return com.jakewharton.rxbinding3.widget.RxTextView.textChanges(inputEdit);
    }
}
