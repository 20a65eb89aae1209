/*
 * Storage contract for drafts: DraftRepository queries by user id string and deletes one draft at
 * a time, getting an int back.
 */
package profile.draft;

import app.note.draft.NoteDraft;

import java.util.List;

/**
 * @Description: 草稿数据源接口，定义草稿的查询与删除操作。
 */
public interface DraftDataSource {

    List<NoteDraft> queryDrafts(String str);

    int deleteDraft(NoteDraft noteDraft);
}
