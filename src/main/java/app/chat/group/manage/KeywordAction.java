/*
 * Carries a keyword; GroupChatManageUserPresenter pages the friend list when it is empty and pages
 * search results otherwise.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordAction extends Action<String> {
    public final String keyword;

    public KeywordAction(String keyWord) {
        super(keyWord);
        // A null keyword throws here.
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");
        this.keyword = keyWord;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
