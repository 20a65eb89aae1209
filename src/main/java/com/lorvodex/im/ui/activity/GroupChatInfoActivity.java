/*
 * Shows a group chat's settings screen and turns each user tap into an action object passed to
 * GroupChatInfoPresenter.dispatchAction. The presenter calls back through the GroupInfoView
 * methods to fill in the member grid, name, announcement, admin row and switches. onCreate
 * inflates the layout and wires the listeners in initView, whose last step dispatches
 * OpenChatIntentAction with the launching intent; it then subscribes to the updateGroupAdminInfo
 * bus event, and onDestroy undoes both. Views are looked up once per id and kept in a map. Results
 * from screens started elsewhere either close this screen, update the announcement or dispatch
 * ClearChatAction.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.GroupChatUsersRecyclerViewAdapter;
import com.lorvodex.im.ui.view.ChatAverageItemDecoration;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.role.GroupRoleChecker;
import lib.common.chat.monitor.ErrorLogger;
import app.chat.group.manage.AnnouncementAction;
import app.chat.group.manage.ClearChatAction;
import app.chat.group.manage.ClearInputAction;
import app.chat.group.manage.EmptyStringAction;
import app.chat.group.manage.GroupChatInfoPresenter;
import app.chat.group.manage.ItemAction;
import app.chat.group.manage.ManageAdminAction;
import app.chat.group.manage.OpenChatIntentAction;
import app.chat.group.manage.SetHintAction;
import app.chat.group.manage.SetKeywordAction;
import app.chat.group.manage.SetTagAction;
import app.chat.group.manage.SetTitleAction;
import app.chat.group.manage.ToggleAction;
import groupchat.view.GroupInfoView;
import app.groupmanager.OperateUserItem;
import app.util.bus.EventBus;
import app.core.common.event.listener.EventListener;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.common.utils.display.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serves both as the presenter's view (GroupInfoView) and as the bus listener (EventListener),
 * which is why this same instance is handed to the presenter and to EventBus.register.
 */
public final class GroupChatInfoActivity extends BaseActivity implements GroupInfoView, EventListener {
    /**
     * Built while the activity object is constructed, before onCreate, so the layout's views exist
     * only after setContentView has run.
     */
    public final GroupChatInfoPresenter presenter = new GroupChatInfoPresenter(this, this);
    /**
     * Maps a view id (as Integer) to the View found for it. It is created lazily by
     * _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap cachedViews;

    /**
     * Backs the five-column member grid. It starts with an empty list, which showMembers edits in
     * place, and it routes item taps to onItemClick.
     */
    public final GroupChatUsersRecyclerViewAdapter userAdapter;
    /**
     * Ignores the tapped view and wraps whatever item the grid holds, such as a User or an
     * OperateUserItem, in an ItemAction for the presenter.
     */
    public final Function2<View, Object, Unit> onItemClick = new Function2<View, Object, Unit>() {

        @Override
        public Unit invoke(View view, Object item) {
            // Kotlin null checks: a null argument throws before anything is dispatched.
            Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
            Intrinsics.checkParameterIsNotNull(item, "item");
            presenter.dispatchAction(new ItemAction(item));
            return Unit.INSTANCE;
        }
    };


    /**
     * The adapter is set here rather than at its declaration because it needs onItemClick, a field
     * declared after it. Field initializers run before the constructor body, so both presenter and
     * onItemClick already exist at this point.
     */
    public GroupChatInfoActivity() {
        this.userAdapter = new GroupChatUsersRecyclerViewAdapter(new ArrayList<>(), onItemClick);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.im_group_chat_info_layout);
        // Must follow setContentView, since every lookup in initView goes through findViewById.
        initView();
        // Only this event name is subscribed to, and onNotify turns it into ClearChatAction.
        EventBus.register("updateGroupAdminInfo", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus listener is removed before the presenter is destroyed, so a late event is not
        // passed to a destroyed presenter.
        EventBus.unregister(this);
        presenter.destroy();
    }

