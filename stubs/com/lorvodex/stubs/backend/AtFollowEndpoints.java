package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * STAND-IN backend: the users the signed-in user follows, for the "@ my follows" picker (UserServices.getAllFollow)
 * and its follow search (UserServices.searchFollowFriends). The signed-in user follows a user of the {@link Store}
 * whose "fstatus" is "follows" or "both" (as FeedbackEndpoints' unfollow keeps it).
 */
final class AtFollowEndpoints {
    static final int PAGE = 20;

    private AtFollowEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // getAllFollow: every followed user (as AtFollowBean reads them), by the first letter of the name, names
        // that do not start with a letter last
        server.route("GET", "api/sns/v1/user/followings/all", request -> {
            List<JsonObject> followed = followed(store);
            followed.sort((a, b) -> sortKey(a).compareTo(sortKey(b)));
            JsonArray rows = new JsonArray();
            for (JsonObject user : followed) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", text(user, "userid"));
                row.addProperty("nickname", text(user, "nickname"));
                row.addProperty("desc", text(user, "desc"));
                row.addProperty("images", image(user));
                rows.add(row);
            }
            return rows;
        });
        // searchFollowFriends: the followed users whose name holds the keyword (any case), twenty a page from page 1
        server.route("GET", "api/sns/v1/search/user/follow", request -> {
            String keyword = request.required("keyword").trim().toLowerCase(Locale.ROOT);
            int page = Math.max(1, request.intParam("page", 1));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : followed(store)) {
                if (!keyword.isEmpty() && text(user, "nickname").toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(user);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject user : found.subList(Math.min((page - 1) * PAGE, found.size()), Math.min(page * PAGE, found.size()))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(user, "userid"));
                row.addProperty("nickname", text(user, "nickname"));
                row.addProperty("image", image(user));
                row.addProperty("fstatus", text(user, "fstatus"));
                row.addProperty("fans_total", user.has("fans_total") ? user.get("fans_total").getAsInt() : 0);
                row.addProperty("discoverys_total", user.has("discoverys_total") ? user.get("discoverys_total").getAsInt() : 0);
                rows.add(row);
            }
            return rows;
        });
    }

    static List<JsonObject> followed(Store store) {
        List<JsonObject> followed = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            String fstatus = text(user, "fstatus");
            if (!store.meId.equals(text(user, "userid")) && ("follows".equals(fstatus) || "both".equals(fstatus))) {
                followed.add(user);
            }
        }
        return followed;
    }

    private static String sortKey(JsonObject user) {
        String name = text(user, "nickname").trim().toUpperCase(Locale.ROOT);
        boolean letter = !name.isEmpty() && name.charAt(0) >= 'A' && name.charAt(0) <= 'Z';
        return (letter ? "0" : "1") + name;
    }

    private static String image(JsonObject user) {
        return user.has("images") ? text(user, "images") : text(user, "image");
    }

    private static String text(JsonObject user, String key) {
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsString() : "";
    }
}
