/*
 * Action carrying a search keyword, which must be non-null and is exposed through getKeyword.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SearchKeywordAction extends Action<String> {
    public final String keyword;

    public SearchKeywordAction(String keyWord) {
        super(keyWord);
        // A null keyword throws here, after the superclass has received it.
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");
        this.keyword = keyWord;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
