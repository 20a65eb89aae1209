package com.lorvodex.redview.multiadapter.biz.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.contacts.upload.CountFormatter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A note card's bottom row: the author's avatar and name, and the like button with the like count; a click on the
 * like button sends the note and its position.
 */
public final class NoteCardUserLikeItemComponent {

    /** A click on a card's like button: the note (its like state before the click) and its adapter position. */
    public static final class LikeClickInfo {
        private final NoteItemBean noteItemBean;
        private final int position;

        public LikeClickInfo(NoteItemBean noteItemBean, int position) {
            this.noteItemBean = noteItemBean;
            this.position = position;
        }

        public NoteItemBean getNoteItemBean() {
            return noteItemBean;
        }

        public int getPosition() {
            return position;
        }
    }

    private final PublishSubject<LikeClickInfo> clicks = PublishSubject.create();

    public Observable<LikeClickInfo> getLikeClicks() {
        return clicks;
    }

    public void bind(final KotlinViewHolder holder, final NoteItemBean note) {
        View card = holder.getContainerView();
        BaseUserBean user = note.getUser();
        XYImageView avatar = card.findViewById(R.id.noteUserAvatar);
        avatar.loadImage(new ImageRequest(user.getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0f));
        ((TextView) card.findViewById(R.id.noteUserName)).setText(user.getNickname());
        bindLike(holder, note);
    }

    /** The like icon (filled when liked), the count, and the button's click for this note. */
    public void bindLike(final KotlinViewHolder holder, final NoteItemBean note) {
        View card = holder.getContainerView();
        card.findViewById(R.id.noteLikeLayout).setOnClickListener(
                v -> clicks.onNext(new LikeClickInfo(note, holder.getAdapterPosition())));
        ((ImageView) card.findViewById(R.id.noteLikeIcon)).setImageResource(
                note.inlikes ? R.drawable.matrix_note_card_liked_ic : R.drawable.matrix_note_card_like_ic);
        ((TextView) card.findViewById(R.id.noteLikeCount)).setText(
                note.likes > 0 ? CountFormatter.formatCount(note.likes) : "");
    }
}
