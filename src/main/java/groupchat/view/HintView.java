/*
 * View contract exposing its activity, a way to hide the menu, and the hint text.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

public interface HintView {
    AppCompatActivity getActivity();

    void hideMenu();

    void setHint(String name);
}
