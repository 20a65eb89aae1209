/*
 * Shows a dialog built from a FollowGuideData holder. The constructor fills the tip and nickname,
 * loads the avatar only for a non-empty url, and disables the follow button when the user is
 * already followed. Button taps go to whichever listener setFollowAction last stored. showGuide
 * and dismissGuide check isShowing first, so repeated calls do nothing.
 */
package app.minezo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

/** The profile page's follow guide: the user's avatar and nickname with a tip and a follow button. */
public final class FollowGuideDialog extends Dialog {
    private final FollowGuideData data;
    /**
     * Null until setFollowAction is called; taps before that are dropped.
     */
    private View.OnClickListener followAction;

    public FollowGuideDialog(Context context, FollowGuideData data) {
        super(context);
        this.data = data;
        // Must come before the findViewById calls, which find nothing until a content view is set.
        setContentView(R.layout.matrix_profile_follow_guide_dialog);
        ((TextView) findViewById(R.id.followGuideTip)).setText(data.getTip());
        ((TextView) findViewById(R.id.followGuideNickname)).setText(data.getNickname());
        String images = data.getImages();
        // A null or empty url leaves the avatar view as the layout defines it.
        if (images != null && !images.isEmpty()) {
            ((XYImageView) findViewById(R.id.followGuideAvatar)).setImageURI(images);
        }
        TextView followButton = findViewById(R.id.followGuideButton);
        // For example, followed true gives a disabled button, so an already followed user cannot
        // be followed again from here.
        followButton.setEnabled(!data.getFollowed());
        // The lambda reads the field at tap time, so a listener set after construction still takes
        // effect.
        followButton.setOnClickListener(view -> {
            if (this.followAction != null) {
                this.followAction.onClick(view);
            }
        });
    }

    /**
     * Passing null makes button taps do nothing.
     */
    public final void setFollowAction(View.OnClickListener action) {
        this.followAction = action;
    }

    public final void showGuide() {
        if (!isShowing()) {
            show();
        }
    }

    public final void dismissGuide() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** What the guide shows: the tip, the user's avatar url, nickname, and whether they are followed already. */
    public static final class FollowGuideData {
        private final String tip;
        private final String images;
        private final String nickname;
        private final boolean followed;

        public FollowGuideData(String tip, String images, String nickname, boolean followed) {
            this.tip = tip;
            this.images = images;
            this.nickname = nickname;
            this.followed = followed;
        }

        public final String getTip() {
            return this.tip;
        }

        public final String getImages() {
            return this.images;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final boolean getFollowed() {
            return this.followed;
        }
    }
}
