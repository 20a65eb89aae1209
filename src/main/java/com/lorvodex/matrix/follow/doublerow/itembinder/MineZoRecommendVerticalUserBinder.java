/*
 * Binds one recommended-user row in a RecyclerView list: an avatar with an optional live badge,
 * the nickname, the description, a follow button, a divider and a nested horizontal list of the
 * user's notes. onCreateViewHolder builds each row once and wires the nested note list and its
 * click stream. onBindViewHolder fills the row from a MineZoRecommendUserV2, and the payload
 * overload refreshes only the follow button or the live badge. Every tap is reported to the
 * listener if one was given, and as an action object on actionObserver if one was given. The
 * constructor used decides which of the two is set, so each handler checks both for null.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.entities.UserLiveState;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.bean.LiveState;
import app.follow.feed.actions.JumpToUserLivePage4ColdStartAction;
import app.follow.feed.actions.RecommendNoteCardAction;
import app.follow.feed.actions.UserFollowButtonAction;
import app.follow.feed.actions.UserViewAction;
import app.feed.binder2.PlaceholderHolder;
import l.f0.j0.minezo.listener.MineZoRecommendListener;
import app.feed.track.NoteTracker;
import app.follow.live.holder.UserLiveStateEvent;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.live.LiveTagIconHelper;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineZoRecommendVerticalUserBinder
        extends BaseItemBinder<MineZoRecommendUserV2, MineZoRecommendVerticalUserBinder.ViewHolder> {
    /**
     * Set only by the listener constructor and null otherwise. Click handlers read it through
     * getListener at tap time.
     */
    public MineZoRecommendListener listener;
    /**
     * Set only by the subject constructor and null otherwise. Each tap pushes an action object
     * here, such as UserFollowButtonAction or RecommendNoteCardAction.
     */
    public PublishSubject<Object> actionObserver;

    public MineZoRecommendVerticalUserBinder(PublishSubject<Object> actionObserver) {
        this.actionObserver = actionObserver;
    }

    public MineZoRecommendVerticalUserBinder(MineZoRecommendListener listener) {
        this.listener = listener;
    }

    /**
     * `userLiveState` must be non-null. Only the live state gets a badge, a live-anchor tracking
     * call and an avatar click subscription. Any other state clears the badge and the avatar's
     * click, leaving a tap on the avatar to the row.
     */
    public final void bindLiveState(final ViewHolder holder, final UserLiveState userLiveState, final MineZoRecommendUserV2 recommendUser) {
        LiveAvatarView avatarView = holder.getAvatar();
        // The live state is an int compared with the LIVE enum's value. Any other value falls
        // through to the reset at the end of the method.
        if (userLiveState.getLiveState() == LiveState.LIVE.getValue()) {
            avatarView.setLive(true);
            // The badge icon is chosen from the room's draw, red-packet and goods flags.
            avatarView.setLiveTagIcon(LiveTagIconHelper.getLiveTagIcon(userLiveState.getHasDraw(), userLiveState.getHasRedPacket(), userLiveState.getHasGoods()));
            NoteTracker.INSTANCE.trackLiveAnchorC(recommendUser.getRecommendUserIndex(), userLiveState.getRoomId(), userLiveState.getUserId(), userLiveState.getUserId(), recommendUser.getTrackId());
            // click stream with the helper's default arguments
            Observable<Unit> clicks = RxUtils.clicks(avatarView, 0L, 1, null);
            ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
            RxUtils.subscribeScoped(clicks, scopeProvider, new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit unit) {
                    onAvatarClick(unit);
                    return Unit.INSTANCE;
                }

                public final void onAvatarClick(Unit it) {
                    MineZoRecommendListener listener = MineZoRecommendVerticalUserBinder.this.getListener();
                    if (listener != null) {
                        // getAdapterPosition is read when the tap happens, not at bind time, so
                        // the reported position follows the row if items above it have moved.
                        listener.onLiveCardClicked(holder.getAdapterPosition(), userLiveState.getUserId(), userLiveState.getLiveLink(), userLiveState.getRoomId());
                    }
                    PublishSubject<Object> actionObserver = MineZoRecommendVerticalUserBinder.this.getActionObserver();
                    if (actionObserver != null) {
                        actionObserver.onNext(new JumpToUserLivePage4ColdStartAction(holder.getAdapterPosition(), userLiveState.getUserId(), userLiveState.getLiveLink(), userLiveState.getRoomId()));
                    }
                }
            });
            // Without this return, the code below would turn the live badge off again right after
            // it was set.
            return;
        }
        avatarView.setOnClickListener(null);
        avatarView.setClickable(false);
        avatarView.setLive(false);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
     */
    public final void bindDivider(ViewHolder holder, MineZoRecommendUserV2 recommendUser) {
        if (recommendUser.getSetDivider()) {
            holder.getDivider().setVisibility(View.VISIBLE);
        } else {
            holder.getDivider().setVisibility(View.GONE);
        }
    }

    /**
     * Partial rebind, used when the adapter notifies with payloads. An empty payload list means a
     * full bind and is handed to the base class. Only the first payload is inspected. A
     * PlaceholderHolder refreshes the follow button's look and click, a UserLiveStateEvent
     * refreshes the live badge from the event's own state, and any other payload leaves the row
     * unchanged.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, MineZoRecommendUserV2 item, List<? extends Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        }
        Object payload = payloads.get(0);
        if (payload instanceof PlaceholderHolder) {
            bindFollowState(holder, item);
            bindFollowClick(holder, item);
        } else if (payload instanceof UserLiveStateEvent) {
            bindLiveState(holder, ((UserLiveStateEvent) payload).getUserLiveState(), item);
        }
    }

    public final MineZoRecommendListener getListener() {
        return this.listener;
    }

    public final PublishSubject<Object> getActionObserver() {
        return this.actionObserver;
    }

    /**
     * Follow-button refresh for the payload path, with the same result as bindFollowButton.
     * Selection is the inverse of followed. A followed user gets the has-follow string, selected
     * false and grey level 2. A user not yet followed gets the follow string, selected true and
     * the red theme colour.
     */
    public final void bindFollowState(ViewHolder holder, MineZoRecommendUserV2 recommendUser) {
        Resources resources;
        int textRes;
        TextView textView = holder.getFollowButton();
        if (recommendUser.getFollowed()) {
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            resources = context.getResources();
            textRes = com.lorvodex.entities.R.string.entities_has_follow;
        } else {
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            resources = context.getResources();
            textRes = com.lorvodex.entities.R.string.entities_follow_it;
        }
        textView.setText(resources.getString(textRes));
        holder.getFollowButton().setSelected(!recommendUser.getFollowed());
        int colorRes = recommendUser.getFollowed() ? com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2 : com.lorvodex.xhstheme.R.color.xhsTheme_colorRed;
        holder.getFollowButton().setTextColor(ColorUtils.getColor(colorRes));
    }

    /**
     * Subscribes to the follow button's clicks. The item is captured as it was at bind time, so a
     * tap reports that item together with the row's current adapter position.
     */
    public final void bindFollowClick(final ViewHolder holder, final MineZoRecommendUserV2 recommendUser) {
        Observable<Unit> clicks = RxUtils.clicks(holder.getFollowButton(), 0L, 1, null);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        RxUtils.subscribeScoped(clicks, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                onFollowClick(unit);
                return Unit.INSTANCE;
            }

            public final void onFollowClick(Unit it) {
                MineZoRecommendListener listener = MineZoRecommendVerticalUserBinder.this.getListener();
                if (listener != null) {
                    listener.onRecommendUserClicked(recommendUser, holder.getAdapterPosition());
                }
                PublishSubject<Object> actionObserver = MineZoRecommendVerticalUserBinder.this.getActionObserver();
                if (actionObserver != null) {
                    actionObserver.onNext(new UserFollowButtonAction(recommendUser, holder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * A tap on the row container builds a profile deep link from the user id and nickname. It
     * passes the link to onRecommendUserDismissed and, inside a UserViewAction, to the subject,
     * then tracks the tap. The method also wires the follow button, so the full bind needs no
     * separate follow-click call.
     */
    public final void bindUserClick(ViewHolder holder, final MineZoRecommendUserV2 recommendUser) {
        Observable<Unit> clicks = RxUtils.clicks(holder.getContainer(), 0L, 1, null);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        RxUtils.subscribeScoped(clicks, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                onUserClick(unit);
                return Unit.INSTANCE;
            }

            public final void onUserClick(Unit it) {
                MineZoRecommendListener listener = MineZoRecommendVerticalUserBinder.this.getListener();
                if (listener != null) {
                    listener.onRecommendUserDismissed("xhsdiscover://other_user_page?uid=" + recommendUser.getUserId() + "&nickname=" + recommendUser.getNickname());
                }
                PublishSubject<Object> actionObserver = MineZoRecommendVerticalUserBinder.this.getActionObserver();
                if (actionObserver != null) {
                    actionObserver.onNext(new UserViewAction("xhsdiscover://other_user_page?uid=" + recommendUser.getUserId() + "&nickname=" + recommendUser.getNickname()));
                }
                // Tracking runs after both notifications, whether or not a listener or subject is
                // set, using the user's recommend index.
                NoteTracker trackHelper = NoteTracker.INSTANCE;
                MineZoRecommendUserV2 user = recommendUser;
                trackHelper.trackRecommendUserAction(user, user.getRecommendUserIndex());
            }
        });
        bindFollowClick(holder, recommendUser);
    }

    /**
     * notifyDataSetChanged makes the nested list redraw every note card for the newly bound user.
     */
    public final void bindNotes(ViewHolder holder, MineZoRecommendUserV2 recommendUser) {
        holder.getNoteAdapter().a(recommendUser.getNoteList());
        holder.getNoteAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the avatar image, and the name together with its official type. A null or empty
     * description is written as an empty string, so a recycled row never keeps the previous user's
     * text.
     */
    public final void bindUserInfo(ViewHolder holder, MineZoRecommendUserV2 recommendUser) {
        holder.getAvatar().setAvatarImage(recommendUser.getImages());
        holder.getNickname().setName(recommendUser.getNickname(), recommendUser.getOfficialType());
        holder.getDesc().setText(!TextUtils.isEmpty(recommendUser.getDesc()) ? recommendUser.getDesc() : "");
        // The item's live state must be non-null here, since bindLiveState dereferences it without
        // a check.
        bindLiveState(holder, recommendUser.getUserLiveState(), recommendUser);
    }

    /**
     * Full bind, run when the adapter sends no payload. Follow clicks are wired through
     * bindUserClick, because bindFollowButton only sets the button's appearance.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, MineZoRecommendUserV2 item) {
        bindUserInfo(holder, item);
        bindNotes(holder, item);
        bindFollowButton(holder, item);
        bindDivider(holder, item);
        bindUserClick(holder, item);
    }

    public final void bindFollowButton(ViewHolder holder, MineZoRecommendUserV2 recommendUser) {
        Resources resources;
        int textRes;
        TextView textView = holder.getFollowButton();
        if (recommendUser.getFollowed()) {
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            resources = context.getResources();
            textRes = com.lorvodex.entities.R.string.entities_has_follow;
        } else {
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            resources = context.getResources();
            textRes = com.lorvodex.entities.R.string.entities_follow_it;
        }
        textView.setText(resources.getString(textRes));
        holder.getFollowButton().setSelected(!recommendUser.getFollowed());
        int colorRes = recommendUser.getFollowed() ? com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2 : com.lorvodex.xhstheme.R.color.xhsTheme_colorRed;
        holder.getFollowButton().setTextColor(ColorUtils.getColor(colorRes));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.matrix_minezo_recommend_user_item, parent, false);
        // Each row owns its note binder and adapter, so the nested list, its spacing and its click
        // subscription are set up once here rather than on every bind.
        final ViewHolder holder = new ViewHolder(view);
        holder.getNoteAdapter().a(RecommendNote.class, holder.getNoteBinder());
        RecyclerView notesList = holder.getNotesList();
        View itemView = holder.itemView;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed, so the
        // notes scroll sideways.
        notesList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
        holder.getNotesList().setAdapter(holder.getNoteAdapter());
        holder.getNotesList().addItemDecoration(new RecyclerView.ItemDecoration() {
            // 6dp gap to the right of every note except the last one
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // The first-position check runs before the last-position check, so a lone note at
                // position 0 still gets the 6dp right gap. With three notes, positions 0 and 1 get
                // 6dp on the right and position 2 gets none.
                if (itemPosition == 0) {
                    // applyDimension uses the system display metrics to convert dp to pixels. For
                    // example, 6dp at density 2.0 gives 12px.
                    Resources system = Resources.getSystem();
                    outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, system.getDisplayMetrics());
                    outRect.left = 0;
                } else if (itemPosition == holder.getNoteAdapter().a().size() - 1) {
                    outRect.right = 0;
                    outRect.left = 0;
                } else {
                    Resources system = Resources.getSystem();
                    outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, system.getDisplayMetrics());
                    outRect.left = 0;
                }
            }
        });
        Observable<MineZoUserNoteItemBinder.NoteClickInfo> clickSubject = holder.getNoteBinder().getClickSubject();
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        // AutoDispose wraps the note binder's click stream, and RxUtils.subscribe consumes the
        // returned proxy.
        ObservableSubscribeProxy<MineZoUserNoteItemBinder.NoteClickInfo> scopedClicks = clickSubject.as(AutoDispose.autoDisposable(scopeProvider));
        RxUtils.subscribe(scopedClicks, new Function1<MineZoUserNoteItemBinder.NoteClickInfo, Unit>() {
            @Override
            public Unit invoke(MineZoUserNoteItemBinder.NoteClickInfo noteClickInfo) {
                onNoteClick(noteClickInfo);
                return Unit.INSTANCE;
            }

            // A note tap reports the tapped note and the parent row's position, read at tap time.
            // It goes to onRecommendNoteClicked and, as a RecommendNoteCardAction, to the subject.
            public final void onNoteClick(MineZoUserNoteItemBinder.NoteClickInfo it) {
                MineZoRecommendListener listener = MineZoRecommendVerticalUserBinder.this.getListener();
                if (listener != null) {
                    listener.onRecommendNoteClicked(it.getItem(), holder.getAdapterPosition());
                }
                PublishSubject<Object> actionObserver = MineZoRecommendVerticalUserBinder.this.getActionObserver();
                if (actionObserver != null) {
                    actionObserver.onNext(new RecommendNoteCardAction(it.getItem(), holder.getAdapterPosition()));
                }
            }
        });
        return holder;
    }

    /**
     * Looks up the row's views once when the row is created. Each findViewById result is cast
     * without a check, so the layout must contain every id with the matching view type. The holder
     * also creates the row's own note binder and adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveAvatarView avatar;
        public final TextView desc;
        public final View divider;
        public final TextView followButton;
        public final LinearLayout container;
        public final MineZoUserNoteItemBinder noteBinder;
        public final MultiTypeAdapter noteAdapter;
        public final RecyclerView notesList;
        public final RedViewUserNameView nickname;

        public ViewHolder(View v) {
            super(v);
            LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.minezo_recommend_user);
            this.container = linearLayout;
            LiveAvatarView liveAvatarView = (LiveAvatarView) this.itemView.findViewById(R.id.iv_avatar);
            this.avatar = liveAvatarView;
            RedViewUserNameView redViewUserNameView = (RedViewUserNameView) this.itemView.findViewById(R.id.tv_nickname);
            this.nickname = redViewUserNameView;
            TextView textView = (TextView) this.itemView.findViewById(R.id.tv_desc);
            this.desc = textView;
            TextView followTextView = (TextView) this.itemView.findViewById(R.id.tv_user_follow);
            this.followButton = followTextView;
            RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(R.id.notes_list);
            this.notesList = recyclerView;
            this.noteAdapter = new MultiTypeAdapter(0, null, 3, null);
            View dividerView = this.itemView.findViewById(R.id.divider);
            this.divider = dividerView;
            this.noteBinder = new MineZoUserNoteItemBinder();
        }

        public final LiveAvatarView getAvatar() {
            return this.avatar;
        }

        public final TextView getDesc() {
            return this.desc;
        }

        public final View getDivider() {
            return this.divider;
        }

        public final TextView getFollowButton() {
            return this.followButton;
        }

        public final MineZoUserNoteItemBinder getNoteBinder() {
            return this.noteBinder;
        }

        public final MultiTypeAdapter getNoteAdapter() {
            return this.noteAdapter;
        }

        public final RedViewUserNameView getNickname() {
            return this.nickname;
        }

        public final RecyclerView getNotesList() {
            return this.notesList;
        }

        public final LinearLayout getContainer() {
            return this.container;
        }
    }
}
