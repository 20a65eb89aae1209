/*
 * View contract that toggles send and voice availability and shows an empty state, refreshes, a
 * selection list and a tip string.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public interface InputView {
    void setSendEnabled(boolean sendEnabled);

    void setVoiceEnabled(boolean voiceEnabled);

    void showEmpty();

    void refreshList();

    AppCompatActivity getActivity();

    void showSelection(ArrayList<Object> list);

    void showTip(String title);
}
