/*
 * Forwards lifecycle events from an owner to one MusicHeaderController. ON_RESUME calls
 * onActivityResume and ON_PAUSE calls onActivityPause, while any other event and the onAny pass do
 * nothing.
 */
package com.lorvodex.matrix.v2.music.header;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MusicHeaderController_LifecycleAdapter implements GeneratedAdapter {
  public final MusicHeaderController controller;

  public MusicHeaderController_LifecycleAdapter(MusicHeaderController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is present, approveCall decides whether the call goes ahead, so a method
      // already invoked for this dispatch is not run twice.
      if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
        controller.onActivityResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
        controller.onActivityPause();
      }
      return;
    }
  }
}
