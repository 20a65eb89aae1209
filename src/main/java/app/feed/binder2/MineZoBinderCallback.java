/*
 * Empty VideoFrameRouterFactory.Callback that MineZoNoteListBinder hands to its router factory.
 */
package app.feed.binder2;

import app.core.feed.follow.single.binder.child.VideoFrameRouterFactory;

public final class MineZoBinderCallback implements VideoFrameRouterFactory.Callback {
}
