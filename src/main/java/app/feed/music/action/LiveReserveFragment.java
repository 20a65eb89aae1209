package app.feed.music.action;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.Music;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.music.MusicDialog;

import app.core.utils.rx.RxUtils;
import app.notes.widgets.MatrixLogger;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicHeader;
import lorvodex.lifecycle.linker.Controller;
import matrix.music.guide.MusicGuideRouter;
import matrix.music.guide.MusicNavigator;

/**
 * Controller of the note's music sheet (MusicDialog, built by MusicBuilder): shows the note's music
 * from the music header service, plays or pauses it, collects it, and opens its music page, its
 * author, and posting a note with it. The sheet has no player of its own: each play change goes to
 * the page that opened it (its player) as a DialogMusicStatus on subject.
 */
public final class LiveReserveFragment extends Controller<MusicHeaderPresenter, LiveReserveFragment, MusicPresenter> {
    public FragmentActivity activity;
    public NoteFeed feed;
    public MusicDialog dialog;
    public MusicHeaderRepository state;
    public Observer<DialogMusicStatus> subject;

    /** The header shown; null until the service answers (clicks that need the music do nothing before). */
    private MusicHeader header;
    /** The opener stops its player when the sheet opens, so the sheet starts paused. */
    private boolean playing;

    /**
     * A play change of the sheet: whether the music plays, and whether the sheet's music is another
     * track than the one the note plays (the opener then starts it over).
     */
    public static final class DialogMusicStatus {
        private final boolean isPlay;
        private final boolean isMusicChanged;

        public DialogMusicStatus(boolean isPlay, boolean isMusicChanged) {
            this.isPlay = isPlay;
            this.isMusicChanged = isMusicChanged;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public boolean isMusicChanged() {
            return isMusicChanged;
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        Music noteMusic = feed.getMusic();
        if (noteMusic != null) {
            RxUtils.subscribeWithError(state.fetchMusicHeader(noteMusic.getId()).observeOn(AndroidSchedulers.mainThread()), this,
                    musicHeader -> {
                        header = musicHeader;
                        getPresenter().bindMusic(musicHeader, playing);
                        return Unit.INSTANCE;
                    }, new LogErrorAction(MatrixLogger.INSTANCE));
        }
        RxUtils.subscribe(getPresenter().cancelClicks(), this, click -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        RxUtils.subscribe(getPresenter().coverClicks(), this, click -> {
            togglePlay();
            return Unit.INSTANCE;
        });
        RxUtils.subscribe(getPresenter().collectClicks(), this, click -> {
            toggleCollect();
            return Unit.INSTANCE;
        });
        RxUtils.subscribe(getPresenter().musicUseInfoClicks(), this, click -> {
            if (header != null) {
                FeedTrackReporter.INSTANCE.trackMusicNnsClick(feed, header.getCurrentMusic());
                MusicNavigator.INSTANCE.openMusicPage(activity, header.getCurrentMusic().getId());
            }
            return Unit.INSTANCE;
        });
        RxUtils.subscribe(getPresenter().authorClicks(), this, click -> {
            if (header != null && header.getAuthor() != null) {
                Routers.build("xhsdiscover://user/" + header.getAuthor().getId()).open(activity);
            }
            return Unit.INSTANCE;
        });
        RxUtils.subscribe(getPresenter().useBtnClicks(), this, click -> {
            if (header != null) {
                MusicGuideRouter.INSTANCE.openPostWithMusic(activity, header.getCurrentMusic().getId());
            }
            return Unit.INSTANCE;
        });
    }

    /** Plays or pauses the shown music: the icon follows, the opener's player gets the change. */
    private void togglePlay() {
        if (header == null) {
            return;
        }
        MusicBean music = header.getCurrentMusic();
        playing = !playing;
        getPresenter().bindPlayStatus(playing);
        Music noteMusic = feed.getMusic();
        boolean changed = noteMusic == null || !music.getId().equals(noteMusic.getId());
        subject.onNext(new DialogMusicStatus(playing, changed));
        if (playing) {
            FeedTrackReporter.INSTANCE.trackMusicPlay(feed, music);
        }
    }

    /** Collects or uncollects the shown music on the service; the button shows the new state. */
    private void toggleCollect() {
        if (header == null) {
            return;
        }
        RxUtils.subscribeWithError(state.toggleCollect(header.getCurrentMusic()).observeOn(AndroidSchedulers.mainThread()), this,
                music -> {
                    getPresenter().bindCollectState(music);
                    FeedTrackReporter.INSTANCE.trackMusicCollect(feed, music);
                    return Unit.INSTANCE;
                }, new LogErrorFunction(MatrixLogger.INSTANCE));
    }
}
