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
    }

    /** Whether user a follows user b. */
    /** The other users who follow the user (fansOf) or whom the user follows, in the store's order. */
    private static List<String> related(Store store, String userId, boolean fansOf) {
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

    /** A page of users after the one whose id is start, each with its relation to the signed-in user and its id as "rid". */
    static JsonArray page(Store store, List<String> ids, String start) {
        int from = start == null || start.isEmpty() ? 0 : ids.indexOf(start) + 1;
        JsonArray rows = new JsonArray();
        for (String id : ids.subList(Math.min(from, ids.size()), Math.min(from + PAGE, ids.size()))) {
            JsonObject row = store.user(id).deepCopy();
            row.addProperty("id", id);
            row.addProperty("userid", id);
            row.addProperty("rid", id);
            if (id.equals(store.meId)) {
                row.addProperty("fstatus", "none");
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
