/*
 * Binds one reply row of a comment list: avatar, name and tag badges, the reply text with an
 * optional reply-to prefix and a trailing time string, and the like icon and count. Each user
 * gesture becomes an event pushed onto one of four BehaviorSubjects the binder exposes, so the
 * owner subscribes to those subjects rather than to views. A full bind goes through bindContent,
 * which calls bindLikeState, bindClickStreams and setLikeAnimationSize in turn; a bind with a
 * COMMENT_LIKE payload only plays the like animation and rewires the click streams. The view
 * holder caches its views and a lazily computed text width used to lay out the reply text.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.CommentBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.notedetail.widget.HandlePressStateCommentLinearLayout;
import com.lorvodex.matrix.v2.notedetail.widget.HandlePressStateCommentTextView;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH;

import java.util.List;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.notes.widgets.LikeAnimationResources;
import app.creator.config.FeatureFlags;
import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import app.feed.tracking2.FeedEventType;
import app.common.matrix.feed.comment.event.CommentLikeClick;
import app.notedetail.events.CommentUserClick;
import app.notedetail.events.NoteFeedAction;
import app.comment.ui.ClickLinkMovement;
import app.comment.ui.CommentClickableSpan;
import app.core.theme.color.ColorUtils;
import app.contacts.upload.CountFormatter;
import lib.core.widgets.adapter.arch.binder.ItemBinder;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.widgets.lottie.LottieHelper;
import app.widgets.anim.LottieAnimRes;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 评论列表绑定器
 */
public final class SubCommentBinder extends ItemBinder<SubCommentItemHolder> {

    /**
     * All four subjects are created in the constructor and, as BehaviorSubject does, hand their
     * latest event to a new subscriber; view click streams subscribe them directly as observers.
     */
    public final BehaviorSubject<CommentUserClick> userClicks;
    public final BehaviorSubject<CommentLikeClick> likeClicks;
    public final BehaviorSubject<NoteFeedAction> parentCommentClicks;
    /**
     * Receives a Unit for each click on syteLixView; unlike the other subjects it carries no
     * position or comment.
     */
    public final BehaviorSubject<Unit> syteLixClicks;

    public SubCommentBinder() {
        super(null);
        BehaviorSubject<CommentLikeClick> likeSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(likeSubject,"BehaviorSubject.create<CommentLikeClick>()");
        likeClicks = likeSubject;

        BehaviorSubject<CommentUserClick> userSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(userSubject,"BehaviorSubject.create<CommentUserClick>()");
        userClicks = userSubject;

        BehaviorSubject<NoteFeedAction> parentSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(parentSubject,"BehaviorSubject.create<NoteFeedAction>()");
        parentCommentClicks = parentSubject;

        BehaviorSubject<Unit> ironSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(ironSubject,"BehaviorSubject.create<Unit>()");
        syteLixClicks = ironSubject;
    }

    public final BehaviorSubject<CommentLikeClick> getLikeClicks() {
        return likeClicks;
    }

    public final BehaviorSubject<NoteFeedAction> getParentCommentClicks() {
        return parentCommentClicks;
    }

    public final BehaviorSubject<CommentUserClick> getUserClicks() {
        return userClicks;
    }

    public final BehaviorSubject<Unit> getSyteLixClicks() {
        return syteLixClicks;
    }

