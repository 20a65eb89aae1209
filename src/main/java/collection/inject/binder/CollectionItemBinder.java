/*
 * Binds one collection entry to a header-style RecyclerView row. onCreateViewHolder inflates the
 * row and stretches it across every column of a staggered grid. onBindViewHolder fills in the
 * name, description, owner avatar and owner name, plus a combined note and view count line built
 * from formatCount. For collections that another user owns, clicks on the owner views are pushed
 * into clickSubject, which other code reads through getClickSubject.
 */
package collection.inject.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.Arrays;

import app.core.account.AccountManager;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CollectionItemBinder extends BaseItemBinder<CollectionInfo, KotlinViewHolder> {

    /**
     * A PublishSubject emits one Unit per forwarded click, and observers receive only the clicks
     * made after they subscribe.
     */
    @NotNull
    public final PublishSubject<Unit> clickSubject = PublishSubject.create();

    /**
     * Picks a unit by strict thresholds: above 100,000,000 the count is divided by 100,000,000;
     * above 10,000 it is divided by 10,000; otherwise it is printed as is. For example, 25,000
     * passes 2.5 to the ten-thousand string, 150,000,000 passes 1.5 to the larger one, and exactly
     * 10,000 stays "10000".
     */
    public final String formatCount(KotlinViewHolder holder, long count) {
        String format;
        // 10000 * 10000 is computed as an int (100,000,000, within range) and widened to long for
        // the comparison with count.
        if (count > 10000 * 10000) {
            String localizedString2 = holder.getResource().getString(R.string.matrix_collection_ten_billon);
            // Arrays.copyOf only builds the one-element varargs array, and the resource string
            // decides how the float is rendered.
            String format2 = String.format(localizedString2, Arrays.copyOf(new Object[]{Float.valueOf(((float) count) / 100000000)}, 1));
            format = format2;
        } else if (count > 10 * 1000) {
            String localizedString = holder.getResource().getString(R.string.matrix_collection_ten_thousand);
            String format1 = String.format(localizedString, Arrays.copyOf(new Object[]{Float.valueOf(((float) count) / 10000)}, 1));
            format = format1;
        } else {
            format = String.valueOf(count);
        }
        return format;
    }

    @NotNull
    public final PublishSubject<Unit> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(@NotNull KotlinViewHolder holder, @NotNull CollectionInfo item) {
        TextView textView = holder.getContainerView().findViewById(R.id.collectionName);
        textView.setText(item.getName());
        TextView textView2 = holder.getContainerView().findViewById(R.id.collectionDesc);
        textView2.setText(item.getDesc());
        AvatarView.setAvatar((AvatarView) holder.getContainerView().findViewById(R.id.avatarView), new ImageRequest(item.getUser().getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), null, null, null, 14, null);
        TextView textView3 = holder.getContainerView().findViewById(R.id.avatarName);
        textView3.setText(item.getUser().getName());
        // The note and view counts each go through formatCount on their own, so one can be
        // shortened while the other is shown in full.
        String localizedString = holder.getResource().getString(R.string.matrix_note_view_count);
        // The second count is the collection's view count.
        String format2 = String.format(localizedString, Arrays.copyOf(new Object[]{formatCount(holder, item.getNoteNum()), formatCount(holder, item.getViewNum())}, 2));
        TextView textView4 = holder.getContainerView().findViewById(R.id.noteViewCount);
        textView4.setText(format2);
        // The current user's own collection: hide the arrow and skip click handling
        if (AccountManager.isMe(item.getUser().getId())) {
            ImageView imageView = holder.getContainerView().findViewById(R.id.arrow);
            ViewUtils.hide(imageView);
            return;
        }
        // Clicks on the owner's avatar, name and arrow all go to clickSubject
        Observable<Unit> clicks = Observable.merge(RxUtils.clicks((AvatarView) holder.getContainerView().findViewById(R.id.avatarView), 0, 1, null), RxUtils.clicks((TextView) holder.getContainerView().findViewById(R.id.avatarName), 0, 1, null), RxUtils.clicks((ImageView) holder.getContainerView().findViewById(R.id.arrow), 0, 1, null));
        PublishSubject<Unit> publishSubject = this.clickSubject;
        // The subject acts as the observer here, so a click on any of the three merged views is
        // re-emitted to clickSubject's subscribers.
        clicks.subscribe(publishSubject);
    }

    @Override
    @NotNull
    public KotlinViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent lets it supply layout params of its own type, which are checked below.
        View view = inflater.inflate(R.layout.matrix_collection_note_list_title_item, parent, false);
        KotlinViewHolder holder = new KotlinViewHolder(view);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only a staggered grid layout yields these params, and under any other layout manager the
        // row keeps its default span.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
        return holder;
    }
}
