package app.feed.item.di;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.base.widgets.RoundFrameLayout;
import org.jetbrains.annotations.NotNull;

/**
 * Links a RoundFrameLayout view, its MineZoController and the video component. All three must
 * be non-null, as the annotations declare.
 */
public final class VideoFrameRouter extends ViewLinker<RoundFrameLayout, MineZoController, VideoFrameRouter, FollowVideoBuilder.VideoComponent> {
   public VideoFrameRouter(@NotNull RoundFrameLayout view, @NotNull MineZoController controller, @NotNull FollowVideoBuilder.VideoComponent component) {
      super(view, controller, component);
   }
}
