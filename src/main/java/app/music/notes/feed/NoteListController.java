/*
 * Drives the note-list screen once it is attached. It gives the presenter the injected pager
 * adapter and subscribes to the presenter's tab-title stream, reporting a tab-show event to the
 * tracker for each recognised title. The adapter and tracker fields are filled by the component
 * before attach, and the getters throw an uninitialised-property error if they are read while
 * still null.
 */
package app.music.notes.feed;

import android.os.Bundle;

import com.lorvodex.matrix.v2.music.notes.MusicNotePagerAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import lorvodex.lifecycle.linker.Controller;
import app.feed.track2.NoteTracker;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteListController extends Controller<NoteListPresenter, NoteListController, NoteListRouter> {
    public final MusicNotePagerAdapter getAdapter() {
        MusicNotePagerAdapter musicNotePagerAdapter = this.adapter;
        if (musicNotePagerAdapter != null) {
            return musicNotePagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteListPagerAdapter");
        throw null;
    }

    public final NoteTracker getTracker() {
        NoteTracker noteTracker = this.tracker;
        if (noteTracker != null) {
            return noteTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        throw null;
    }

    /**
     * These fields are public so the injector can set them directly; getAdapter and getTracker
     * guard reads, and onAttach checks the adapter itself.
     */
    public MusicNotePagerAdapter adapter;
    public NoteTracker tracker;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        NoteListPresenter presenter = getPresenter();
        MusicNotePagerAdapter musicNotePagerAdapter = this.adapter;
        if (musicNotePagerAdapter != null) {
            presenter.bindAdapter(musicNotePagerAdapter);
            // AutoDispose ties the subscription to this controller's lifecycle, so title events
            // stop reaching the tracker once it is disposed.
            Object as = getPresenter().getTitleSubject().as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            // Tracks the sort tab chosen by its title
            final class TabTitleAction extends Lambda<Unit> implements Function1<String, Unit> {
                public TabTitleAction() {
                    super(1);
                }

                @Override
                public Unit invoke(String str) {
                    Intrinsics.checkParameterIsNotNull(str, "it");
                    // Switches on the hash code and then confirms with equals, so only an exact
                    // title match is tracked. One title sends hot_desc and the other sends
                    // create_time_desc; any other title, including the empty string, sends
                    // nothing.
                    int hashCode = str.hashCode();
                    if (hashCode != 843440) {
                        if (hashCode == 846317 && str.equals("最热")) {
                            getTracker().trackTabShow("hot_desc");
                        }
                    } else if (str.equals("最新")) {
                        getTracker().trackTabShow("create_time_desc");
                    }
                    return Unit.INSTANCE;
                }
            }
            RxUtils.subscribe((ObservableSubscribeProxy) as, new TabTitleAction());
            return;
        }
        // Reached only when the adapter was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("noteListPagerAdapter");
        throw null;
    }
}
