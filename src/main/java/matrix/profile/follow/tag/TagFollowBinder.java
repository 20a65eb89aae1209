/*
 * Binds TopicBean2 tags into rows showing a logo, a name, an info line and a follow button, and
 * funnels every row and button click into one PublishSubject as TagClickInfo values. A full bind
 * fills every view. A bind whose first payload is a FollowPayload only refreshes the follow
 * button. The controller reads these clicks through its presenter, which is built from this
 * binder, and decides what each click does.
 */
package matrix.profile.follow.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.profile.model2.TopicBean2;
import app.contacts.upload.CountFormatter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class TagFollowBinder extends BaseItemBinder<TopicBean2, KotlinViewHolder> {
    /**
     * One hot subject is shared by every row this binder binds. A PublishSubject keeps no history,
     * so clicks emitted while nothing is subscribed are lost.
     */
    public final PublishSubject<TagFollowBinder.TagClickInfo> clickSubject;

    public TagFollowBinder() {
        PublishSubject<TagFollowBinder.TagClickInfo> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<TagClickInfo>()");
        this.clickSubject = subject;
    }

    public final PublishSubject<TagFollowBinder.TagClickInfo> getClickSubject() {
        return this.clickSubject;
    }

    /**
     * follow is the tag's current followed state. true shows the already-followed string and
     * clears the selected state; false shows the follow prompt and sets selected, so selection
     * marks tags not yet followed.
     */
    public final void setFollowButtonState(TextView textview, boolean follow) {
        if (follow) {
            textview.setText(R.string.matrix_has_follow);
            textview.setSelected(false);
        } else {
            textview.setText(R.string.matrix_follow_it);
            textview.setSelected(true);
        }

    }

    /**
     * Used by both the full bind and the FollowPayload bind. The bean's inlikes is read as the
     * followed flag. Each call subscribes a new click stream on the button, mapping its taps to
     * FOLLOW_BUTTON info for this item and holder.
     */
    public final void bindFollowState(KotlinViewHolder holder, TopicBean2 item) {
        TextView tagFollowView = (TextView)holder.getContainerView().findViewById(R.id.tv_tag_follow);
        Intrinsics.checkExpressionValueIsNotNull(tagFollowView, "tagFollowView");
        this.setFollowButtonState(tagFollowView, item.inlikes);
        RxUtils.clicks$default(tagFollowView, 0L, 1, (Object)null).map(new FollowButtonMapper(item, holder)).subscribe(this.clickSubject);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, TopicBean2 item, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // An empty payload list means a full bind, which is left to the base class. A
        // FollowPayload at index 0 refreshes only the follow button, and any other first payload
        // changes nothing; later payloads are never examined.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else if (payloads.get(0) instanceof TagFollowBinder.FollowPayload) {
            this.bindFollowState(holder, item);
        }

    }


    @Override
    public void onBindViewHolder(KotlinViewHolder holder, TopicBean2 item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ((XYImageView)holder.getContainerView().findViewById(R.id.iv_tag_logo)).setImageURI(item.getImage());
        TextView tagNameView = (TextView)holder.getContainerView().findViewById(R.id.tv_tag_name);
        Intrinsics.checkExpressionValueIsNotNull(tagNameView, "tagNameView");
        tagNameView.setText(item.getName());
        TextView tagInfoView = (TextView)holder.getContainerView().findViewById(R.id.tv_tag_info);
        // This is computed up front but used only by the count-only case below.
        String countStr = CountFormatter.formatCount(item.discussCount);
        String infoStr = "";
        // The info line gets one of four texts. Type plus a discussCount above 0 gives the
        // combined tag_info string; type alone gives the type; a count above 0 alone gives the
        // discuss-count string; neither gives an empty string. For example, type "Food" with count
        // 0 yields "Food", and an empty type with count 12 yields the discuss-count string holding
        // CountFormatter's text for 12.
        boolean infoResolved = false;
        CharSequence type = item.type;
        Intrinsics.checkExpressionValueIsNotNull(type, "item.type");
        boolean hasType;
        int typeLength = type.length();
        if (typeLength > 0) {
            hasType = true;
        } else {
            hasType = false;
        }

        int discussCount = 0;
        if (hasType) {
            discussCount = item.discussCount;
            if (discussCount > 0) {
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                Context context = itemView.getContext();
                Object[] formatArgs = new Object[]{item.type, CountFormatter.formatCount(item.discussCount)};
                infoStr = context.getString(R.string.matrix_profile_string_tag_info, formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(infoStr, "holder.itemView.context.…Count(item.discussCount))");
                infoResolved = true;
            }
        }

        // Reached when the type is empty or discussCount is zero or less.
        if (!infoResolved) {
            CharSequence typeText = item.type;
            Intrinsics.checkExpressionValueIsNotNull(typeText, "item.type");
            // A non-empty type here implies the count was not positive, so the type is shown
            // alone.
            if (typeText.length() > 0) {
                infoStr = item.type;
                Intrinsics.checkExpressionValueIsNotNull(infoStr, "item.type");
            } else if (item.discussCount > 0) {
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                Context context = itemView.getContext();
                Object[] formatArgs = new Object[]{countStr};
                infoStr = context.getString(R.string.matrix_profile_string_tag_info_discuss_count, formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(infoStr, "holder.itemView.context.…_discuss_count, countStr)");
            } else {
                infoStr = "";
            }
        }

        Intrinsics.checkExpressionValueIsNotNull(tagInfoView, "tagInfoView");
        tagInfoView.setText((CharSequence)infoStr);
        boolean hasInfo = false;
        CharSequence info = (CharSequence)infoStr;
        if (info.length() > 0) {
            hasInfo = true;
        }

        // Whether the info view shows depends only on whether the chosen text is non-empty.
        ViewUtils.showIf$default(tagInfoView, hasInfo, null, 2, null);
        // Each full bind subscribes the whole row's clicks as TAG_ITEM info, then, through
        // bindFollowState, the button's clicks as FOLLOW_BUTTON info, both into clickSubject.
        RxUtils.clicks$default(holder.itemView, 0L, 1, (Object)null).map(new TagItemMapper(item, holder)).subscribe(this.clickSubject);
        this.bindFollowState(holder, item);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View inflate = inflater.inflate(R.layout.matrix_follow_tag_item_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_layout, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    /**
     * Which part of a row was tapped. The controller branches on this through WhenMappings.
     */
    public static enum ClickArea {
        FOLLOW_BUTTON,
        TAG_ITEM;

        private ClickArea() {
        }
    }

    /**
     * Marker payload: passing one as the first payload of a change notification makes
     * onBindViewHolder refresh only the follow button.
     */
    public static final class FollowPayload {
    }

    /**
     * Immutable click event holding the bean, the tapped area and the adapter position at click
     * time; pos can be RecyclerView.NO_POSITION (-1) if the holder has no position then. Equality
     * covers all three fields.
     */
    public static final class TagClickInfo {
        public final TopicBean2 tagBean;
        public final TagFollowBinder.ClickArea clickArea;
        public final int pos;

        public final TopicBean2 getTagBean() {
            return this.tagBean;
        }

        public final TagFollowBinder.ClickArea getClickArea() {
            return this.clickArea;
        }

        public final int getPos() {
            return this.pos;
        }

        public TagClickInfo(TopicBean2 tagBean, TagFollowBinder.ClickArea clickArea, int pos) {
            Intrinsics.checkParameterIsNotNull(tagBean, "tagBean");
            Intrinsics.checkParameterIsNotNull(clickArea, "clickArea");
            this.tagBean = tagBean;
            this.clickArea = clickArea;
            this.pos = pos;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TagFollowBinder.TagClickInfo) {
                    TagFollowBinder.TagClickInfo info = (TagFollowBinder.TagClickInfo)other;
                    if (Intrinsics.areEqual(this.tagBean, info.tagBean) && Intrinsics.areEqual(this.clickArea, info.clickArea) && this.pos == info.pos) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            TopicBean2 bean = this.tagBean;
            int areaHash = 0;
            int beanHash;
            if (bean != null) {
                beanHash = bean.hashCode();
            } else {
                beanHash = 0;
            }

            TagFollowBinder.ClickArea area = this.clickArea;
            if (area != null) {
                areaHash = area.hashCode();
            }

            // Uses the usual 31-multiplier combination; for example, beanHash 7, areaHash 3 and
            // pos 2 give (7*31+3)*31+2 = 6822.
            return ((beanHash * 31 + areaHash) * 31 + Integer.hashCode(this.pos));
        }

        @Override
        public String toString() {
            return "TagClickInfo(tagBean=" + this.tagBean + ", clickArea=" + this.clickArea + ", pos=" + this.pos + ")";
        }
    }
}
