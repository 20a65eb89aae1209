/*
 * Dialog callbacks: confirm receives the trimmed remark, onCancel the untrimmed text.
 */
package app.chat.menu;

public interface ShareConfirmListener {
    void onCancel(String comment);

    void confirm(String comment);
}
