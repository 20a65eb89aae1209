/*
 * Forwards lifecycle events from an owner to one MusicPagePlayerImpl. Resume and pause call the
 * player's owner-resume and owner-pause handlers, and destroy calls release.
 */
package com.lorvodex.matrix.v2.music.header;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MusicPagePlayerImpl_LifecycleAdapter implements GeneratedAdapter {
  public final MusicPagePlayerImpl player;

  public MusicPagePlayerImpl_LifecycleAdapter(MusicPagePlayerImpl player) {
    this.player = player;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass returns at once, so only the event-specific pass invokes the player.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onLifecycleOwnerResume", 1)) {
        player.onLifecycleOwnerResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onLifecycleOwnerPause", 1)) {
        player.onLifecycleOwnerPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Release goes through the same approveCall gate as resume and pause, so with a logger it
      // runs at most once per dispatch.
      if (!hasLogger || logger.approveCall("release", 1)) {
        player.release();
      }
      return;
    }
  }
}
