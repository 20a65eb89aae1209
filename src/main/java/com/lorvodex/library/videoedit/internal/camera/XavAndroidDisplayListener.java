/*
 * Forwards display-change events from Android's DisplayManager to native code, tagged with the
 * listener id given at construction. Register must succeed before any callbacks arrive, and
 * Unregister detaches the listener again. Only change events are forwarded; added and removed
 * displays are ignored.
 */
package com.lorvodex.library.videoedit.internal.camera;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.DisplayManager.DisplayListener;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XavAndroidDisplayListener implements DisplayListener {
    
	public int m_listenerId = 0;

	public XavAndroidDisplayListener(int listenerId) {
    	m_listenerId = listenerId;
	}

	/**
	 * Returns false for a null context, a missing display service or a registration exception, and
	 * true only once the listener is attached.
	 */
	public boolean Register(Context ctx) {
		if (ctx == null) {
			return false;
		}
		Object obj = ctx.getSystemService(Context.DISPLAY_SERVICE);
		if (obj == null) {
			return false;
		}
		DisplayManager displayMgr = (DisplayManager) obj;
		try {
			// The main-looper handler makes display callbacks run on the main thread, whichever
			// thread called Register.
			displayMgr.registerDisplayListener(this, new Handler(
					Looper.getMainLooper()));
		} catch (Exception ex) {
			Log.e("DisplayListener", "" + ex.getMessage());
			return false;
		}
		return true;
	}
	
	/**
	 * Unlike Register, this does not catch exceptions thrown by the unregister call.
	 */
	public void Unregister(Context ctx) {
		if (ctx == null) {
			return;
		}
		Object obj = ctx.getSystemService(Context.DISPLAY_SERVICE);
		if (obj == null) {
			return;
		}
		DisplayManager displayMgr = (DisplayManager) obj;
		displayMgr.unregisterDisplayListener(this);
	}
	
	@Override
	public void onDisplayAdded(int displayId) {
	}

	@Override
	public void onDisplayChanged(int displayId) {
		// Sends the constructor's id together with the changed display's id.
		nativeNotifyDisplayChanged(m_listenerId, displayId);
	}

	@Override
	public void onDisplayRemoved(int displayId) {
	}
	
	public native static void nativeNotifyDisplayChanged(int listenerId, int displayId);
}
