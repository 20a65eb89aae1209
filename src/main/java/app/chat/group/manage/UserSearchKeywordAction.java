/*
 * Action wrapping a user search keyword as payload and final field; passing null fails the
 * parameter check in the constructor.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchKeywordAction extends Action<String> {
    public final String keyword;

    public UserSearchKeywordAction(String keyWord) {
        super(keyWord);
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");
        this.keyword = keyWord;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
