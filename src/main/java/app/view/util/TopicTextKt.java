/*
 * Text helpers for topics: one picks the label for a topic note's style code, and the other
 * converts user beans into at-mention entries.
 */
package app.view.util;

import android.content.Context;

import com.lorvodex.entities.AtUserInfo;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.bean.TopicNoteBean;
import kotlin.jvm.internal.Intrinsics;

public final class TopicTextKt {
    public static final String getStyleText(TopicNoteBean topicNoteBean, Context context) {
        Intrinsics.checkParameterIsNotNull(topicNoteBean, "$this$getStyleText");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Code 1 maps to the exam label, 2 to the hot label and 3 to the author label; 0 and any
        // other code give an empty string.
        int style = topicNoteBean.getStyle();
        if (style != 0) {
            if (style != 1) {
                if (style == 2) {
                    String hotText = context.getResources().getText(R.string.matrix_topic_style_hot).toString();
                    return hotText;
                } else if (style != 3) {
                    return "";
                } else {
                    String authorText = context.getResources().getText(R.string.matrix_topic_style_AUTHOR).toString();
                    return authorText;
                }
            }
            // Only style 1 reaches this line, by falling out of the outer check.
            String examText = context.getResources().getText(R.string.matrix_topic_style_exam).toString();
            return examText;
        }
        return "";
    }

    /**
     * Builds a new list in input order, with one AtUserInfo per bean taken from its nickname and
     * id. An empty input gives an empty list, and the input list itself is not modified.
     */
    public static final ArrayList<AtUserInfo> toAtUserInfoList(ArrayList<BaseUserBean> users) {
        Intrinsics.checkParameterIsNotNull(users, "$this$baseUserBeanToAtUserInfo");
        ArrayList<AtUserInfo> result = new ArrayList<>();
        Iterator<BaseUserBean> it = users.iterator();
        while (it.hasNext()) {
            BaseUserBean bean = it.next();
            result.add(new AtUserInfo(bean.getNickname(), bean.getId()));
        }
        return result;
    }
}
