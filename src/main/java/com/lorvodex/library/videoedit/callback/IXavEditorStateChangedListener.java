/*
 * Tells the listener when the editor starts running, with its workspace string, and when it goes
 * idle.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavEditorStateChangedListener {

    /*
     * 该回调函数会在编辑器开始运行时候被调用。
     */
    void onEditorRunning(String workspace);

    /*
     * 该回调函数会在编辑器停止运行时候被调用。
     */
    void onEditorIdle();
}
