/*
 * Renders each RecommendTag row and turns taps into TagClickInfo events on one PublishSubject
 * exposed by getClickSubject. A full bind fills the logo, the name, the info line and both click
 * streams. A partial bind with a FollowPayload only refreshes the follow button. Row clicks map to
 * TAG_ITEM and follow-button clicks to FOLLOW_BUTTON, both carrying the holder's position at click
 * time. The follow button's text and selected state come from the tag's inlikes flag.
 */
package app.profile.follow.topics.link;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.contacts.upload.CountFormatter;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

/**
 * Binds {@link RecommendTag} items into view and publishes their clicks.
 */
public final class TagFollowViewBinder extends BaseItemBinder<RecommendTag, KotlinViewHolder> {

    public enum ClickArea {
        FOLLOW_BUTTON,
        TAG_ITEM
    }

    /**
     * Value object for one click. equals and hashCode compare tag, area and position, so two
     * clicks on the same tag and area at the same position are equal.
     */
    public static final class TagClickInfo {

        public final RecommendTag tagBean;
        public final ClickArea clickArea;
        public final int pos;

        public TagClickInfo(RecommendTag tagBean, ClickArea clickArea, int pos) {
            this.tagBean = tagBean;
            this.clickArea = clickArea;
            this.pos = pos;
        }

        public final ClickArea getClickArea() {
            return clickArea;
        }


        public final int getPos() {
            return pos;
        }

        public final RecommendTag getTagBean() {
            return tagBean;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TagClickInfo) {
                    TagClickInfo info = (TagClickInfo) other;
                    if (Intrinsics.areEqual(tagBean, info.tagBean) && Intrinsics.areEqual(clickArea, info.clickArea) && pos == info.pos) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RecommendTag tag = tagBean;
            int areaHash = 0;
            int tagHash;
            if (tag != null) {
                tagHash = tag.hashCode();
            } else {
                tagHash = 0;
            }
            ClickArea area = clickArea;
            if (area != null) {
                areaHash = area.hashCode();
            }
            // Combines the field hashes with multiplier 31, counting a null tag or area as 0. For
            // example, tagHash 1 and areaHash 2 give (1*31+2)*31 = 1023 before the position term
            // is added.
            return (tagHash * 31 + areaHash) * 31 + HashUtils.hashCode(pos);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("TagClickInfo(tagBean=");
            builder.append(tagBean);
            builder.append(", clickArea=");
            builder.append(clickArea);
            builder.append(", pos=");
            builder.append(pos);
            builder.append(")");
            return builder.toString();
        }

    }

    /**
     * Marker payload: when it is the first payload, the three-argument onBindViewHolder refreshes
     * only the follow button.
     */
    public static final class FollowPayload {

    }

    /**
     * A followed tag shows the has_follow text with selected cleared; a tag that is not followed
     * shows the follow_it text with selected set.
     */
    public final void updateFollowButton(TextView tagFollowView, boolean isFollow) {
        if (isFollow) {
            tagFollowView.setText(R.string.matrix_has_follow);
            tagFollowView.setSelected(false);
        } else {
            tagFollowView.setText(R.string.matrix_follow_it);
            tagFollowView.setSelected(true);
        }
    }

    /**
     * A hot subject with no replay, so clicks emitted before anyone subscribes are lost.
     */
    public final PublishSubject<TagClickInfo> clickSubject = PublishSubject.create();

    public final PublishSubject<TagClickInfo> getClickSubject() {
        return clickSubject;
    }

    public final void bindFollowClicks(final KotlinViewHolder holder, final RecommendTag item) {
        TextView tagFollowView = holder.getContainerView().findViewById(R.id.tv_tag_follow);
        // Each call subscribes a new click stream on the button; each click is mapped to a
        // FOLLOW_BUTTON TagClickInfo and pushed into clickSubject.
        RxUtils.clicks$default(tagFollowView, 0L, 1, (Object) null).map(new FollowButtonClickMapper(item, holder)).subscribe(clickSubject);

        updateFollowButton(tagFollowView, item.getInlikes());
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final RecommendTag item, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        // No payloads means a full rebind, which the base class handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        }
        // Only the first payload is checked. Any other payload type leaves the row unchanged.
        final Object firstItem = payloads.get(0);
        if (firstItem instanceof FollowPayload) {
            TextView tagFollowView = holder.getContainerView().findViewById(R.id.tv_tag_follow);
            updateFollowButton(tagFollowView, item.getInlikes());
            bindFollowClicks(holder, item);
        }
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final RecommendTag item) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");

        XYImageView tagLogoIv = holder.getContainerView().findViewById(R.id.iv_tag_logo);
        tagLogoIv.setImageURI(item.getImage());


        TextView tagNameView = holder.getContainerView().findViewById(R.id.tv_tag_name);
        Intrinsics.checkExpressionValueIsNotNull(tagNameView, "tagNameView");
        tagNameView.setText(item.getName());

        TextView tagInfoView = holder.getContainerView().findViewById(R.id.tv_tag_info);
        final String count = CountFormatter.formatCount(item.getDiscussCount());
        CharSequence tagInfoText = "";
        // Info line rules: type and count both present give the combined string, type alone gives
        // the type, and count alone gives the discuss-count string. With neither, the text stays
        // empty and showIf hides the view; for example, type "" with count 0 yields "".
        if (item.getType().length() > 0 && item.getDiscussCount() > 0) {
            tagInfoText = holder.itemView.getContext().getString(R.string.matrix_profile_string_tag_info,
                    item.getType(), CountFormatter.formatCount(item.getDiscussCount()));
        } else if (item.getType().length() > 0) {
            tagInfoText = item.getType();
        } else if (item.getDiscussCount() > 0) {
            tagInfoText = holder.itemView.getContext().getString(R.string.matrix_profile_string_tag_info_discuss_count, count);
        }

        Intrinsics.checkExpressionValueIsNotNull(tagInfoView, "tagInfoView");
        tagInfoView.setText(tagInfoText);
        ViewUtils.showIf$default(tagInfoView, tagInfoText.length() > 0, null, 2, null);
        // Row clicks become TAG_ITEM events; the follow button's clicks are bound by
        // bindFollowClicks below.
        RxUtils.clicks$default(holder.itemView, 0L, 1, (Object) null).map(new TagItemClickMapper(item, holder)).subscribe(clickSubject);
        bindFollowClicks(holder, item);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false, so the RecyclerView attaches the view itself while the
        // parent still supplies layout params.
        View view = inflater.inflate(R.layout.matrix_follow_tag_item_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…item_layout,parent,false)");
        return new KotlinViewHolder(view);
    }

}
