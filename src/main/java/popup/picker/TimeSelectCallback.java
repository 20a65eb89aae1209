/*
 * A single-method callback that receives the selected Date, as stored by PopupOptions.
 */
package popup.picker;

import java.util.Date;

public interface TimeSelectCallback {
    void onTimeSelect(Date date);
}
