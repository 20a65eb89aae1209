/*
 * Contract for the hey_preanno rows held as HeyPreannoContent: insert one, list a user's rows with
 * or without a status filter, and update or delete rows by session id.
 */
package app.hey.preanno.db;

import com.lorvodex.entities.hey.db.HeyPreannoContent;

import java.util.List;

public interface PreannoDao {
    long insert(HeyPreannoContent content);

    List<HeyPreannoContent> getByUserId(String userId);

    List<HeyPreannoContent> getByUserIdAndStatus(String userId, int statusCode);

    int updateStatusCode(String sessionId, int statusCode);

    int updateFileId(String sessionId, String fileId);

    int delete(String sessionId);
}
