/*
 * A callback receiving the selected Date together with a View, as stored by PopupOptions.
 */
package popup.picker;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onTimeSelectView(Date date, View v);
}
