/*
 * Holds the music detail view, controller and component in a ViewLinker and checks that none of
 * them is null. It adds no routing of its own, so attaching and child handling are whatever
 * ViewLinker provides.
 */
package musicplay.detail;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class DetailRouter extends ViewLinker<View, MusicDetailController, DetailRouter, MusicDetailBuilder.DetailComponentParent> {
    public DetailRouter(View view, MusicDetailController musicDetailController, MusicDetailBuilder.DetailComponentParent detailComponentParent) {
        super(view, musicDetailController, detailComponentParent);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(musicDetailController, "controller");
        Intrinsics.checkParameterIsNotNull(detailComponentParent, "component");
    }
}
