/*
 * Each bind sets the cover and the name and wires both tap listeners. A bind whose first payload
 * is FollowChangePayload redoes only the follow button. followLoading is a single flag for the
 * whole binder, so while it is true no row's follow button emits, whichever row started the
 * request.
 */
package app.boards.common.item.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import io.reactivex.subjects.PublishSubject;

/**
 * A row of the followed-boards list: the board's cover and name and a follow button. A tap on the
 * button or on the row goes out on {@link #actions()} with the row's position; while a follow
 * request runs (setFollowLoading(true)) the button takes no taps.
 */
public final class BoardDetailBinder extends BaseItemBinder<WishBoardDetail, KotlinViewHolder> {

    /**
     * FOLLOW comes from the follow button and BOARD_ITEM from a tap anywhere else on the row.
     */
    public enum ActionType {
        FOLLOW,
        BOARD_ITEM
    }

    public static final class ActionEvent {
        private final ActionType type;
        private final WishBoardDetail board;
        private final int position;

        public ActionEvent(ActionType type, WishBoardDetail board, int position) {
            this.type = type;
            this.board = board;
            this.position = position;
        }

        public ActionType getType() {
            return type;
        }

        public WishBoardDetail getBoard() {
            return board;
        }

        public int getPosition() {
            return position;
        }
    }

    /** The payload of a row whose follow state changed: only its button is bound again. */
    public static final class FollowChangePayload {
    }

    /**
     * One subject is shared by all rows. Being a PublishSubject, it gives a subscriber only the
     * taps made after it subscribes.
     */
    private final PublishSubject<ActionEvent> actions = PublishSubject.create();
    private boolean followLoading;

    public PublishSubject<ActionEvent> actions() {
        return actions;
    }

    public void setFollowLoading(boolean loading) {
        followLoading = loading;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_follow_board_item, parent, false));
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, WishBoardDetail item) {
        View row = holder.getContainerView();
        ((XYImageView) row.findViewById(R.id.boardCover)).setImageURI(item.getCoverImage());
        ((TextView) row.findViewById(R.id.boardName)).setText(item.getName());
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows shift. It can be -1 while the row is being removed.
        row.setOnClickListener(v -> actions.onNext(new ActionEvent(ActionType.BOARD_ITEM, item, holder.getAdapterPosition())));
        bindFollow(holder, item);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, WishBoardDetail item, List<? extends Object> payloads) {
        // Only the first payload is checked. An empty list or any other payload goes to the base
        // class's bind.
        if (!payloads.isEmpty() && payloads.get(0) instanceof FollowChangePayload) {
            bindFollow(holder, item);
        } else {
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    private void bindFollow(KotlinViewHolder holder, WishBoardDetail item) {
        TextView follow = holder.getContainerView().findViewById(R.id.boardFollow);
        follow.setText(item.isFollowed() ? R.string.matrix_has_follow : R.string.matrix_follow_it);
        // The button is selected while the board is not followed, so its selected look shows the
        // follow-it state.
        follow.setSelected(!item.isFollowed());
        follow.setOnClickListener(v -> {
            // The flag is read on each tap, so a tap while it is true is simply dropped, not
            // queued.
            if (!followLoading) {
                actions.onNext(new ActionEvent(ActionType.FOLLOW, item, holder.getAdapterPosition()));
            }
        });
    }
}
