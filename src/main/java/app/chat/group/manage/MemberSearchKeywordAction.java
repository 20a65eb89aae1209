/*
 * Carries a member search keyword; GroupChatManagePresenter treats an empty one as leaving search
 * and any other as a search query.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class MemberSearchKeywordAction extends Action<String> {
    public final String keyword;

    public MemberSearchKeywordAction(String keyWord) {
        super(keyWord);
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");
        this.keyword = keyWord;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
