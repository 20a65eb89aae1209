/*
 * Shows UserInfo2 rows, each with avatar, name, follow button and discovery and fan counts, on top
 * of ListBackedAdapter's list storage. getView binds each row with two handlers: a row tap returns
 * the user to the caller or opens their page, depending on mode, and a button tap sends a follow
 * or unfollow request through FollowRequests. The result reaches FollowActions through
 * FollowResultConsumer or UnfollowResultConsumer, which rewrite the user's fstatus with
 * updateFollowState. About 600 ms later, FollowUiRunnable or UnfollowUiRunnable refreshes the list
 * and re-enables the button.
 */
package matrix.profile.follow.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.bean.ApiResult;
import app.bean.UserInfo2;
import app.core.matrix.profile.api.FollowRequests;
import app.main.follow.ui.profile.user.level.FollowStatus;

public class FollowListAdapter extends ListBackedAdapter<UserInfo2> {

    /**
     * Used to inflate rows, read resources and navigate; row taps do nothing while it is null, and
     * in returnback mode it receives the result and is finished.
     */
    public Activity activity;

    /**
     * Matched against the signed-in account's user id on every bind; a null or empty value hides
     * the avatar frame on all rows.
     */
    public String userId;
    /**
     * Overwritten with each bound row's nickname in getView, so it, and getNickname, reflect the
     * last row bound, not the one tapped.
     */
    public String nickname;

    /**
     * Read when a row is tapped, not when it is bound, so setMode takes effect on rows already
     * shown.
     */
    public ViewMode mode = ViewMode.nomal;
    /**
     * Read at bind time, so setShowFollowButton changes visible rows only after they are rebound,
     * for example through notifyDataSetChanged.
     */
    public boolean showFollowButton = true;

    public final class ViewHolder {
        public AvatarView avatar;
        public TextView discoveryCount;
        public TextView fansCount;
        public TextView followButton;
        public RelativeLayout avatarLayout;
        public RedViewUserNameView nameView;
    }

    /**
     * Row-tap behaviour: returnback hands the user back as the activity result, and any other
     * value opens the user's page.
     */
    public enum ViewMode {
        nomal,
        returnback
    }

    public static String getNickname(FollowListAdapter followListAdapter) {
        return followListAdapter.nickname;
    }

    public FollowListAdapter(Activity activity) {
        this(activity, false);
    }

    /**
     * Passing null to the base class makes it start with a new, empty ArrayList.
     */
    public FollowListAdapter(Activity activity, boolean b) {
        super(null);
        this.activity = activity;
        activity.getResources().getString(R.string.matrix_follow_it);
        activity.getResources().getString(R.string.matrix_unfollow_it);
    }

    public void setMode(ViewMode viewMode) {
        this.mode = viewMode;
    }

