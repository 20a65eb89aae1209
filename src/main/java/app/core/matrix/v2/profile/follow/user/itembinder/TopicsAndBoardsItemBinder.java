/*
 * Binds the follow list's topics-and-boards row and turns taps on it into events. Each bound row's
 * click pushes Unit into a single PublishSubject, and getClicks hands that subject to subscribers.
 */
package app.core.matrix.v2.profile.follow.user.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.matrix.v2.profile.follow.user.entities.TopicsAndBoardsEntry;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * The follow list's "topics and boards" row (layout matrix_profile_follow_topics_and_boards, its text
 * topicsAndBoardsTitle); a tap on the row goes to getClicks.
 */
public final class TopicsAndBoardsItemBinder extends BaseItemBinder<TopicsAndBoardsEntry, KotlinViewHolder> {
    /**
     * A PublishSubject keeps no past events, so a subscriber gets only the taps made after it
     * subscribes.
     */
    private final PublishSubject<Unit> clicks = PublishSubject.create();

    public PublishSubject<Unit> getClicks() {
        return clicks;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_profile_follow_topics_and_boards, parent, false));
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, TopicsAndBoardsEntry item) {
        // The listener is set again on each bind, replacing the one a recycled view held. The
        // item's desc is not used here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.onNext(Unit.INSTANCE);
            }
        });
    }
}
