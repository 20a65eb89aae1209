/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, so subclasses of this TextWatcher
 * only have to implement onTextChanged.
 */
package distribute;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
