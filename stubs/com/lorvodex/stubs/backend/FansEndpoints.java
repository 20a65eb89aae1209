package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: a user's fans, iron fans and follows (UserServices.getFans, getSyteLix, getFollows)
 * and following a user (CommonUserService.follow), over the users of the {@link Store}.
 * The signed-in user's relation with a user is that user's "fstatus" (follows: the signed-in user follows
 * them, fans: they follow the signed-in user, both), as FeedbackEndpoints' unfollow keeps it; who another
 * user follows is that user's array "following_ids"; a user's iron fans are its array "iron_fans" of
 * {"user_id", "already_in_days"}. Lists come twenty a page, after the user whose id is "start".
 * Also the follow list's own calls (UserServices.getFollowsV2, getUserIronFollowings, hide/showSyteLixMedal,
 * getSearchFollowUsers, getRecommendUserLite); whether a user displays its fan medal of another is "display_medal"
 * on its entry in that other user's "iron_fans".
 */
final class FansEndpoints {
    static final int PAGE = 20;

    private FansEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // getFans: the users who follow the user
        server.route("GET", "api/sns/v1/user/{userid}/followers",
                request -> page(store, related(store, request.pathVars.get("userid"), true), request.param("start")));
        // getFollows: the users the user follows
        server.route("GET", "api/sns/v1/user/{userid}/followings",
                request -> page(store, related(store, request.pathVars.get("userid"), false), request.param("start")));
        // getSyteLix: the user's iron fans; flag 0 when the user has none listed (the page then shows plain fans only)
        server.route("GET", "api/sns/v1/user/iron_followers", request -> {
            JsonObject user = store.user(request.required("user_id"));
            JsonObject answer = new JsonObject();
            JsonArray iron = user.has("iron_fans") ? user.getAsJsonArray("iron_fans") : new JsonArray();
            answer.addProperty("flag", iron.size() > 0 ? 1 : 0);
            answer.addProperty("count", iron.size());
            List<String> ids = new ArrayList<>();
            for (JsonElement fan : iron) {
                ids.add(fan.getAsJsonObject().get("user_id").getAsString());
            }
            JsonArray users = page(store, ids, request.param("start"));
            for (JsonElement row : users) {
                for (JsonElement fan : iron) {
                    if (fan.getAsJsonObject().get("user_id").getAsString().equals(row.getAsJsonObject().get("userid").getAsString())) {
                        row.getAsJsonObject().add("already_in_days", fan.getAsJsonObject().get("already_in_days"));
                    }
                }
            }
            answer.add("users", users);
            return answer;
        });
        // follow: the signed-in user follows the user (a fan followed back is "both")
        server.route("POST", "api/sns/v1/user/follow", request -> {
            String userId = request.required("userid");
            if (userId.equals(store.meId)) {
                throw new StandInServer.Failure(-1, "cannot follow oneself");
            }
            JsonObject user = store.user(userId);
            String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
            boolean fan = "fans".equals(fstatus) || "both".equals(fstatus);
            user.addProperty("followed", true);
            user.addProperty("fstatus", fan ? "both" : "follows");
            return null;
        });
        // getFollowsV2 (the follow list): the users the user follows, twenty a page after "start", and whether the list
        // shows its topics-and-boards row (on the first page only, whose head it is: the user follows a tag or a board, as TopicsBoardsEndpoints keeps them);
        // with "mode" (PostService.heyGetFollowers, the hey text sticker's @ friends) only the page of users
        server.route("GET", "api/sns/v2/user/{userid}/followings", request -> {
            String userId = request.pathVars.get("userid");
            if (request.params.containsKey("mode")) {
                return page(store, related(store, userId, false), request.param("start"));
            }
            JsonObject answer = new JsonObject();
            answer.add("users", page(store, related(store, userId, false), request.param("start")));
            JsonObject user = store.user(userId);
            String start = request.param("start");
            answer.addProperty("topic_board_entry", (start == null || start.isEmpty()) && (any(user, "followed_tags") || any(user, "followed_boards")));
            return answer;
        });
        // getUserIronFollowings: the users the user is an iron fan of (whose "iron_fans" name the user), each with
        // whether the user displays that fan medal; flag 0 when there are none
        server.route("GET", "api/sns/v1/user/iron_followings", request -> {
            String userId = request.required("user_id");
            store.user(userId);
            List<String> ids = new ArrayList<>();
            for (String id : store.users.keySet()) {
                if (ironFan(store, id, userId) != null) {
                    ids.add(id);
                }
            }
            JsonArray users = page(store, ids, request.param("start"));
            for (JsonElement row : users) {
                JsonObject fan = ironFan(store, row.getAsJsonObject().get("userid").getAsString(), userId);
                row.getAsJsonObject().add("already_in_days", fan.get("already_in_days"));
                row.getAsJsonObject().addProperty("display_medal", fan.has("display_medal") && fan.get("display_medal").getAsBoolean());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("flag", ids.isEmpty() ? 0 : 1);
            answer.addProperty("count", ids.size());
            answer.add("users", users);
            return answer;
        });
        // hideSyteLixMedal / showSyteLixMedal: whether the signed-in user displays the fan medal of the user
        server.route("PUT", "api/sns/v1/user/un_display_iron_fans_medal", request -> displayMedal(store, request.required("target_user_id"), false));
        server.route("PUT", "api/sns/v1/user/display_iron_fans_medal", request -> displayMedal(store, request.required("target_user_id"), true));
        // getSearchFollowUsers: the users the signed-in user follows whose name holds the keyword (any case), twenty a page
        // from page 1
        server.route("GET", "api/sns/v2/search/user/follow", request -> {
            String keyword = request.required("keyword").trim().toLowerCase(java.util.Locale.ROOT);
            int page = Math.max(1, request.intParam("page", 1));
            List<String> found = new ArrayList<>();
            for (String id : related(store, store.meId, false)) {
                JsonObject user = store.user(id);
                String name = user.has("nickname") ? user.get("nickname").getAsString() : "";
                if (!keyword.isEmpty() && name.toLowerCase(java.util.Locale.ROOT).contains(keyword)) {
                    found.add(id);
                }
            }
            int from = (page - 1) * PAGE;
            return page(store, found, from == 0 || found.isEmpty() ? null : found.get(Math.min(from, found.size()) - 1));
        });
        // getRecommendUserLite: up to "num" users the signed-in user does not follow yet, in the store's order
        server.route("GET", "api/sns/v3/recommend/user/explore", request -> {
            List<String> ids = new ArrayList<>();
            for (String id : store.users.keySet()) {
                if (!id.equals(store.meId) && !follows(store, store.meId, id) && ids.size() < request.intParam("num", PAGE)) {
                    ids.add(id);
                }
            }
            return page(store, ids, null);
        });
    }


