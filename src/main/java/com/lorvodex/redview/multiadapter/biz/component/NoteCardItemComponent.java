package com.lorvodex.redview.multiadapter.biz.component;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A note card's cover and title; a click on the card sends the note and its position.
 */
public final class NoteCardItemComponent {

    /** A click on a note card: the note and its adapter position at the time of the click. */
    public static final class ItemClickInfo {
        private final NoteItemBean noteItemBean;
        private final int position;

        public ItemClickInfo(NoteItemBean noteItemBean, int position) {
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

    private final PublishSubject<ItemClickInfo> clicks = PublishSubject.create();

    public Observable<ItemClickInfo> getItemClicks() {
        return clicks;
    }

    public void bind(final KotlinViewHolder holder, final NoteItemBean note) {
        View card = holder.getContainerView();
        XYImageView cover = card.findViewById(R.id.noteCover);
        // The cover keeps the note's first image's shape (clamped between 3:4 and square).
        int width = cover.getWidth() > 0 ? cover.getWidth() : cover.getResources().getDisplayMetrics().widthPixels / 2;
        cover.getLayoutParams().height = (int) (width / note.getImageRatio());
        cover.loadImage(new ImageRequest(note.getImage(), 0, 0, ImageShape.ROUNDED_RECT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().getDisplayMetrics()),
                0, null, 0, 0f));
        TextView title = card.findViewById(R.id.noteTitle);
        String text = note.getTitle();
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        card.setOnClickListener(v -> clicks.onNext(new ItemClickInfo(note, holder.getAdapterPosition())));
    }
}
