/*
 * Renders one user row in a follow/fans list and turns its events into FansClickInfo values on
 * public subjects for subscribers. A full bind sets the relation layout, follow button, avatar,
 * name, description and divider. A bind carrying a FOLLOW diff payload redraws only the follow
 * button. currentUserId should be set before binding (the component injects it), because both the
 * relation layout and the follow label compare it with the signed-in account.
 */
package fans.follow;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.fans.repo.FansDiffCalculator;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.core.account.AccountManager;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import unnamed.HashUtils;

/**
 * Binds one user row and reports its attaches and taps through four subjects, each emitting the
 * user and the holder's adapter position read at that time.
 */
public final class FollowItemBinder extends BaseItemBinder<BaseUserBean, KotlinViewHolder> {

  public final PublishSubject<FansClickInfo> userClickSubject = PublishSubject.create();

  public final PublishSubject<FansClickInfo> avatarClickSubject = PublishSubject.create();

  public final PublishSubject<FansClickInfo> followClickSubject = PublishSubject.create();

  public final PublishSubject<FansClickInfo> itemClickSubject = PublishSubject.create();

  /**
   * Compared with the signed-in account on every bind. When they match, the relation layout shows
   * and a "following" status gets the following-back label.
   */
  public String currentUserId;

  public final PublishSubject<FansClickInfo> userClicks() {
    return userClickSubject;
  }

  public final PublishSubject<FansClickInfo> avatarClicks() {
    return avatarClickSubject;
  }

  public final PublishSubject<FansClickInfo> followClicks() {
    return followClickSubject;
  }

  public final PublishSubject<FansClickInfo> itemClicks() {
    return itemClickSubject;
  }

  public static final class FansClickInfo {
    public final BaseUserBean userBean;

    public final int position;

    public final BaseUserBean getUserBean() {
      return userBean;
    }

    public final int getPosition() {
      return position;
    }

    /**
     * For taps, position is whatever the holder reports at emit time, which can be -1 if the row
     * has lost its adapter position.
     */
    public FansClickInfo(BaseUserBean userBean, int pos) {
      this.userBean = userBean;
      this.position = pos;
    }

    @Override
    public String toString() {
      return "FansClickInfo(userBean=" + userBean + ", pos=" + position + ")";
    }

    @Override
    public int hashCode() {
      int result = 0;
      BaseUserBean userBean = this.userBean;
      // A null user counts as 0, so the hash is 31 times the user hash plus the position hash.
      // Equal infos hash alike because equals compares the same two fields.
      result = ((userBean != null ? userBean.hashCode() : 0) * 31) + HashUtils.hash(this.position);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise both the user (compared null-safely)
      // and the position must match.
      if (this != other) {
        if (!(other instanceof FansClickInfo)) {
          return false;
        }
        FansClickInfo userBean = (FansClickInfo)other;
        if (!Intrinsics.areEqual(this.userBean, (userBean.userBean)) || this.position != userBean.position) {
          return false;
        }
      }
      return true;
    }
  }

  /** A row shown on screen feeds userClickSubject, the presenter's item attaches. */
  @Override
  public void onViewAttachedToWindow(KotlinViewHolder holder) {
    int position = holder.getAdapterPosition();
    // -1 means the holder has no adapter position, and indexing the item list with it would throw.
    if (position != -1) {
      userClickSubject.onNext(new FansClickInfo((BaseUserBean) getAdapterItems().get(position), position));
    }
  }

