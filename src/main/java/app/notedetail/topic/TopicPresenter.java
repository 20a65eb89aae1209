/*
 * Shows a foot tag in the note topic view and reports what happens to it through one
 * BehaviorSubject. Binding a tag emits an impression event. Throttled clicks on the topic text are
 * mapped to NoteTopicClick events carrying that tag's id, link and type. TopicController
 * subscribes to this subject in onAttach. The click subscription is kept in a field so the next
 * bind can dispose it.
 */
package app.notedetail.topic;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.FootTags;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.topic.NoteTopicView;

import app.notedetail.events.NewProductTopicImpression;
import app.notedetail.events.NoteTopicClick;
import app.notedetail.events.NoteTopicTagImpression;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

public final class TopicPresenter extends ViewPresenter<NoteTopicView> {
    private final BehaviorSubject<Object> actionSubject;
    /**
     * Null until the first bindTopic call; afterwards it holds the one live click subscription.
     */
    private Disposable topicClickDisposable;

    public final void setTopicVisible(boolean visible) {
        this.getView().setTopicContainerVisible(visible);
    }

    /**
     * Call this once per tag. Each call replaces the previous click subscription on the view, so
     * clicks carry the most recently bound tag.
     */
    public final void bindTopic(final FootTags footTags) {
        Intrinsics.checkParameterIsNotNull(footTags, "footTags");
        TextView topicTextView = this.getView().getNoteTopicTV();
        topicTextView.setText(footTags.getName());
        // Type 4 gets a leading drawable and a NewProductTopicImpression; every other type emits a
        // NoteTopicTagImpression with the tag id instead.
        if (footTags.getType() == 4) {
            topicTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.matrix_note_topic_new_product, 0, 0, 0);
            this.actionSubject.onNext(new NewProductTopicImpression());
        } else {
            this.actionSubject.onNext(new NoteTopicTagImpression(footTags.getId()));
        }
        if (this.topicClickDisposable != null) {
            this.topicClickDisposable.dispose();
        }
        this.topicClickDisposable = RxUtils.throttleClicks$default(topicTextView, 0L, 1, (Object)null).map(new Function<Unit, NoteTopicClick>() {
            @Override
            public final NoteTopicClick apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The mapper captures footTags, so each click reports the tag that was bound when
                // this subscription was made.
                return new NoteTopicClick(footTags.getId(), footTags.getLink(), footTags.getType());
            }
        }).subscribe(new Consumer<NoteTopicClick>() {
            @Override
            public void accept(NoteTopicClick click) {
                actionSubject.onNext(click);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // Forwarding the error through onError ends the shared subject, after which it
                // emits nothing further to the controller.
                actionSubject.onError(error);
            }
        });
        LottieAnimationView animationView = this.getView().getNoteTopicAnimationView();

        String animURL = footTags.getAnimURL();
        // Example: a URL that is null or made only of spaces sets noAnimation to true, so the
        // animation view is hidden.
        boolean noAnimation = animURL == null || StringsKt.isBlank(animURL);
        ViewUtils.applyVisible(animationView, !noAnimation, new TopicAnimationApplier(footTags));
    }

    public final BehaviorSubject<Object> getActionSubject() {
        return this.actionSubject;
    }

    public TopicPresenter(NoteTopicView view) {
        super(view);

        Intrinsics.checkParameterIsNotNull(view, "view");

        BehaviorSubject<Object> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Any>()");
        this.actionSubject = subject;
    }

}
