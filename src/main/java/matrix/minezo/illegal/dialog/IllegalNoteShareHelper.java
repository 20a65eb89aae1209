/*
 * Implements ShareCallback for a note reached through a noteGenerator. The constructor configures
 * an UpdateObservableFactory with shareType and originNoteId. shareImage converts the generated
 * note into a NoteItemBean and passes it, with the image path, to the factory. handleUri prepares
 * the factory, runs EditAnnouncementPresenter with a RetryAction that leads back to retryUri, and
 * tracks the note's author. retryUri itself defers to ShareCallback's default body.
 */
package matrix.minezo.illegal.dialog;

import android.app.Activity;
import android.net.Uri;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import app.feed.leads.NoteFeedAdsKt;
import app.feed.tracking2.FeedTracker;
import minezo.convert.NoteFeedConverter;
import app.core.share.helper.EditAnnouncementPresenter;
import app.core.share.helper.UpdateObservableFactory;
import app.core.share.helper.callback.ShareCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IllegalNoteShareHelper implements ShareCallback {
    public final Activity activity;
    public final String originNoteId;
    public final int shareType;
    public final String source;
    /**
     * Invoked anew on every shareImage and handleUri call; the pair holds the note, which may be
     * null, and a number passed to trackNoteAuthor.
     */
    public final Function0<Pair<NoteFeed, Integer>> noteGenerator;
    public final UpdateObservableFactory shareHelper;

    // Runs the retry for the given uri once the presenter calls back.
    public final class RetryAction extends Lambda implements Function0 {
        public final Uri $uri;

        public RetryAction(Uri uri) {
            super(0);
            this.$uri = uri;
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }

        public final void retry() {
            IllegalNoteShareHelper.this.retryUri(this.$uri);
        }
    }

    /**
     * A null activity, originNoteId, source or generator throws here. shareType is stored before
     * the factory is configured from it.
     */
    public IllegalNoteShareHelper(Activity activity2, String originNoteId, String source, int i, Function0<Pair<NoteFeed, Integer>> function0) {
        Intrinsics.checkParameterIsNotNull(activity2, "activity");
        Intrinsics.checkParameterIsNotNull(originNoteId, "originNoteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(function0, "noteGenerator");
        this.activity = activity2;
        this.originNoteId = originNoteId;
        this.source = source;
        this.shareType = i;
        this.noteGenerator = function0;
        UpdateObservableFactory updateObservableFactory = new UpdateObservableFactory();
        updateObservableFactory.setShareType(this.shareType);
        updateObservableFactory.setNoteId(this.originNoteId);
        this.shareHelper = updateObservableFactory;
    }

    @Override
    public void shareImage(Activity activity2, String imagePath) {
        Intrinsics.checkParameterIsNotNull(activity2, "activity");
        Intrinsics.checkParameterIsNotNull(imagePath, "imagePath");
        // Only the note of the pair is used; a null note skips the share entirely.
        NoteFeed noteFeed = this.noteGenerator.invoke().getFirst();
        if (noteFeed != null) {
            // The note is converted to the bean form that the factory's shareImage takes.
            this.shareHelper.shareImage(activity2, NoteFeedConverter.Companion.toNoteItemBean$default(NoteFeedConverter.Companion, noteFeed, null, 2, null), imagePath);
        }
    }

    @Override
    public void handleUri(Uri uri) {
        Pair<NoteFeed, Integer> generated = this.noteGenerator.invoke();
        NoteFeed noteFeed = generated.getFirst();
        // A null note skips preparing, the presenter and tracking.
        if (noteFeed != null) {
            this.shareHelper.prepare();
            // The note and number come from the same generator call.
            int intValue = generated.getSecond().intValue();
            // The action captures this uri, so when the presenter invokes it, retryUri receives
            // the same uri.
            RetryAction retryAction = new RetryAction(uri);
            EditAnnouncementPresenter.Companion.execute(this.activity, retryAction);
            // The note's user must be non-null here, because its id is read directly. The ads
            // track id is derived from the note itself.
            FeedTracker.INSTANCE.trackNoteAuthor(this.originNoteId, noteFeed, noteFeed.getUser().getId(), intValue, noteFeed.getTrackId(), this.source, NoteFeedAdsKt.getAdsTrackId2(noteFeed));
        }
    }

    @Override
    public void retryUri(Uri uri) {
        // Delegates to the interface's default implementation, so all retry behaviour lives in
        // ShareCallback.
        ShareCallback.DefaultImpls.retryUri(this, uri);
    }
}
