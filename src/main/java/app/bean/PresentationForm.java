/*
 * Pairs each presentation form with its integer code, 1, 2 or 3, read through getPresentationForm.
 */
package app.bean;

public enum PresentationForm {

    SINGLE(1),

    MULTI_ANY_ONE(2),

    MULTI_CLICK_ANY_ONE(3);

    public final int presentationForm;

    PresentationForm(int presentationForm) {
        this.presentationForm = presentationForm;
    }

    public final int getPresentationForm() {
        return presentationForm;
    }
}