    @Override
    public CVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_item_r10_sub_comment, parent, false);
        return new SubCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CVH holder, SubCommentItemHolder item, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.onBindViewHolder(holder, item, payloads);

        // Empty payloads mean a full bind; bindContent wires the click streams itself, so the
        // method returns here.
        if (payloads.isEmpty()) {
            bindContent((SubCommentBinder.SubCommentViewHolder)holder, item);
            return;
        }

        for (Object payload : payloads) {
            // Payloads are compared by reference with FeedEventType.COMMENT_LIKE; each matching
            // entry triggers its own animated update, and any other payload leaves the row as last
            // bound.
            if (payload == FeedEventType.COMMENT_LIKE) {
                updateLikeState((SubCommentBinder.SubCommentViewHolder)holder, item, true);
            }
        }

        // Runs for every payload bind, even one without a COMMENT_LIKE entry, so the like and user
        // click streams point at the current item.
        bindClickStreams((SubCommentBinder.SubCommentViewHolder)holder, item);
    }

    /**
     * Fills every part of the row from item and runs only for a full bind. The tag, badge,
     * background and padding steps set a value in both branches because the holder may have shown
     * another comment before.
     */
    public final void bindContent(SubCommentViewHolder holder, SubCommentItemHolder item) {
        AvatarView.loadAvatar(holder.getAvatarView(), holder.getAvatarView().buildImageInfo(item.getComment().getUser().getImage()), null, null, null, 14, null);
        holder.getUserNameView().setText(item.getComment().getUser().getNickname());
        TextView authorTagView = holder.getAuthorTagView();
        // The author label wins: it shows when the commenter is the note's owner or the show tags
        // contain "is_author", even if "view_follow" is also present; the follow label shows only
        // otherwise, and with neither the tag view is hidden.
        if (Intrinsics.areEqual(item.getComment().getUser().getId(), item.getNoteUserId())|| item.getComment().getShowTag().contains("is_author")) {
            authorTagView.setText(R.string.matrix_comment_author);
            ViewUtils.show(authorTagView);
        } else if (item.getComment().getShowTag().contains("view_follow")) {
            authorTagView.setText(authorTagView.getContext().getString(R.string.matrix_your_attention));
            ViewUtils.show(authorTagView);
        } else {
            ViewUtils.hide(authorTagView);
        }

        TextView syteLixView = holder.getSyteLixView();
        ViewUtils.setVisible(syteLixView, item.getComment().getShowTag().contains("author_iron_fans"), null, 2, null);
        // Each click on the badge pushes a Unit onto syteLixClicks.
        RxUtils.clicks(syteLixView, 0L, 1, null).subscribe(getSyteLixClicks());

        TextView authorLikeView = holder.getAuthorLikeView();
        ViewUtils.setVisible(authorLikeView, item.getComment().getShowTag().contains("author_liked"), null, 2, null);
        // Flag value 1 removes the compound drawables of the author-liked badge, 2 also gives it a
        // semi-circle background, and any other value leaves both as they are.
        int tiefenIcon = FeatureFlags.INSTANCE.getTiefenCommentIcon();
        switch (tiefenIcon) {
            case 1:{
                authorLikeView.setCompoundDrawables(null, null, null, null);
                break;
            }
            case 2:{
                authorLikeView.setCompoundDrawables(null, null, null, null);
                authorLikeView.setBackground(ColorUtils.getDrawable(R.drawable.matrix_bg_f5f5f5_semi_circle));
                break;
            }
        }

        // A short click emits a NoteFeedAction with reportLog false, and a long click below
        // emits one with true.
        RxUtils.clicks(holder.getSubCommentLayout(), 0L, 1, null).map(new Function<Unit, NoteFeedAction>(){
            @Override
            public final NoteFeedAction apply(Unit it){
                Intrinsics.checkParameterIsNotNull(it, "it");
                return SubCommentBinder.this.buildClickEvent(holder, item, false);
            }
        }).subscribe(getParentCommentClicks());

        LinearLayout subCommentLayout = holder.getSubCommentLayout();
        Intrinsics.checkExpressionValueIsNotNull(subCommentLayout,"holder.subCommentLayout");
        RxView.longClicks(subCommentLayout).map(new Function<Unit, NoteFeedAction>(){
            @Override
            public final NoteFeedAction apply(Unit it){
                Intrinsics.checkParameterIsNotNull(it, "it");
                return SubCommentBinder.this.buildClickEvent(holder, item, true);
            }
        }).subscribe(getParentCommentClicks());

        final HandlePressStateCommentTextView contentView = holder.getContentView();
        SpannableStringBuilder spannable = new SpannableStringBuilder("");
        // parentId and targetId stay null when the comment has no parent or target comment.
        String parentId = null;
        if (item.getComment().getParentComment() != null) {
            CommentBean parentComment = item.getComment().getParentComment();
            parentId = parentComment != null ? parentComment.getId() : null;
        }
        String targetId = null;
        if (item.getComment().getTargetComment() != null) {
            CommentBean targetComment = item.getComment().getTargetComment();
            targetId = targetComment != null ? targetComment.getId() : null;
        }

        int replyTargetEnd = 0;
        // A reply prefix is built only when parent and target ids differ; when both are null, or
        // the reply targets its parent comment, the text starts with the content. A target comment
        // without a user, or a user without a nickname, still yields the prefix, with an empty
        // name.
        if (!Intrinsics.areEqual(parentId, targetId)) {
            String replyStr = contentView.getContext().getString(R.string.matrix_comment_reply);
            Intrinsics.checkExpressionValueIsNotNull(replyStr,"context.getString(R.string.matrix_comment_reply)");
            spannable.append(replyStr);

            CommentBean targetComment = item.getComment().getTargetComment();
            BaseUserBean user = targetComment != null ? targetComment.getUser() : null;
            String targetUserNickName = user != null && user.getNickname() != null ? user.getNickname() : "";
            spannable.append(targetUserNickName);
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3)), 2, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append("：");
            // End of the nickname plus the one-character colon: a 2-character reply string and the
            // nickname "Amy" give 2 + 3 + 1 = 6, so the user-name span covers indices 2 to 5 and
            // the content span below starts at 6.
            replyTargetEnd = replyStr.length() + targetUserNickName.length() + 1;
            spannable.setSpan(new UserNameClickSpan(user, SubCommentBinder.this, item, holder), replyStr.length(), replyTargetEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spannable.append(item.getComment().getRichContent());
        // Two layouts at the holder's content width measure the text without and with the time
        // string; if adding the time adds a line, a newline goes in first so the time begins on a
        // fresh line. For example, content on 2 lines that becomes 3 with the time gets the
        // newline.
        StaticLayout staticLayout = new StaticLayout(spannable, contentView.getPaint(), holder.getMContentWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
        StaticLayout staticLayout2 = new StaticLayout(new SpannableStringBuilder(spannable).append(item.getComment().getParseTimeStr().toString()), contentView.getPaint(), holder.getMContentWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
        if (staticLayout2.getLineCount() > staticLayout.getLineCount()) {
            spannable.append("\n");
        }
        spannable.append(item.getComment().getParseTimeStr());
        // Covers everything after the reply prefix, from index 0 when there is none: a tap pushes
        // a short-click NoteFeedAction through emitClickEvent and a long press one with reportLog
        // true, matching the layout's own click streams above.
        spannable.setSpan(new CommentClickableSpan(){
            @Override
            public void onClick(View widget){
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                SubCommentBinder.this.emitClickEvent(holder, item, false);
            }

            @Override
            public void onLongClick(View widget){
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                SubCommentBinder.this.emitClickEvent(holder, item, true);
            }
        }, replyTargetEnd, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setMovementMethod(ClickLinkMovement.Companion.getInstance());
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        contentView.setHighlightColor(ContextCompat.getColor(view.getContext(), 17170445));
        contentView.setText(spannable);
        // Highlighted items get the yellow highlight color and no press-state forwarding; others
        // forward the content view's press state to subCommentLayout and get the normal comment
        // background, which also replaces a highlight left from an earlier bind of this holder.
        if (item.isNeedHighLightBackGround()) {
            holder.getSubCommentLayout().setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorYellow_alpha_15));
        } else {
            LinearLayout subCommentLayout2 = holder.getSubCommentLayout();
            Intrinsics.checkExpressionValueIsNotNull(subCommentLayout2,"holder.subCommentLayout");
            contentView.setDispatchPressStateTargetView(subCommentLayout2 );
            holder.getSubCommentLayout().setBackground(ColorUtils.getDrawable(R.drawable.matrix_comment_background));
        }

        HandlePressStateCommentLinearLayout contentLayout = holder.getContentLayout();
        // The same rule applies to contentLayout, which forwards its press state to
        // subCommentLayout only when the item is not highlighted.
        if (!item.isNeedHighLightBackGround()) {
            LinearLayout subCommentLayout3 = holder.getSubCommentLayout();
            Intrinsics.checkExpressionValueIsNotNull(subCommentLayout3,"holder.subCommentLayout");
            contentLayout.setDispatchPressStateTargetView(subCommentLayout3);
            holder.getSubCommentLayout().setBackground(ColorUtils.getDrawable(R.drawable.matrix_comment_background));

        }
        // Like state is bound without animation here; the animated path runs only for a
        // COMMENT_LIKE payload.
        bindLikeState(holder, item);
        bindClickStreams(holder, item);
        setLikeAnimationSize(holder);

        View holderView = holder.itemView;
        int bottomPadding = 0;
        // Only the last reply gets a 10dp bottom padding; others are set to 0 explicitly so a
        // recycled holder loses padding from an earlier bind.
        if (item.isLastComment()) {
            bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        }
        holderView.setPadding(0, 0, 0, bottomPadding);

    }

    /**
     * Wires the like layout to likeClicks and both the avatar and the user name to userClicks; the
     * mappers read the adapter position when a click happens, not when the row was bound.
     */
    public final void bindClickStreams(SubCommentViewHolder holder, SubCommentItemHolder item) {
        LinearLayout likeLayout = holder.getLikeLayout();
        RxUtils.clicks(likeLayout, 0L, 1, null).map(new CommentLikeMapper(holder, item)).subscribe(getLikeClicks());

        Observable<Unit> userClicks = Observable.merge(RxUtils.clicks(holder.getAvatarView(), 0L, 1, null), RxUtils.clicks(holder.getUserNameView(), 0L, 1, null));
        userClicks.map(new CommentUserClickMapper(holder, item)).subscribe(getUserClicks());
    }

    /**
     * With reportLog true the like is animated: the layout is disabled so repeated taps are
     * blocked until LikeAnimatorListener re-enables it at the animation's end, and the icon is
     * selected opposite to the comment's current isLiked value. With false the icon mirrors
     * isLiked and the animation is set through bindAnimation instead of play.
     */
    public final void updateLikeState(SubCommentViewHolder holder, SubCommentItemHolder item, boolean reportLog) {
        LottieAnimationView lottieView = holder.getLikeAnimationView();
        if (reportLog) {
            LinearLayout likeLayout = holder.getLikeLayout();
            Intrinsics.checkExpressionValueIsNotNull(likeLayout,"likeLayout");
            likeLayout.setEnabled(false);
            ((ImageView)lottieView).setSelected(!item.getComment().isLiked());

            LottieHelper animHelper = LottieHelper.getInstance();
            View view = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view,"holder.itemView");
            animHelper.play(view.getContext(), lottieView, LikeAnimationResources.instance.getCommentLikeThemeRes2().getThemeRes());

            lottieView.addAnimatorListener(new LikeAnimatorListener(likeLayout));
        } else {
            ((ImageView)lottieView).setSelected(item.getComment().isLiked());
            LottieHelper.getInstance().bindAnimation(lottieView, LikeAnimationResources.instance.getCommentLikeThemeRes2().getThemeRes());
        }
        // A like count of zero or less shows an empty label; larger counts are cast to int before
        // formatting.
        holder.getLikeCountView().setText(item.getComment().getLikeCount() <= 0 ? "" : CountFormatter.formatCount((int) item.getComment().getLikeCount()));
    }

    public final void bindLikeState(SubCommentViewHolder holder, SubCommentItemHolder item) {
        updateLikeState(holder, item, false);
    }

    /**
     * Forces the like animation view to a 37dp square with no top margin; when its layout params
     * are not MarginLayoutParams nothing is changed.
     */
    public final void setLikeAnimationSize(SubCommentViewHolder holder) {
        LottieAnimationView lottieView = holder.getLikeAnimationView();
        ViewGroup.LayoutParams layoutParams = lottieView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;

        if (params != null) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37, Resources.getSystem().getDisplayMetrics());
            params.width = size;
            params.height = size;
            params.topMargin = 0;
            Intrinsics.checkExpressionValueIsNotNull(lottieView, "this@lottieView");
            lottieView.setLayoutParams(params);
        }
    }

    /**
     * Used by the content span, which has no Rx click stream, to push the same event the layout's
     * click streams produce.
     */
    public final void emitClickEvent(SubCommentViewHolder holder, SubCommentItemHolder item, boolean reportLog) {
        getParentCommentClicks().onNext(buildClickEvent(holder, item, reportLog));
    }

    /**
     * The first flag tells whether the note's owner is the signed-in user, the second whether the
     * comment's author is; both are read from AccountManager when the event is built.
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
     * position.
     */
    public final NoteFeedAction buildClickEvent(SubCommentViewHolder holder, SubCommentItemHolder item, boolean reportLog) {
        String noteUserId = item.getNoteUserId();
        String currentUserId = AccountManager.instance.getUserAccount().getUserid();
        return new NoteFeedAction(((RecyclerView.ViewHolder) holder).getAdapterPosition(),
                item.getComment(),
                Intrinsics.areEqual(noteUserId, currentUserId),
                Intrinsics.areEqual(currentUserId, item.getComment().getUser().getId()),
                reportLog);
    }

    /**
     * Looks up the row's views once at construction; the content width is computed lazily on first
     * use and then kept for the holder's lifetime.
     */
    public final class SubCommentViewHolder extends CVH {

        public final AvatarView avatarView;
        public final Lazy mContentWidth;
        public final HandlePressStateCommentTextView contentView;
        public final HandlePressStateCommentLinearLayout contentLayout;
        public final TextView syteLixView;
        public final TextView authorLikeView;
        public final LottieAnimationView likeAnimationView;
        public final TextView authorTagView;
        public final LinearLayout likeLayout;
        public final TextView likeCountView;
        public final LinearLayout subCommentLayout;
        public final TextView userNameView;

        public final AvatarView getAvatarView() {
            return avatarView;
        }

        public final HandlePressStateCommentTextView getContentView() {
            return contentView;
        }

        public final int getMContentWidth() {
            return ((Number) mContentWidth.getValue()).intValue();
        }
        public final TextView getAuthorLikeView() {
            return authorLikeView;
        }

        public final TextView getAuthorTagView() {
            return authorTagView;
        }

        public final TextView getSyteLixView() {
            return syteLixView;
        }

        public final TextView getLikeCountView() {
            return likeCountView;
        }

        public final TextView getUserNameView() {
            return userNameView;
        }

        public final HandlePressStateCommentLinearLayout getContentLayout() {
            return contentLayout;
        }

        public final LinearLayout getLikeLayout() {
            return likeLayout;
        }

        public final LinearLayout getSubCommentLayout() {
            return subCommentLayout;
        }

        public final LottieAnimationView getLikeAnimationView() {
            return likeAnimationView;
        }

        public SubCommentViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.likeLayout = (LinearLayout) view.findViewById(R.id.ll_like);
            this.likeAnimationView = (LottieAnimationView) view.findViewById(R.id.lv_like);
            this.likeCountView = (TextView) view.findViewById(R.id.tv_like_num);
            this.avatarView = (AvatarView) view.findViewById(R.id.iv_user);
            this.userNameView = (TextView) view.findViewById(R.id.tv_user_name);
            this.authorTagView = (TextView) view.findViewById(R.id.tv_author);
            this.syteLixView = (TextView) view.findViewById(R.id.iron_fans);
            this.contentView = (HandlePressStateCommentTextView) view.findViewById(R.id.tv_content);
            this.authorLikeView = (TextView) view.findViewById(R.id.tv_author_like);
            this.subCommentLayout = (LinearLayout) view.findViewById(R.id.subCommentLayout);
            this.contentLayout = (HandlePressStateCommentLinearLayout) view.findViewById(R.id.contentLayout);
            // ContentWidthProvider runs once per holder, on the first getMContentWidth call in
            // bindContent; later binds reuse the stored value.
            this.mContentWidth = LazyKt.lazy((Function0)ContentWidthProvider.INSTANCE);
        }
    }

}