    /**
     * 把一些操作放到Presenter中来执行
     */
    public final void initView() {
        ((ImageView) _$_findCachedViewById(R.id.backIv)).setOnClickListener(v -> finish());
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).setAdapter(userAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).setItemAnimator(null);
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).addItemDecoration(new ChatAverageItemDecoration(ScreenUtils.dpToPx(15.0F), 0, 5));
        ((LinearLayout) _$_findCachedViewById(R.id.more_group_user_ll)).setOnClickListener(v -> presenter.dispatchAction(new ClearInputAction()));
        ((RelativeLayout) _$_findCachedViewById(R.id.group_chat_name_rl)).setOnClickListener(v -> presenter.dispatchAction(new SetHintAction()));
        ((RelativeLayout) _$_findCachedViewById(R.id.group_chat_admin_rl)).setOnClickListener(v -> presenter.dispatchAction(new ManageAdminAction()));
        ((ConstraintLayout) _$_findCachedViewById(R.id.group_chat_announcement_layout)).setOnClickListener(v -> {
            // When no announcement is set, setAnnouncement puts the placeholder string into this
            // text view. That placeholder is therefore mapped back to "" before sending, and any
            // other text is sent unchanged. For example, text equal to im_group_chat_not_set gives
            // AnnouncementAction("").
            String content = null;
            TextView announcementContent = (TextView) _$_findCachedViewById(R.id.group_chat_announcement_content);
            if (Intrinsics.areEqual(announcementContent.getText().toString(), getString(R.string.im_group_chat_not_set))) {
                content = "";
            } else {
                content = ((TextView) _$_findCachedViewById(R.id.group_chat_announcement_content)).getText().toString();
            }
            presenter.dispatchAction(new AnnouncementAction(content));
        });
        ((Switch) _$_findCachedViewById(R.id.group_chat_mute_sw)).setOnClickListener(v -> {
            // Reads isChecked after the click has already toggled the switch, so ToggleAction
            // carries the new state.
            presenter.dispatchAction(new ToggleAction(((Switch) _$_findCachedViewById(R.id.group_chat_mute_sw)).isChecked()));
        });
        ((RelativeLayout) _$_findCachedViewById(R.id.group_chat_remove_rl)).setOnClickListener(v -> presenter.dispatchAction(new SetTagAction()));
        ((RelativeLayout) _$_findCachedViewById(R.id.group_chat_dismiss_rl)).setOnClickListener(v -> presenter.dispatchAction(new SetTitleAction()));
        ((RelativeLayout) _$_findCachedViewById(R.id.group_chat_report_rl)).setOnClickListener(v -> presenter.dispatchAction(new SetKeywordAction()));
        // Silence-switch clicks are throttled, mapped to an EmptyStringAction by
        // SilenceGroupActionMapper and dispatched. autoDispose ties the subscription to this
        // activity, and stream errors go to ErrorLogger.logError through LogErrorReference instead
        // of reaching the default handler.
        RxUtils.autoDispose(RxUtils.throttleClicks((Switch) _$_findCachedViewById(R.id.group_chat_silence_sw)).map(SilenceGroupActionMapper.INSTANCE), this, new Function1<EmptyStringAction, Unit>() {

            @Override
            public Unit invoke(EmptyStringAction it) {
                presenter.dispatchAction(it);
                return Unit.INSTANCE;
            }


        }, new LogErrorReference(ErrorLogger.INSTANCE));
        // Dispatched last, once every listener is in place, so the presenter can read the intent
        // and fill the screen through the view callbacks.
        presenter.dispatchAction(new OpenChatIntentAction(getIntent()));
    }


    /**
     * Ignores a null event or one with a null or empty name. Only updateGroupAdminInfo leads to an
     * action.
     */
    public void onNotify(Event paramEvent) {
        if (paramEvent == null) {
            return;
        }
        CharSequence name = paramEvent.getName();
        if (name == null || name.length() == 0) {
            return;
        }
        String eventName = paramEvent.getName();
        if (eventName == null) {
            return;
        }
        if (eventName.equals("updateGroupAdminInfo")) {
            presenter.dispatchAction(new ClearChatAction());
        }
    }

    /**
     * Returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void hideMenu() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Text that is empty or whitespace only shows the not-set label and also writes the
     * placeholder into the hidden content view, which the announcement click handler relies on to
     * send "". Any other text is shown in the content view. For example, "  " shows the not-set
     * label, while "Hi" shows Hi.
     */
    public final void setAnnouncement(String paramString) {
        if (!StringsKt.isBlank(paramString)) {
            ((TextView) _$_findCachedViewById(R.id.group_chat_announcement_content)).setText(paramString);
            ViewUtils.hide((TextView) _$_findCachedViewById(R.id.group_chat_announcement_not_set));
            ViewUtils.show((TextView) _$_findCachedViewById(R.id.group_chat_announcement_content));
            return;
        }
        ((TextView) _$_findCachedViewById(R.id.group_chat_announcement_content)).setText(R.string.im_group_chat_not_set);
        ViewUtils.show((TextView) _$_findCachedViewById(R.id.group_chat_announcement_not_set));
        ViewUtils.hide((TextView) _$_findCachedViewById(R.id.group_chat_announcement_content));
    }

    /**
     * Fills the admin row from the count. A count of zero shows the not-set text and gives the
     * arrow a 12dp width only when the presenter's role is master, otherwise 0dp so it takes no
     * space. Any other count shows the formatted count with a 12dp arrow; for example, 3 is
     * formatted into im_group_chat_manage_admin_count_only.
     */
    @Override
    public void setMemberCount(int paramInt) {
        if (paramInt == 0) {
            ((TextView) _$_findCachedViewById(R.id.group_chat_admin_content)).setText(getString(R.string.im_group_chat_not_set));
            ViewGroup.LayoutParams layoutParams = ((ImageView) _$_findCachedViewById(R.id.group_chat_admin_content_arrow)).getLayoutParams();
            if(Intrinsics.areEqual(this.presenter.getGroupRole(),"master")) {
                layoutParams.width = ScreenUtils.dpToPx(12.0F);
                ((ImageView) _$_findCachedViewById(R.id.group_chat_admin_content_arrow)).setLayoutParams(layoutParams);
            }else {
                layoutParams.width = ScreenUtils.dpToPx(0.0F);
                ((ImageView) _$_findCachedViewById(R.id.group_chat_admin_content_arrow)).setLayoutParams(layoutParams);
            }

        } else {
            ((TextView) _$_findCachedViewById(R.id.group_chat_admin_content)).setText(getString(R.string.im_group_chat_manage_admin_count_only, Integer.valueOf(paramInt)));
            ViewGroup.LayoutParams layoutParams = ((ImageView) _$_findCachedViewById(R.id.group_chat_admin_content_arrow)).getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPx(12.0F);
            ((ImageView) _$_findCachedViewById(R.id.group_chat_admin_content_arrow)).setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the silence switch's selected flag, not its checked state; showGroupDetails sets the
     * same flag from isBanned.
     */
    @Override
    public void setAdminEnabled(boolean paramBoolean) {
        ((Switch) _$_findCachedViewById(R.id.group_chat_silence_sw)).setSelected(paramBoolean);
    }

    /**
     * Shows the more-members row when true and removes it from the layout (GONE) when false.
     */
    @Override
    public void setMuteEnabled(boolean paramBoolean) {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.more_group_user_ll);
        int visibility;
        if (paramBoolean) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        linearLayout.setVisibility(visibility);
    }

    /**
     * Takes a group role. Both admin and master get a 12dp name arrow and the announcement arrow,
     * and only master also shows the dismiss row. Any other role hides the name arrow (invisible,
     * width 0) and the dismiss row.
     */
    @Override
    public void setTitle(String paramString) {
        Intrinsics.checkParameterIsNotNull(paramString, "groupRole");
        // Switches on the string hash and then confirms with equals. If a hash matches but equals
        // fails, control falls through to the next case and then to the code below the switch.
        switch (paramString.hashCode()) {
            case 92668751:
                if (paramString.equals("admin")) {
                    ViewUtils.show((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow));
                    ViewGroup.LayoutParams layoutParams2 = ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).getLayoutParams();
                    layoutParams2.width = ScreenUtils.dpToPx(12.0F);
                    ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).setLayoutParams(layoutParams2);

                    ViewUtils.hide((RelativeLayout) _$_findCachedViewById(R.id.group_chat_dismiss_rl));
                    ViewUtils.show((ImageView) _$_findCachedViewById(R.id.group_chat_announcement_content_arrow));
                    return;
                }
            case -1081267614:
                if (paramString.equals("master")) {
                    ViewUtils.show((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow));
                    ViewGroup.LayoutParams layoutParams3 = ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).getLayoutParams();
                    layoutParams3.width = ScreenUtils.dpToPx(12.0F);
                    ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).setLayoutParams(layoutParams3);

                    ViewUtils.show((RelativeLayout) _$_findCachedViewById(R.id.group_chat_dismiss_rl));
                    ViewUtils.show((ImageView) _$_findCachedViewById(R.id.group_chat_announcement_content_arrow));
                    return;
                }
        }
        // Reached for every role other than admin and master.
        ViewUtils.invisible((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow));
        ViewGroup.LayoutParams layoutParams = ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).getLayoutParams();
        layoutParams.width = ScreenUtils.dpToPx(0.0F);
        ((ImageView) _$_findCachedViewById(R.id.group_chat_name_content_arrow)).setLayoutParams(layoutParams);
        ViewUtils.hide((RelativeLayout) _$_findCachedViewById(R.id.group_chat_dismiss_rl));
        TextView textView = (TextView) _$_findCachedViewById(R.id.group_chat_admin_content);
        Intrinsics.checkExpressionValueIsNotNull(textView, "group_chat_admin_content");
        // Hides the announcement arrow only while the admin row reads not-set, so the result
        // depends on setMemberCount having run before this call.
        if (Intrinsics.areEqual(textView.getText(), getString(R.string.im_group_chat_not_set))) {
            ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.group_chat_announcement_content_arrow));
        }
    }


    /**
     * Calls findViewById only when the map has no entry for the id. A null lookup is stored as
     * null, so it is simply retried on the next call.
     */
    public View _$_findCachedViewById(int paramInt) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view2 = (View) this.cachedViews.get(Integer.valueOf(paramInt));
        View view1 = view2;
        if (view2 == null) {
            view1 = findViewById(paramInt);
            this.cachedViews.put(Integer.valueOf(paramInt), view1);
        }
        return view1;
    }

    /**
     * Makes later lookups go back to findViewById; does nothing if no lookup has happened yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. Request codes 102, 103 and 105 close this screen on OK.
     * Code 107 on OK with a group_announcement extra updates the announcement in place, and 108 on
     * OK dispatches ClearChatAction. Any other code or result does nothing beyond the superclass
     * call.
     */
    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        if (paramInt1 == 102) {
            if (paramInt2 == -1) {
                finish();
            }
            return;
        }
        if (paramInt1 == 103) {
            if (paramInt2 == -1) {
                finish();
            }
            return;
        }
        if (paramInt1 == 105) {
            if (paramInt2 == -1) {
                finish();
            }
            return;
        }
        if (paramInt1 == 107) {
            String string = "";
            // The assignment inside the condition reads the extra only when the result is OK and
            // data is present. A missing extra leaves the announcement unchanged, while a blank
            // one resets it to not-set.
            if (paramInt2 == -1 && paramIntent != null && (string = paramIntent.getStringExtra("group_announcement")) != null) {
                setAnnouncement(string);
            }
        } else {
            if (paramInt1 == 108) {
                if (paramInt2 == -1) {
                    this.presenter.dispatchAction(new ClearChatAction());
                }
                return;
            }
        }
    }

    /**
     * The silence row is shown only for a fans group whose role passes GroupRoleChecker.canManage.
     * A blank group name falls back to im_group_chat_info_undefine.
     */
    @Override
    public void showGroupDetails(GroupChatInfoBean paramGroupChatInfoBean) {
        Intrinsics.checkParameterIsNotNull(paramGroupChatInfoBean, "bean");
        View silenceView = (RelativeLayout) _$_findCachedViewById(R.id.group_chat_silence);
        int visibility;
        if (paramGroupChatInfoBean.isFansGroup() && GroupRoleChecker.INSTANCE.canManage(paramGroupChatInfoBean.getRole())) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        silenceView.setVisibility(visibility);
        ((Switch) _$_findCachedViewById(R.id.group_chat_silence_sw)).setSelected(paramGroupChatInfoBean.isBanned());
        if (!StringsKt.isBlank(paramGroupChatInfoBean.getGroupName())) {
            ((TextView) _$_findCachedViewById(R.id.group_chat_name_content)).setText(paramGroupChatInfoBean.getGroupName());
        } else {
            ((TextView) _$_findCachedViewById(R.id.group_chat_name_content)).setText(getString(R.string.im_group_chat_info_undefine));
        }
        // Tests length, not blankness. For example, " " has length 1, so setAnnouncement shows the
        // not-set label while the arrow is still shown. An empty announcement leaves the views as
        // they are and hides the arrow only for roles that cannot manage.
        if (paramGroupChatInfoBean.getAnnouncement().length() > 0) {
            setAnnouncement(paramGroupChatInfoBean.getAnnouncement());
            ViewUtils.show((ImageView) _$_findCachedViewById(R.id.group_chat_announcement_content_arrow));
        } else {
            if (!GroupRoleChecker.INSTANCE.canManage(paramGroupChatInfoBean.getRole())) {
                ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.group_chat_announcement_content_arrow));
            }
        }
        Switch switchR = (Switch) _$_findCachedViewById(R.id.group_chat_mute_sw);
        Intrinsics.checkExpressionValueIsNotNull(switchR, "group_chat_mute_sw");
        // setChecked does not fire the switch's OnClickListener, so restoring the mute state here
        // sends no ToggleAction.
        switchR.setChecked(paramGroupChatInfoBean.getMute());
    }

    @Override
    public GroupChatInfoActivity getActivity() {
        return this;
    }

    /**
     * Replaces the grid contents with paramList. On the first fill (adapter list empty) it appends
     * the items and refreshes everything. Otherwise it diffs the old list against the new one,
     * swaps the list contents, and then dispatches the diff.
     */
    @Override
    public void showMembers(final List<? extends Object> paramList) {
        Intrinsics.checkParameterIsNotNull(paramList, "users");
        // Re-attaches the adapter if the RecyclerView has lost it.
        if (((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).getAdapter() == null) {
            ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).setAdapter(this.userAdapter);
        }
        if (this.userAdapter.getMData().isEmpty()) {
            List userList = this.userAdapter.getMData();
            userList.addAll(paramList);
            this.userAdapter.notifyDataSetChanged();
            return;
        }

        // calculateDiff runs synchronously against the adapter's current list, so it must finish
        // before that list is cleared below.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return userAdapter.getMData().size();
                    }

                    @Override
                    public int getNewListSize() {
                        return paramList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        Object oldItem = userAdapter.getMData().get(oldItemPosition);
                        Intrinsics.checkExpressionValueIsNotNull(oldItem, "userAdapter.mData[oldItemPosition]");
                        Object newItem = paramList.get(newItemPosition);
                        boolean ret = false;
                        if (oldItem instanceof User && newItem instanceof User) {
                            return Intrinsics.areEqual(((User) oldItem).getUserId(), ((User) newItem).getUserId());
                        }
                        if (oldItem instanceof OperateUserItem && newItem instanceof OperateUserItem && ((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType()) {
                            return true;
                        }
                        return ret;
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        // A matched User counts as unchanged only if both avatar and nickname are
                        // equal. An OperateUserItem pair counts as unchanged when the types are
                        // equal.
                        Object oldItem = userAdapter.getMData().get(oldItemPosition);
                        Intrinsics.checkExpressionValueIsNotNull(oldItem, "userAdapter.mData[oldItemPosition]");
                        Object newItem = paramList.get(newItemPosition);
                        if (oldItem instanceof User && newItem instanceof User) {
                            return Intrinsics.areEqual(((User) oldItem).getAvatar(), ((User) newItem).getAvatar()) && Intrinsics.areEqual(((User) oldItem).getNickname(), ((User) newItem).getNickname());
                        }
                        return oldItem instanceof OperateUserItem && newItem instanceof OperateUserItem && ((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType();
                    }
                }
        );
        Intrinsics.checkExpressionValueIsNotNull(calculateDiff, "DiffUtil.calculateDiff(o…         }\n            })");
        // The list from getMData is edited in place and must hold the new items before
        // dispatchUpdatesTo, so any rebinds it triggers read the new data.
        List userList = this.userAdapter.getMData();
        userList.clear();
        userList.addAll(paramList);
        calculateDiff.dispatchUpdatesTo(this.userAdapter);
    }

    /**
     * Only delegates. It is reached from the back button, hideMenu and onActivityResult.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Holds no members; the static block below creates one instance when the class is loaded.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    static {
        new GroupChatInfoActivity.Companion((DefaultConstructorMarker) null);
    }
}