    // Updates the cached relation after a follow (true) or unfollow (false) request.
    public void updateFollowState(UserInfo2 user, boolean z) {
        // FollowStatus.valueOf throws for a null or unknown fstatus; the empty catch swallows
        // that, leaving such a user's status unchanged.
        try {
            String fstatus = user.getFstatus();
            // With z true, none becomes follows, follows and fans become both, and both stays;
            // with z false, both becomes fans, follows becomes none, and fans and none stay.
            switch (FollowStatus.valueOf(fstatus)) {
                case both:
                    if (z) {
                        return;
                    }
                    user.setFstatus("fans");
                    return;
                case follows:
                    if (z) {
                        user.setFstatus("both");
                        return;
                    } else {
                        user.setFstatus("none");
                        return;
                    }
                case fans:
                    if (z) {
                        user.setFstatus("both");
                        return;
                    } else {
                        return;
                    }
                case none:
                    if (z) {
                        user.setFstatus("follows");
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Exception e) {
        }
    }

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    @Override
    public Object getItem(int i) {
        return get(i);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder tag;
        View view;
        // A recycled view is reused only when its tag is a ViewHolder; otherwise a fresh row is
        // inflated.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            tag = new ViewHolder();
            view = this.activity.getLayoutInflater().inflate(R.layout.matrix_listitem_follow, null);
            view.setFocusable(true);
            tag.avatar = (AvatarView) view.findViewById(R.id.iv_avatar);
            tag.nameView = (RedViewUserNameView) view.findViewById(R.id.tv_name);
            tag.followButton = (TextView) view.findViewById(R.id.tv_fouce);
            tag.discoveryCount = (TextView) view.findViewById(R.id.tv_discovery);
            tag.fansCount = (TextView) view.findViewById(R.id.tv_fans);
            tag.avatarLayout = (RelativeLayout) view.findViewById(R.id.rl_avatar);
            view.setTag(tag);
        } else {
            tag = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        UserInfo2 user = get(position);
        this.nickname = user.getNickname();
        if (user != null) {
            // The avatar frame is shown only when userId is the signed-in user's id.
            if (!TextUtils.isEmpty(this.userId) && this.userId.equals(AccountManager.getAccount().getUserid())) {
                tag.avatarLayout.setVisibility(View.VISIBLE);
            } else {
                tag.avatarLayout.setVisibility(View.GONE);
            }
            // Replaced on every bind so the listener captures the user now shown in this row, not
            // the earlier user of a recycled row.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    switch (FollowListAdapter.this.mode) {
                        // Returns the user's nickname and id as refer-name and refer-id with
                        // result code 801, then finishes the activity.
                        case returnback:
                            if (FollowListAdapter.this.activity != null) {
                                intent.putExtra("refer-name", user.getNickname());
                                intent.putExtra("refer-id", user.getId());
                                FollowListAdapter.this.activity.setResult(801, intent);
                                FollowListAdapter.this.activity.finish();
                                return;
                            }
                            return;
                        default:
                            if (FollowListAdapter.this.activity != null) {
                                // The nickname passed here comes from the tapped row's user.
                                Routers.build("xhsdiscover://other_user_page").withString("uid", user.getId()).withString("nickname", user.getNickname()).open(FollowListAdapter.this.activity);
                                return;
                            }
                            return;
                    }
                }
            });
            AvatarView avatarView = tag.avatar;
            avatarView.setAvatar(avatarView.buildAvatarImage(user.getImage()));
            tag.nameView.setName(user.getNickname(), user.redOfficialVerifyType);
            if (this.showFollowButton) {
                // Re-enabled only if the button was never bound or was bound to another user;
                // rebinding the same user while its request is pending leaves the button disabled.
                if (tag.followButton.getTag() == null || !tag.followButton.getTag().equals(user.getId())) {
                    tag.followButton.setEnabled(true);
                }
                tag.followButton.setText(user.getFstatusString(this.activity.getResources()));
                tag.followButton.setVisibility(View.VISIBLE);
                if (user.isFollowd()) {
                    tag.followButton.setSelected(false);
                } else {
                    tag.followButton.setSelected(true);
                }
                // The stored id lets showFollowedState and showUnfollowedState tell whether this
                // button still belongs to their user after recycling.
                tag.followButton.setTag(user.getId());
                tag.followButton.setOnClickListener(new FollowActions(tag, user));
            } else {
                tag.followButton.setVisibility(View.GONE);
            }
            // Counts of zero or below hide their view; a positive count such as 12 is formatted
            // into the matching resource string.
            if (user.getDiscoverys_total() > 0) {
                tag.discoveryCount.setText(String.format(this.activity.getResources().getString(R.string.matrix_profile_msgfragment_discovery_count), Integer.valueOf(user.getDiscoverys_total())));
                tag.discoveryCount.setVisibility(View.VISIBLE);
            } else {
                tag.discoveryCount.setVisibility(View.GONE);
            }
            if (user.getFans_total() > 0) {
                tag.fansCount.setText(String.format(this.activity.getResources().getString(R.string.matrix_profile_msgfragment_fans_count), Integer.valueOf(user.getFans_total())));
                tag.fansCount.setVisibility(View.VISIBLE);
            } else {
                tag.fansCount.setVisibility(View.GONE);
            }
        }
        return view;
    }

    // Click handler of the follow button; the request callbacks update the user's status and refresh the button.
    public final class FollowActions implements View.OnClickListener {

        private final ViewHolder tag;
        private final UserInfo2 user;

        FollowActions(ViewHolder tag, UserInfo2 user) {
            this.tag = tag;
            this.user = user;
        }

        /**
         * notifyDataSetChanged rebinds rows from the updated fstatus and the button is re-enabled.
         * If the button's tag no longer equals this user's id, the row was recycled and nothing
         * more is done; otherwise the follow text and selected state are also set.
         */
        public final void showFollowedState(ViewHolder holder, UserInfo2 user) {
            if (holder.followButton.getTag() == null || !holder.followButton.getTag().equals(user.getId())) {
                notifyDataSetChanged();
                holder.followButton.setEnabled(true);
                return;
            }
            notifyDataSetChanged();
            holder.followButton.setEnabled(true);
            holder.followButton.setText(FollowListAdapter.this.activity.getString(R.string.matrix_follow_it));
            holder.followButton.setSelected(true);
        }

        /**
         * Reached through FollowResultConsumer, the callback onClick gives
         * FollowRequests.unfollow: it rewrites fstatus with z false, then posts FollowUiRunnable
         * on the button to run 600 ms later.
         */
        public final void applyFollow(UserInfo2 user, ViewHolder holder, ApiResult apiResult) throws Exception {
            FollowListAdapter.this.updateFollowState(user, false);
            holder.followButton.postDelayed(new FollowUiRunnable(this, holder, user), 600);
        }

        /**
         * Same checks as showFollowedState, but sets the unfollow text and an unselected button.
         */
        public final void showUnfollowedState(ViewHolder holder, UserInfo2 user) {
            if (holder.followButton.getTag() == null || !holder.followButton.getTag().equals(user.getId())) {
                notifyDataSetChanged();
                holder.followButton.setEnabled(true);
                return;
            }
            notifyDataSetChanged();
            holder.followButton.setEnabled(true);
            holder.followButton.setText(FollowListAdapter.this.activity.getString(R.string.matrix_unfollow_it));
            holder.followButton.setSelected(false);
        }

        /**
         * Reached through UnfollowResultConsumer, the callback onClick gives
         * FollowRequests.follow: it rewrites fstatus with z true, then posts UnfollowUiRunnable to
         * run 600 ms later.
         */
        public final void applyUnfollow(UserInfo2 user, ViewHolder holder, ApiResult apiResult) throws Exception {
            FollowListAdapter.this.updateFollowState(user, true);
            holder.followButton.postDelayed(new UnfollowUiRunnable(this, holder, user), 600);
        }

        @Override
        public final void onClick(View view) {
            // A button showing one fixed string constant ignores clicks; otherwise it is disabled
            // at once, so repeated taps send no second request until it is re-enabled.
            if (!tag.followButton.getText().toString().equals("\u6211")) {
                tag.followButton.setEnabled(false);
                if (user.isFollowd()) {
                    // The button stays disabled until the delayed callback runs.
                    FollowRequests.unfollow(FollowListAdapter.this.activity, user.getId(), new FollowResultConsumer(this, user, tag));
                    return;
                }
                FollowRequests.follow(FollowListAdapter.this.activity, user.getId(), new UnfollowResultConsumer(this, user, tag));
            }
        }
    }
}
