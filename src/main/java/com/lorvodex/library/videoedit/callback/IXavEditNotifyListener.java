/*
 * Receives timed reports and error reports from the editor, each as a numeric id plus a message.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavEditNotifyListener {
    /*
    timeId:  当前报告的时间ID。
    */
    void notifyTimeElapsed(int timeId, String message);

    /*
    errorId: 当前报告的错误ID。
    */
    void notifyReportError(int errorId, String message);

}
