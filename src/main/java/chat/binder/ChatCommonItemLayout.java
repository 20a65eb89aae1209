/*
 * Inflates one chat row as two views: a frame chosen by a direction string, and a caller-given
 * content layout placed inside the frame's chatContentRoot container. Both views are built in the
 * constructor, stored in public fields and returned by the getters. The frame is the outer view of
 * the pair.
 */
package chat.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorvodex.im.R;

/**
 * 聊天项的通用布局。 <br></br>
 * 其一：公共视图区域。 <br></br>
 * 其二：内容视图，放入公共视图的 chatContentRoot 中。
 */
public final class ChatCommonItemLayout {

    /**
     * 公共视图区域。
     */
    public View commonView;

    /**
     * 内容区域。
     */
    public View contentView;

    static {
        new Defaults();
    }

    /**
     * 公共视图区域、内容区域构造方法。
     */
    public ChatCommonItemLayout(int subItemContentLayoutId, ViewGroup parent, String direction) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // "left" and "right" pick the matching frame, and "right_for_match_parent_child" picks a
        // third right-side frame. Any other string falls back to the left frame. A null direction
        // throws NullPointerException on the string switch.
        switch (direction) {
            case "left":
                commonView = layoutInflater.inflate(R.layout.im_chat_left_common_item_layout, parent, false);
                break;
            case "right":
                commonView = layoutInflater.inflate(R.layout.im_chat_right_common_item_layout, parent, false);
                break;
            case "right_for_match_parent_child":
                commonView = layoutInflater.inflate(R.layout.im_chat_right_common_item_layout_sp, parent, false);
                break;
            default:
                commonView = layoutInflater.inflate(R.layout.im_chat_left_common_item_layout, parent, false);
                break;
        }
        // attachToRoot is false, so the content gets layout params from the parent but is not
        // attached to it; it is added to the frame's container below.
        contentView = layoutInflater.inflate(subItemContentLayoutId, parent, false);
        // If the frame has no chatContentRoot, the content view is still inflated but stays
        // unattached.
        RelativeLayout container = commonView.findViewById(R.id.chatContentRoot);
        if (container != null) {
            // Removes any children defined in the frame layout, so the content view becomes the
            // container's only child.
            container.removeAllViews();
        }
        if (container != null) {
            container.addView(contentView);
        }
    }

    public final View getContentView() {
        return contentView;
    }

    public final View getCommonView() {
        return commonView;
    }

    /**
     * getView returns the same object as getCommonView, and getSubView the same as getContentView.
     */
    public final View getView() {
        return commonView;
    }

    public final View getSubView() {
        return contentView;
    }

    /**
     * 伴生对象。
     */
    public static final class Defaults {
        public Defaults() {
        }
    }

}
