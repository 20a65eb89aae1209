package com.lorvodex.redview.multiadapter.biz.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardItemComponent;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardUserLikeItemComponent;

import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import l.f0.w0.k.m.b.NoteItemBinder;

/**
 * The note card of the music page's two-column note lists: cover and title (NoteCardItemComponent), author and like
 * button (NoteCardUserLikeItemComponent). A LIKE payload rebinds only the like button and count.
 */
public final class MusicBinder extends BaseItemBinder<NoteItemBean, KotlinViewHolder> {
    private final NoteCardItemComponent itemComponent;
    private final NoteCardUserLikeItemComponent userLikeComponent;

    MusicBinder(NoteCardItemComponent itemComponent, NoteCardUserLikeItemComponent userLikeComponent) {
        this.itemComponent = itemComponent;
        this.userLikeComponent = userLikeComponent;
    }

    public Observable<NoteCardItemComponent.ItemClickInfo> getItemClicks() {
        return itemComponent.getItemClicks();
    }

    public Observable<NoteCardUserLikeItemComponent.LikeClickInfo> getLikeClicks() {
        return userLikeComponent.getLikeClicks();
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_music_note_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, NoteItemBean item) {
        itemComponent.bind(holder, item);
        userLikeComponent.bind(holder, item);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, NoteItemBean item, List<?> payloads) {
        if (payloads.size() == 1 && payloads.get(0) == NoteItemBinder.NoteChangePayload.LIKE) {
            userLikeComponent.bindLike(holder, item);
        } else {
            onBindViewHolder(holder, item);
        }
    }

    /**
     * Makes a card binder from its parts; a part not given (null) is a new one. The Kotlin default-argument
     * constructor form (mask bit i set: argument i not given) is the one the card builders call.
     */
    public static final class Builder {
        private final NoteCardItemComponent itemComponent;
        private final NoteCardUserLikeItemComponent userLikeComponent;

        public Builder(NoteCardItemComponent itemComponent, NoteCardUserLikeItemComponent userLikeComponent) {
            this.itemComponent = itemComponent != null ? itemComponent : new NoteCardItemComponent();
            this.userLikeComponent = userLikeComponent != null ? userLikeComponent : new NoteCardUserLikeItemComponent();
        }

        public Builder(NoteCardItemComponent itemComponent, NoteCardUserLikeItemComponent userLikeComponent,
                Object unusedThird, Object unusedFourth, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : itemComponent, (mask & 2) != 0 ? null : userLikeComponent);
        }

        public MusicBinder build() {
            return new MusicBinder(itemComponent, userLikeComponent);
        }
    }
}
