/*
 * Links a FriendPostController to its RelativeLayout view and an EngageBuilder.Component, passing
 * all three unchanged to ViewLinker and adding no behaviour of its own.
 */
package app.feed.item.di;

import android.widget.RelativeLayout;

import lorvodex.lifecycle.linker.ViewLinker;

public final class FriendPostRouter
        extends ViewLinker<RelativeLayout, FriendPostController,
                FriendPostRouter, EngageBuilder.Component> {

    public FriendPostRouter(
            RelativeLayout view, FriendPostController controller,
            EngageBuilder.Component component) {
        super(view, controller, component);
    }

}