  @Override
  public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    View inflate = inflater.inflate(R.layout.matrix_listitem_follow, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_follow, parent, false)");
    return new KotlinViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder holder, BaseUserBean item, List<? extends Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");

    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, item, payloads);
    } else {
      // Only the first payload is examined. A payload that is not a FansDiffCalculator.Payload, or
      // a Payload other than FOLLOW, leaves the row unchanged.
      Object payload = payloads.get(0);
      if (payload instanceof FansDiffCalculator.Payload) {
        switch ((FansDiffCalculator.Payload) payload) {
          case FOLLOW:
            bindFollowStatus(holder, item);
            break;
        }
      }
    }
  }

  public final void bindFollowStatus(KotlinViewHolder holder, BaseUserBean bean) {
    String followString;
    String statusText = bean.getFstatusString(holder.getResource());

    String text = holder.getResource().getString(R.string.matrix_profile_user_following_back);
    Intrinsics.checkExpressionValueIsNotNull(text, "holder.getResource().get…file_user_following_back)");
    // Example: on one's own list, a status equal to the "following" string shows the
    // following-back string instead. On another user's list, or for any other status, the status
    // text is shown as is.
    if (Intrinsics.areEqual(statusText, holder.getResource().getString(R.string.matrix_profile_user_following))) {
      if (AccountManager.INSTANCE.isCurrentUser(currentUserId)) {
        followString = text;
      } else {
        followString = statusText;
      }
    } else {
      followString = statusText;
    }
    TextView tvFouce = (TextView) holder.getContainerView().findViewById(R.id.tv_fouce);
    ViewGroup.LayoutParams layoutParams = tvFouce.getLayoutParams();
    // 68 dp is converted with the system display metrics, for example 136 px at density 2.0.
    layoutParams.width = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, (float) 68, Resources.getSystem().getDisplayMetrics());
    ViewUtils.setTextStyle(tvFouce, Typeface.NORMAL);
    ViewUtils.setBackgroundStyle(tvFouce, 0);
    Intrinsics.checkExpressionValueIsNotNull(tvFouce, "this");
    tvFouce.setText(followString);
    ViewUtils.show(tvFouce);
    // Selected is true exactly when the user is not followed.
    tvFouce.setSelected(!bean.isFollowed());
    // The bean is the one captured at this bind, but the position is read when the tap happens, so
    // a row that has moved reports its current place.
    RxUtils.clicks(tvFouce, 0L, 1, null).map(new Function<Unit, FansClickInfo>() {
      @Override
      public final FansClickInfo apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FansClickInfo(bean, holder.getAdapterPosition());
      }
    }).subscribe(followClickSubject);
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder holder, BaseUserBean item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");

    View itemView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");

    AvatarView avatarView = (AvatarView) holder.getContainerView().findViewById(R.id.iv_avatar);
    RedViewUserNameView nameView = (RedViewUserNameView) holder.getContainerView().findViewById(R.id.tv_name);
    TextView discoveryCountView = (TextView) holder.getContainerView().findViewById(R.id.tv_discovery);
    RelativeLayout layoutUserRelation =(RelativeLayout) holder.getContainerView().findViewById(R.id.rl_avatar);
    // The relation layout is visible only when the list belongs to the signed-in user.
    ViewUtils.setVisible(layoutUserRelation,
            AccountManager.INSTANCE.isCurrentUser(currentUserId), null, 2, null);

    // 关注
    bindFollowStatus(holder, item);

    /*头像、昵称*/
    String name = item.getNickname();
      // The avatar is always set, even when the nickname is empty; only the name view hides.
      AvatarView.setAvatar(avatarView, avatarView.buildImage(item.getImage()), item.getId(), item.getNickname(), null, 8, null);
      if (!TextUtils.isEmpty(name)) {
        nameView.setUserName(name, item.getRedOfficialVerifyType());
        ViewUtils.show(nameView);
      } else {
        ViewUtils.hide(nameView);
      }


    String desc = item.getDesc();
    /*描述*/
    if (TextUtils.isEmpty(desc)) {
      ViewUtils.hide(discoveryCountView);
    } else {
      ViewUtils.show(discoveryCountView);
      Intrinsics.checkExpressionValueIsNotNull(discoveryCountView, "discoveryCountView");
      discoveryCountView.setText(desc);
    }

    // The divider shows as the row's fan has it (a recycled holder may have hidden it).
    ViewUtils.setVisible(holder.getContainerView().findViewById(R.id.divider), item.isShowDivider());

    // Avatar taps and whole-row taps both emit the item bound here plus the adapter position read
    // at tap time.
    RxUtils.clicks(avatarView, 0L, 1, null).map(new Function<Unit, FansClickInfo>() {
      @Override
      public final FansClickInfo apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FansClickInfo(item, holder.getAdapterPosition());
      }
    }).subscribe(avatarClickSubject);
    RxUtils.clicks(itemView, 0L, 1, null).map(new Function<Unit, FansClickInfo>() {
      @Override
      public final FansClickInfo apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FansClickInfo(item, holder.getAdapterPosition());
      }
    }).subscribe(itemClickSubject);
  }
}
