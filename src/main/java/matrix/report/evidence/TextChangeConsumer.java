/*
 * Side-effect consumer for text changes: when the controller's evidence has showLimit set, it
 * passes the current text length and the maximum length to the presenter's limit counter.
 * Otherwise it does nothing.
 */
package matrix.report.evidence;

import io.reactivex.functions.Consumer;

public final class TextChangeConsumer<T> implements Consumer<CharSequence> {
    public final TextInputController controller;
    public final ReportInputViewHolder presenter;

    public TextChangeConsumer(ReportInputViewHolder reportInputViewHolder, TextInputController textInputController) {
        this.presenter = reportInputViewHolder;
        this.controller = textInputController;
    }

    @Override
    public final void accept(CharSequence charSequence) {
        if (this.controller.getTextEvidence().getShowLimit()) {
            this.presenter.setLimitText(charSequence.length(), this.controller.getTextEvidence().getMaxLength());
        }
    }
}
