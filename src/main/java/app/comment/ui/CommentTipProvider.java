/*
 * Holds a fixed set of tip strings and a current tip, which starts as the first one. pickRandomTip
 * replaces the current tip with a random entry, and getCurrentTip then returns it.
 */
package app.comment.ui;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class CommentTipProvider {
    public static final CommentTipProvider INSTANCE = new CommentTipProvider();
    public static final String[] tipTexts;
    public static String currentTip;

    @NotNull
    public final String getCurrentTip() {
        return currentTip;
    }

    public final void pickRandomTip() {
        currentTip = tipTexts[new Random(System.currentTimeMillis()).nextInt(tipTexts.length)];
    }

    static {
        tipTexts = new String[] {"说点什么吧，万一火了呢~", "爱评论的人运气都不差~", "喜欢TA就给个评论支持一下~", "点赞是喜欢，评论是真爱", "精彩评论将被优先展示"};
        currentTip = tipTexts[0];
    }
}
