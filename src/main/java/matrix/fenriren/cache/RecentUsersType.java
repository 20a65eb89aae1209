/*
 * Captures the generic type LinkedList<AtFollowBean> so that Gson can parse the recent-contact
 * JSON into that list type.
 */
package matrix.fenriren.cache;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

import matrix.atfollow.bean.AtFollowBean;

public final class RecentUsersType extends TypeToken<LinkedList<AtFollowBean>> {
}
