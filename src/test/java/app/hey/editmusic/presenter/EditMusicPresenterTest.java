package app.hey.editmusic.presenter;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;
import com.lorvodex.testkit.Backend;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import app.analytics.events.HeyEditorView;
import app.analytics.events.MusicTrackHost;
import app.analytics.events.MusicTrackView;
import core.app.base.utils.download.DownloadConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The hey editor's music panel presenter: a picked track is downloaded once and played. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditMusicPresenterTest {
    @Rule
    public final Backend backend = new Backend();

    /** A track downloaded before plays when picked again from a list loaded anew (its bean has no file yet). */
    @Test
    public void aTrackDownloadedBeforePlaysFromANewList() throws Exception {
        backend.server.route("GET", "music/m1.m4a", request -> new JsonObject());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        AtomicInteger plays = new AtomicInteger();
        EditMusicPresenter presenter = presenterOnAPanel(() -> { }, plays::incrementAndGet);
        String url = backend.server.baseUrl() + "music/m1.m4a";

        SoundTrackBean first = new SoundTrackBean("m1", "Song", 10, "", url, "", "", "");
        presenter.selectTrack(0, first);
        waitFor(() -> plays.get() == 1);
        assertTrue(new File(first.getFilePath()).isFile());

        SoundTrackBean again = new SoundTrackBean("m1", "Song", 10, "", url, "", "", "");
        presenter.selectTrack(0, again);
        waitFor(() -> plays.get() == 2);
        assertEquals(first.getFilePath(), again.getFilePath());
    }

    /** A video of which only one of its five frames could be taken has its music tags loaded, and again when asked again. */
    @Test
    public void aVideosTagsLoadFromItsOneFrameEachTime() throws Exception {
        backend.server.route("POST", "api/sns/v2/hey/tags", request -> new com.google.gson.JsonArray());
        HeyEditorView video = (HeyEditorView) Proxy.newProxyInstance(HeyEditorView.class.getClassLoader(),
                new Class<?>[]{HeyEditorView.class}, (proxy, method, args) -> method.getName().equals("getWidth") ? 2 // a video
                        : method.getName().equals("getFrameList")
                        ? java.util.List.of(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)) : null);
        MusicTrackHost panel = (MusicTrackHost) Proxy.newProxyInstance(MusicTrackHost.class.getClassLoader(),
                new Class<?>[]{MusicTrackHost.class}, (proxy, method, args) -> null);
        EditMusicPresenter presenter = new EditMusicPresenter(panel, video);
        AtomicInteger loaded = new AtomicInteger();
        kotlin.jvm.functions.Function0<kotlin.Unit> tagsLoaded = () -> {
            loaded.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };

        presenter.onTrackReady(tagsLoaded);
        waitFor(() -> loaded.get() == 1);
        presenter.onTrackReady(tagsLoaded);
        waitFor(() -> loaded.get() == 2);
    }

    /** A presenter destroyed while its track still downloads does not tell the torn-down panel when the download ends. */
    @Test
    public void aDownloadEndingAfterDestroyLeavesThePanelAlone() throws Exception {
        CompletableFuture<Void> started = new CompletableFuture<>();
        CompletableFuture<Void> release = new CompletableFuture<>();
        backend.server.route("GET", "music/m2.m4a", request -> {
            started.complete(null);
            release.join(); // the download is held open until the presenter is destroyed
            return new JsonObject();
        });
        AtomicInteger told = new AtomicInteger();
        EditMusicPresenter presenter = presenterOnAPanel(told::incrementAndGet, told::incrementAndGet);

        presenter.selectTrack(0, new SoundTrackBean("m2", "Song", 10, "", backend.server.baseUrl() + "music/m2.m4a", "", "", ""));
        waitFor(started::isDone);
        presenter.onDestroy();
        release.complete(null);
        // the download has ended, its listener told, once no thread is in DownloadConfig.run
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).noneMatch(frame ->
                frame.getClassName().equals(DownloadConfig.class.getName()) && frame.getMethodName().equals("run")));
        assertEquals(0, told.get());
    }

    /** A presenter for a still picture, on a panel that runs onDownloadEvent when told of a download and onReload when told to reload. */
    private static EditMusicPresenter presenterOnAPanel(Runnable onDownloadEvent, Runnable onReload) {
        MusicTrackHost panel = new MusicTrackHost() {
            @Override public void onDestroy() { }
            @Override public void onSoundTrackDownloadEvent(boolean success, int index) { onDownloadEvent.run(); }
            @Override public void reloadTracks() { onReload.run(); }
            @Override public void setPresenter(MusicTrackView presenter) { }
            @Override public MusicTrackView getPresenter() { return null; }
        };
        HeyEditorView editor = (HeyEditorView) Proxy.newProxyInstance(HeyEditorView.class.getClassLoader(),
                new Class<?>[]{HeyEditorView.class}, (proxy, method, args) -> null);
        return new EditMusicPresenter(panel, editor);
    }
}