    /** Whether the user's list of ids under key is not empty. */
    private static boolean any(JsonObject user, String key) {
        return user.has(key) && user.getAsJsonArray(key).size() > 0;
    }

    /** The entry for fanId in the user's "iron_fans", or null. */
    private static JsonObject ironFan(Store store, String userId, String fanId) {
        JsonObject user = store.user(userId);
        if (user.has("iron_fans")) {
            for (JsonElement fan : user.getAsJsonArray("iron_fans")) {
                if (fan.getAsJsonObject().get("user_id").getAsString().equals(fanId)) {
                    return fan.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static Object displayMedal(Store store, String userId, boolean display) {
        JsonObject fan = ironFan(store, userId, store.meId);
        if (fan == null) {
            throw new StandInServer.Failure(-1, "not an iron fan of " + userId);
        }
        fan.addProperty("display_medal", display);
        return null;
    }

    /** Whether user a follows user b. */
    /** The other users who follow the user (fansOf) or whom the user follows, in the store's order. */
    static List<String> related(Store store, String userId, boolean fansOf) {
        store.user(userId);
        List<String> ids = new ArrayList<>();
        for (String id : store.users.keySet()) {
            if (!id.equals(userId) && (fansOf ? follows(store, id, userId) : follows(store, userId, id))) {
                ids.add(id);
            }
        }
        return ids;
    }

    static boolean follows(Store store, String a, String b) {
        if (a.equals(store.meId) || b.equals(store.meId)) {
            JsonObject other = store.user(a.equals(store.meId) ? b : a);
            String fstatus = other.has("fstatus") ? other.get("fstatus").getAsString() : "none";
            return "both".equals(fstatus) || (a.equals(store.meId) ? "follows" : "fans").equals(fstatus);
        }
        JsonObject user = store.user(a);
        if (user.has("following_ids")) {
            for (JsonElement id : user.getAsJsonArray("following_ids")) {
                if (id.getAsString().equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A page of users after the one whose id is start, each with its relation to the signed-in user ("same": the signed-in
     * user) and its id as "rid". */
    static JsonArray page(Store store, List<String> ids, String start) {
        int from = start == null || start.isEmpty() ? 0 : ids.indexOf(start) + 1;
        if (from == 0 && start != null && !start.isEmpty()) { // the start user left the list since: after its place in the store's order
            List<String> order = new ArrayList<>(store.users.keySet());
            from = (int) ids.stream().filter(id -> order.indexOf(id) < order.indexOf(start)).count();
        }
        JsonArray rows = new JsonArray();
        for (String id : ids.subList(Math.min(from, ids.size()), Math.min(from + PAGE, ids.size()))) {
            JsonObject row = store.user(id).deepCopy();
            row.addProperty("id", id);
            row.addProperty("userid", id);
            row.addProperty("rid", id);
            if (id.equals(store.meId)) {
                row.addProperty("fstatus", "same"); // oneself, as the app's user beans name it
            } else if (!row.has("fstatus")) {
                row.addProperty("fstatus", "none");
            }
            row.remove("following_ids");
            row.remove("iron_fans");
            rows.add(row);
        }
        return rows;
    }
}
