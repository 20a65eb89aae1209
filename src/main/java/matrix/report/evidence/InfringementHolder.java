/*
 * Presents a RelativeLayout holding two copy buttons and turns taps on each into a stream of that
 * button's label text. Both stream methods look up their button once to attach the click listener
 * and again inside the mapping function on every tap. A label changed after subscription is
 * therefore reflected in later emissions. viewOf gives the anonymous mappers access to the
 * presenter's view.
 */
package matrix.report.evidence;

import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorvodex.matrix.R;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewPresenter;

public final class InfringementHolder extends ViewPresenter<RelativeLayout> {
    public InfringementHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        Intrinsics.checkParameterIsNotNull(relativeLayout, "view");
    }

    /**
     * Emits the email copy button's label, read fresh on every click rather than captured when the
     * stream is built.
     */
    public final Observable<String> emailTextStream() {
        Button button = (Button) getView().findViewById(R.id.infringementEmailCopy);
        Intrinsics.checkExpressionValueIsNotNull(button, "view.infringementEmailCopy");
        Observable<String> textStream = com.jakewharton.rxbinding3.view.RxView.clicks(button).map(new Function() {
            public final String apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                Button button = (Button) InfringementHolder.viewOf(InfringementHolder.this).findViewById(R.id.infringementEmailCopy);
                Intrinsics.checkExpressionValueIsNotNull(button, "view.infringementEmailCopy");
                return button.getText().toString();
            }

            @Override
            public Object apply(Object value) {
                return apply((Unit) value);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(textStream, "view.infringementEmailCo…ailCopy.text.toString() }");
        return textStream;
    }

    /**
     * Same pattern as the email stream, for the guide link copy button: each click yields that
     * button's text as it is at click time.
     */
    public final Observable<String> guideLinkTextStream() {
        Button button = (Button) getView().findViewById(R.id.infringementGuideLinkCopy);
        Intrinsics.checkExpressionValueIsNotNull(button, "view.infringementGuideLinkCopy");
        Observable<String> textStream = com.jakewharton.rxbinding3.view.RxView.clicks(button).map(new Function() {
            public final String apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                Button button = (Button) InfringementHolder.viewOf(InfringementHolder.this).findViewById(R.id.infringementGuideLinkCopy);
                Intrinsics.checkExpressionValueIsNotNull(button, "view.infringementGuideLinkCopy");
                return button.getText().toString();
            }

            @Override
            public Object apply(Object value) {
                return apply((Unit) value);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(textStream, "view.infringementGuideLi…inkCopy.text.toString() }");
        return textStream;
    }

    /**
     * Static accessor that lets the anonymous mapping functions reach getView() on the enclosing
     * holder.
     */
    public static final RelativeLayout viewOf(InfringementHolder infringementHolder) {
        return infringementHolder.getView();
    }
}
