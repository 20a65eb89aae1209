package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * STAND-IN backend: the followed topics and boards lists (TagServices, BoardServices of
 * com.lorvodex.matrix.profile.services): a user's followed tags after a cursor tag, the tags
 * recommended to the signed-in user (those not followed yet), following and unfollowing a tag; a
 * user's followed boards page by page, following and unfollowing a board. Tags are the {@link Store#tags}
 * ("id", "name", "type", "image", "discuss_count", "link"), boards the {@link Store#boards}; what a user
 * follows is kept on the user as "followed_tags" / "followed_boards" (ids).
 */
final class TopicsBoardsEndpoints {
    private static final int TAG_PAGE = 20;

    private TopicsBoardsEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // getLikedTagsList: the tags the user follows, in the order followed, after the tag "start" (none: from the first)
        server.route("GET", "api/sns/v2/tag/user/{target_user_id}/followed", request -> {
            JsonArray followed = followed(store, request.pathVars.get("target_user_id"), "followed_tags");
            String start = request.params.getOrDefault("start", "");
            while (!followed.contains(new com.google.gson.JsonPrimitive(start)) && store.unfollowedTagPlaces.containsKey(start)) {
                start = store.unfollowedTagPlaces.get(start); // unfollowed since: in its place
            }
            int from = 0;
            for (int i = 0; i < followed.size() && !start.isEmpty(); i++) {
                if (followed.get(i).getAsString().equals(start)) {
                    from = i + 1;
                }
            }
            JsonArray mine = followed(store, store.meId, "followed_tags");
            JsonArray result = new JsonArray();
            for (int i = from; i < followed.size() && result.size() < TAG_PAGE; i++) {
                JsonObject tag = tag(store, followed.get(i).getAsString());
                tag.addProperty("oid", tag.get("id").getAsString());
                tag.addProperty("inlikes", mine.contains(tag.get("id")));
                result.add(tag);
            }
            return result;
        });
        // getRecommendTagList: the tags the signed-in user does not follow, page (1-based) of num
        server.route("GET", "api/sns/v1/recommend/tag/explore", request -> {
            JsonArray mine = followed(store, store.meId, "followed_tags");
            JsonArray all = new JsonArray();
            for (JsonObject tag : store.tags) {
                if (!mine.contains(tag.get("id"))) {
                    JsonObject item = tag.deepCopy();
                    item.addProperty("inlikes", false);
                    all.add(item);
                }
            }
            return BoardEndpoints.pageOf(all, request.intParam("page", 1), request.intParam("num", 10));
        });
        // follow / unfollow: a known tag into or out of the signed-in user's followed tags
        server.route("POST", "api/sns/v1/tag/follow", request -> {
            JsonElement id = tag(store, request.required("oid")).get("id");
            JsonArray mine = followed(store, store.meId, "followed_tags");
            if (!mine.contains(id)) {
                mine.add(id);
            }
            return new JsonObject();
        });
        server.route("DELETE", "api/sns/v1/tag/follow", request -> {
            JsonArray mine = followed(store, store.meId, "followed_tags");
            JsonElement id = tag(store, request.required("oid")).get("id");
            for (int i = 0; i < mine.size(); i++) { // its place: the page after it is the page after the tag before it
                if (mine.get(i).equals(id)) {
                    store.unfollowedTagPlaces.put(id.getAsString(), i == 0 ? "" : mine.get(i - 1).getAsString());
                }
            }
            mine.remove(id);
            return new JsonObject();
        });
        // getFollowedBoards: the boards the user follows, page (1-based) of num; fstatus tells whether the signed-in user follows each
        server.route("GET", "api/sns/v1/board/followed", request -> {
            JsonArray followed = followed(store, request.required("user_id"), "followed_boards");
            JsonArray mine = followed(store, store.meId, "followed_boards");
            JsonArray result = new JsonArray();
            for (JsonElement id : BoardEndpoints.pageOf(followed, request.intParam("page", 1), request.intParam("num", 10))) {
                JsonObject board = board(store, id.getAsString()).deepCopy();
                board.addProperty("fstatus", mine.contains(board.get("id")) ? "follows" : "none");
                result.add(board);
            }
            return result;
        });
        // followBoard / unfollowBoard: the signed-in user follows a board (not their own) or stops; its "likes" counts followers
        server.route("POST", "api/sns/v1/board/follow", request -> {
            JsonObject board = board(store, request.required("oid"));
            if (board.get("user_id").getAsString().equals(store.meId)) {
                throw new StandInServer.Failure(-1, "one's own board");
            }
            JsonArray mine = followed(store, store.meId, "followed_boards");
            if (!mine.contains(board.get("id"))) {
                mine.add(board.get("id"));
                board.addProperty("likes", likes(board) + 1);
            }
            return null;
        });
        server.route("DELETE", "api/sns/v1/board/follow", request -> {
            JsonObject board = board(store, request.required("oid"));
            if (followed(store, store.meId, "followed_boards").remove(board.get("id"))) {
                board.addProperty("likes", Math.max(0, likes(board) - 1));
            }
            return null;
        });
    }

    private static int likes(JsonObject board) {
        return board.has("likes") ? board.get("likes").getAsInt() : 0;
    }

    /** The ids a user follows under key (the signed-in user must be signed in). */
    static JsonArray followed(Store store, String userId, String key) {
        JsonObject user = store.users.get(userId);
        if (user == null) {
            throw new StandInServer.Failure(-100, userId == null || userId.equals(store.meId) ? "请先登录" : "no such user: " + userId);
        }
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    static JsonObject tag(Store store, String id) {
        for (JsonObject tag : store.tags) {
            if (tag.get("id").getAsString().equals(id)) {
                JsonObject copy = tag.deepCopy();
                for (String field : new String[]{"name", "type", "image", "link"}) {
                    if (!copy.has(field)) {
                        copy.addProperty(field, "");
                    }
                }
                return copy;
            }
        }
        throw new StandInServer.Failure(-9120, "标签不存在");
    }

    private static JsonObject board(Store store, String id) {
        JsonObject board = store.boards.get(id);
        if (board == null) {
            throw new StandInServer.Failure(-1, "no such board: " + id);
        }
        return board;
    }
}
