/*
 * Hands produced video output to the listener as an integer texture id.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavVideoOutputListener {

    void notifyVideoOutput(int outputTextureId);

}
