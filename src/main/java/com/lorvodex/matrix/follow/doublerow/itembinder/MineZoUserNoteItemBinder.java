/*
 * Binds a recommended note to a square grid tile in a RecyclerView list and reports taps on that
 * tile. onCreateViewHolder inflates the tile layout, and ViewHolder looks up its views once.
 * onBindViewHolder then sizes and loads the cover, shows or hides the video icon, sets the title
 * and wires the click. Each throttled tile click is mapped to a NoteClickInfo and pushed into one
 * PublishSubject shared by all holders, which callers observe through getClickSubject.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import app.widgets.image.ImageLoader;

public final class MineZoUserNoteItemBinder extends BaseItemBinder<RecommendNote, MineZoUserNoteItemBinder.ViewHolder> {
    /**
     * Single sink for clicks from every bound tile. Because it is a PublishSubject, an observer
     * only receives clicks made after it subscribes.
     */
    public final PublishSubject<NoteClickInfo> clickSubject;
    // Three tiles per row: screen width minus 15dp on each side and two 6dp gaps.
    public final int imageSize = (((ScreenUtils2.getScreenWidth() - (((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 15, Resources.getSystem().getDisplayMetrics())) * 2)) - (((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 6, Resources.getSystem().getDisplayMetrics())) * 2)) / 3);

    /**
     * Holds the tile's views, resolved once per inflated view so binding never repeats
     * findViewById. Construction fails if the layout lacks any of the four ids.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView cover;
        public final TextView descTv;
        public final LinearLayout noteItem;
        /**
         * Same view as itemView. bindImage sets its layout width so the whole tile matches the
         * cover.
         */
        public View rootView;
        public final ImageView typeImage;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "v");
            this.rootView = view;
            LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.note_item);
            Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "itemView.note_item");
            this.noteItem = linearLayout;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) this.itemView.findViewById(R.id.note_cover);
            Intrinsics.checkExpressionValueIsNotNull((Object) simpleDraweeView, "itemView.note_cover");
            this.cover = simpleDraweeView;
            ImageView imageView = (ImageView) this.itemView.findViewById(R.id.type_image);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "itemView.type_image");
            this.typeImage = imageView;
            TextView textView = (TextView) this.itemView.findViewById(R.id.desc_tv);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "itemView.desc_tv");
            this.descTv = textView;
        }

        public final SimpleDraweeView getCover() {
            return this.cover;
        }

        public final TextView getDescTv() {
            return this.descTv;
        }

        public final LinearLayout getNoteItem() {
            return this.noteItem;
        }

        public final ImageView getTypeImage() {
            return this.typeImage;
        }

        public final View getRootView() {
            return this.rootView;
        }
    }

    /**
     * Click event carrying the tapped note. Equality and hash depend on the note alone, so two
     * events for equal notes compare equal.
     */
    public static final class NoteClickInfo {
        public final RecommendNote item;

        public NoteClickInfo(RecommendNote note) {
            Intrinsics.checkParameterIsNotNull(note, "item");
            this.item = note;
        }

        public final RecommendNote getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            // A reference to the same object is equal at once. Otherwise the other object must be
            // a NoteClickInfo whose note is equal to this one.
            if (this != obj) {
                if ((obj instanceof NoteClickInfo) && Intrinsics.areEqual((Object) this.item, (Object) ((NoteClickInfo) obj).item)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RecommendNote note = this.item;
            if (note != null) {
                return note.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("MineZoUserInnerNoteClickInfo(item=");
            builder.append(this.item);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The subject is created once per binder and lives as long as the binder, so subscribers keep
     * receiving clicks while holders are rebound.
     */
    public MineZoUserNoteItemBinder() {
        PublishSubject<NoteClickInfo> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<Fo\u2026UserInnerNoteClickInfo>()");
        this.clickSubject = subject;
    }

    public final Observable<NoteClickInfo> getClickSubject() {
        return this.clickSubject;
    }

    public final void bindClick(ViewHolder viewHolder, RecommendNote note) {
        // Each bind subscribes a fresh throttled click stream on the tile's container. That stream
        // maps every click to the note passed here and feeds it into the shared subject.
        RxUtils.throttleClicks(viewHolder.getNoteItem()).map(new MineZoUserNoteItemClickMapper(note)).subscribe(this.clickSubject);
    }

    public final void bindImage(ViewHolder viewHolder, RecommendNote note) {
        // The root width and the cover's width and height all become imageSize, which makes the
        // tile square. For example, a 1080-pixel screen at density 3 gives (1080 - 2*45 - 2*18) /
        // 3 = 318. The image load then requests that same size in both dimensions.
        viewHolder.getRootView().getLayoutParams().width = this.imageSize;
        ((ImageView) viewHolder.getCover()).getLayoutParams().width = this.imageSize;
        ((ImageView) viewHolder.getCover()).getLayoutParams().height = this.imageSize;
        ImageLoader.loadImage(viewHolder.getCover(), note.getShowItem().getImages(), "", this.imageSize, this.imageSize, 0.0f, null, 48, null);
    }

    public final void bindTitle(ViewHolder viewHolder, RecommendNote note) {
        boolean hasTitle;
        // An empty title clears the text view, so a recycled holder never keeps the previous
        // note's title; a non-empty one is cut to a single line.
        if (note.getShowItem().getTitle().length() > 0) {
            hasTitle = true;
        } else {
            hasTitle = false;
        }
        if (hasTitle) {
            viewHolder.getDescTv().setMaxLines(1);
            viewHolder.getDescTv().setText(note.getShowItem().getTitle());
        } else {
            viewHolder.getDescTv().setText("");
        }
    }

    public final void bindTypeIcon(ViewHolder viewHolder, RecommendNote note) {
        // TextUtils.equals accepts null, so a null type falls through to hiding the icon. Hiding
        // also clears a video icon left on a recycled holder.
        if (TextUtils.equals(note.getShowItem().getType(), "video")) {
            viewHolder.getTypeImage().setImageResource(R.drawable.red_view_ic_note_type_video_new);
            ViewUtils.show(viewHolder.getTypeImage());
            return;
        }
        ViewUtils.hide(viewHolder.getTypeImage());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, RecommendNote note) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(note, "item");
        // Each step writes a different view of the holder, so every view a recycled holder shows
        // is reset for the new note.
        bindImage(viewHolder, note);
        bindTypeIcon(viewHolder, note);
        bindTitle(viewHolder, note);
        bindClick(viewHolder, note);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout's params are resolved against it.
        View inflate = layoutInflater.inflate(R.layout.matrix_minezo_user_note_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026note_item, parent, false)");
        return new ViewHolder(inflate);
    }
}
