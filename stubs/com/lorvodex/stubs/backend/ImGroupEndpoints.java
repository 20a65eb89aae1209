package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: the IM server's group chats as the group screens read and change them (MsgServices' group
 * calls), kept in {@link Store#imGroups}: a group's info for the signed-in user (their role: master, admin,
 * normal, or "invalid" once they are out; whether they muted it), its members a page at a time with their
 * names and avatars from {@link Store#users}, its admins, and the changes its members may make: rename (managers), leave,
 * dismiss (the master), mute, silence (managers); the member pickers' friend lists and the share screen's search of
 * followed users and one's groups (guess: paths and fields).
 */
public final class ImGroupEndpoints {
    private ImGroupEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        registerPickers(server, store);
        server.route("GET", "api/im/v1/group/info", request -> {
            JsonObject answer = new JsonObject();
            for (String id : request.params.getOrDefault("group_ids", "").split(",")) {
                JsonObject group = store.imGroups.get(id);
                if (group != null) {
                    answer.add(id, info(store, group));
                }
            }
            return answer;
        });
        server.route("GET", "api/im/v1/group/users", request -> {
            JsonObject group = group(store, request);
            JsonArray members = group.getAsJsonArray("members");
            // offset is a page index: GroupChatManager asks for the answer's page + 1 next.
            int offset = Math.max(request.intParam("offset", 0), 0);
            int num = request.intParam("num", 500);
            JsonArray page = new JsonArray();
            for (int i = offset * num; i < members.size() && page.size() < num; i++) {
                page.add(memberInfo(store, members.get(i).getAsJsonObject()));
            }
            JsonObject answer = new JsonObject();
            answer.add("user_infos", page);
            answer.addProperty("page", offset);
            answer.addProperty("total", members.size());
            return answer;
        });
        server.route("GET", "api/im/v1/group/admins", request -> {
            JsonObject group = group(store, request);
            JsonArray admins = new JsonArray();
            for (JsonElement member : group.getAsJsonArray("members")) {
                if ("admin".equals(member.getAsJsonObject().get("role").getAsString())) {
                    admins.add(memberInfo(store, member.getAsJsonObject()));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("user_infos", admins);
            return answer;
        });
        server.route("POST", "api/im/v1/group/edit", request -> {
            JsonObject group = managed(store, request);
            group.addProperty("group_name", request.required("group_name"));
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/group/quit", request -> {
            JsonObject group = group(store, request);
            JsonObject me = member(group, store.meId);
            if (me == null) {
                throw new StandInServer.Failure(-1, "not in the group");
            }
            group.getAsJsonArray("members").remove(me);
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/group/dismiss", request -> {
            JsonObject group = group(store, request);
            if (!"master".equals(role(group, store.meId))) {
                throw new StandInServer.Failure(-1, "only the master dismisses the group");
            }
            store.imGroups.remove(group.get("group_id").getAsString());
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/group/mute", request -> {
            JsonObject group = group(store, request);
            JsonArray muted = group.getAsJsonArray("muted_by");
            muted.remove(new com.google.gson.JsonPrimitive(store.meId));
            if (Boolean.parseBoolean(request.required("mute"))) {
                muted.add(store.meId);
            }
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/group/silence", request -> {
            JsonObject group = managed(store, request);
            group.addProperty("banned_type", request.intParam("banned_type", 0));
            return new JsonObject();
        });
    }

    /**
     * The member pickers' calls: the signed-in user's mutual follows (fstatus "both") a page after a user cursor, the
     * followed users whose nickname holds a keyword; a member adds members, a manager removes them (the master's and the
     * managers' own places stay), the master makes members admins or normal again; a new group of the signed-in
     * user (its master) and the picked users; a manager publishes the group's announcement. The group calls take a JSON
 * body (group_id, user_ids or group_announcement).
     */
    static void registerPickers(StandInServer server, Store store) {
        int[] created = {0}; // groups created here: their ids stay unique once groups are dismissed
        server.route("GET", "api/im/v1/friends/mutual", request -> {
            String cursor = request.params.getOrDefault("cursor", "");
            int num = request.intParam("num", 20);
            JsonArray page = new JsonArray();
            boolean after = cursor.isEmpty();
            for (JsonObject user : store.users.values()) {
                String id = user.get("userid").getAsString();
                if (after && isFollowed(user, true) && page.size() < num) {
                    page.add(followUser(user));
                }
                after = after || id.equals(cursor);
            }
            return page;
        });
        server.route("GET", "api/im/v1/friends/search", request -> {
            String keyword = request.required("keyword");
            int num = request.intParam("num", 20);
            int first = request.intParam("page", 0) * num;
            JsonArray users = new JsonArray();
            int index = 0;
            for (JsonObject user : store.users.values()) {
                if (isFollowed(user, false) && user.has("nickname") && user.get("nickname").getAsString().contains(keyword)) {
                    if (index >= first && users.size() < num) {
                        users.add(followUser(user));
                    }
                    index++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("users", users);
            answer.addProperty("page", request.intParam("page", 0) + 1);
            return answer;
        });
        // The share screen's search (guess: path and fields): the followed users (type 0) and the signed-in user's
        // groups (type 1) whose names hold the keyword, 20 a page; page is the next page to ask for, 0 after the last.
        server.route("GET", "api/im/v1/friends/search_with_group", request -> {
            String keyword = request.required("keyword");
            int page = request.intParam("page", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : store.users.values()) {
                if (isFollowed(user, false) && user.has("nickname") && user.get("nickname").getAsString().contains(keyword)) {
                    JsonObject row = followUser(user);
                    row.add("id", user.get("userid"));
                    row.add("title", user.get("nickname"));
                    if (user.has("images")) {
                        row.add("image", user.get("images"));
                    }
                    row.addProperty("type", 0);
                    found.add(row);
                }
            }
            for (JsonObject group : store.imGroups.values()) {
                if (member(group, store.meId) != null && group.get("group_name").getAsString().contains(keyword)) {
                    JsonObject row = new JsonObject();
                    row.add("id", group.get("group_id"));
                    row.add("title", group.get("group_name"));
                    row.add("image", group.get("group_image"));
                    row.addProperty("type", 1);
                    found.add(row);
                }
            }
            JsonArray chats = new JsonArray();
            for (int i = page * 20; i < found.size() && chats.size() < 20; i++) {
                chats.add(found.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("chats", chats);
            answer.addProperty("page", (page + 1) * 20 < found.size() ? page + 1 : 0);
            return answer;
        });
        server.route("POST", "api/im/v1/group/users/add", request -> {
            JsonObject body = body(request);
            JsonObject group = group(store, body.get("group_id").getAsString());
            if (member(group, store.meId) == null) { // any member adds (a plain one too, where the app offers invites)
                throw new StandInServer.Failure(-1, "not in the group");
            }
            JsonArray members = group.getAsJsonArray("members");
            List<String> joining = new ArrayList<>();
            for (String userId : userIds(body)) {
                if (member(group, userId) == null && !joining.contains(userId)) {
                    joining.add(userId);
                }
            }
            if (members.size() + joining.size() > group.get("user_num_limit").getAsInt()) {
                throw new StandInServer.Failure(-1, "the group is full");
            }
            for (String userId : joining) {
                members.add(memberOf(userId, "normal"));
            }
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/group/users/remove", request -> {
            JsonObject body = body(request);
            JsonObject group = managedGroup(store, group(store, body.get("group_id").getAsString()));
            boolean master = "master".equals(role(group, store.meId));
            for (String userId : userIds(body)) {
                JsonObject member = member(group, userId);
                String role = member == null ? null : member.get("role").getAsString();
                if (member != null && ("normal".equals(role) || (master && "admin".equals(role)))) {
                    group.getAsJsonArray("members").remove(member);
                }
            }
            return new JsonObject();
        });
        // a manager publishes the group's announcement; the answer's data is a JSON text whose "data" is why it was
        // refused (a sensitive word), or empty when published, as the editor reads it
        server.route("POST", "api/im/v1/group/announcement", request -> {
            JsonObject body = body(request);
            JsonObject group = managedGroup(store, group(store, body.get("group_id").getAsString()));
            String announcement = body.get("group_announcement").getAsString();
            String word = store.sensitiveWordIn(announcement);
            JsonObject answer = new JsonObject();
            answer.addProperty("data", word == null ? "" : "The announcement holds a word that may not be published: " + word);
            if (word == null) {
                group.addProperty("group_announcement", announcement);
            }
            return new com.google.gson.JsonPrimitive(answer.toString());
        });
        server.route("POST", "api/im/v1/group/admins/add", request -> setRoles(store, body(request), "normal", "admin"));
        server.route("POST", "api/im/v1/group/admins/remove", request -> setRoles(store, body(request), "admin", "normal"));
        server.route("POST", "api/im/v1/group/create", request -> {
            JsonObject body = body(request);
            String id = "g" + (++created[0]);
            while (store.imGroups.containsKey(id)) {
                id = "g" + (++created[0]);
            }
            String name = body.has("group_name") ? body.get("group_name").getAsString() : "";
            List<String> users = userIds(body);
            JsonObject group = newGroup(store, id, name, store.meId, users.toArray(new String[0]));
            // the creation is kept as the group's first message (store id 1: a server hint, content type 0, no text),
            // so the IM sync's range for the new group is not empty, which would make the app drop the group (guess)
            JsonObject notice = new JsonObject();
            notice.addProperty("id", "im-" + id + "-created");
            notice.addProperty("uuid", "im-" + id + "-created");
            notice.addProperty("store_id", 1);
            notice.addProperty("sender_id", store.meId);
            notice.addProperty("receiver_id", "");
            notice.addProperty("group_id", id);
            notice.addProperty("is_group_chat", true);
            notice.addProperty("content_type", 0);
            notice.addProperty("message_type", 0);
            notice.addProperty("content", "");
            notice.addProperty("command", "");
            notice.addProperty("created_at", System.currentTimeMillis());
            store.imMessages.add(notice);
            return info(store, group);
        });
    }

    private static JsonObject setRoles(Store store, JsonObject body, String from, String to) {
        JsonObject group = group(store, body.get("group_id").getAsString());
        if (!"master".equals(role(group, store.meId))) {
            throw new StandInServer.Failure(-1, "only the master sets admins");
        }
        for (String userId : userIds(body)) {
            JsonObject member = member(group, userId);
            if (member != null && from.equals(member.get("role").getAsString())) {
                member.addProperty("role", to);
            }
        }
        return new JsonObject();
    }

    private static JsonObject body(StandInServer.Request request) {
        return com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
    }

    private static List<String> userIds(JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (body.has("user_ids")) {
            for (JsonElement id : body.getAsJsonArray("user_ids")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static boolean isFollowed(JsonObject user, boolean mutualOnly) {
        String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
        return "both".equals(fstatus) || (!mutualOnly && "follows".equals(fstatus));
    }

    /** A user as the pickers list them (FollowUserBean). */
    private static JsonObject followUser(JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"userid", "nickname", "images", "fstatus", "red_official_verified", "red_official_verify_type"}) {
            if (user.has(field)) {
                row.add(field, user.get(field));
            }
        }
        return row;
    }

    /** A new group in the store: its id, name, master and further members (normal); more fields as the calls set them. */
    public static JsonObject newGroup(Store store, String id, String name, String master, String... members) {
        JsonObject group = new JsonObject();
        group.addProperty("group_id", id);
        group.addProperty("group_name", name);
        group.addProperty("group_image", "");
        group.addProperty("group_announcement", "");
        group.addProperty("user_num_limit", 500);
        group.addProperty("group_type", "0");
        group.addProperty("banned_type", 0);
        group.add("muted_by", new JsonArray());
        JsonArray list = new JsonArray();
        list.add(memberOf(master, "master"));
        for (String member : members) {
            list.add(memberOf(member, "normal"));
        }
        group.add("members", list);
        store.imGroups.put(id, group);
        return group;
    }

    static JsonObject memberOf(String userId, String role) {
        JsonObject member = new JsonObject();
        member.addProperty("user_id", userId);
        member.addProperty("role", role);
        return member;
    }

    /** A member as the group calls list them (GroupChatUserInfo): id, name, avatar, follow status and official type from the users, role. */
    private static JsonObject memberInfo(Store store, JsonObject member) {
        String id = member.get("user_id").getAsString();
        JsonObject user = store.users.get(id);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", id);
        info.addProperty("nickname", user != null && user.has("nickname") ? user.get("nickname").getAsString() : "");
        info.addProperty("avatar", user != null && user.has("images") ? user.get("images").getAsString() : "");
        info.addProperty("role", member.get("role").getAsString());
        info.addProperty("follow_status", user != null && user.has("fstatus") ? user.get("fstatus").getAsString() : "none");
        info.addProperty("official_verify_type", user != null && user.has("red_official_verify_type") ? user.get("red_official_verify_type").getAsInt() : 0);
        return info;
    }

    /** The group as the signed-in user sees it (GroupChatInfoBean's fields). */
    static JsonObject info(Store store, JsonObject group) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"group_id", "group_name", "group_image", "group_announcement", "user_num_limit",
                "group_type", "banned_type"}) {
            info.add(field, group.get(field));
        }
        info.addProperty("user_num", group.getAsJsonArray("members").size());
        String role = role(group, store.meId);
        info.addProperty("role", role == null ? "invalid" : role);
        info.addProperty("mute", group.getAsJsonArray("muted_by").contains(new com.google.gson.JsonPrimitive(store.meId)));
        return info;
    }

    static JsonObject group(Store store, StandInServer.Request request) {
        return group(store, request.required("group_id"));
    }

    static JsonObject group(Store store, String groupId) {
        JsonObject group = store.imGroups.get(groupId);
        if (group == null) {
            throw new StandInServer.Failure(-1, "no such group");
        }
        return group;
    }

    /** The group, when the signed-in user manages it (its master or an admin). */
    static JsonObject managed(Store store, StandInServer.Request request) {
        return managedGroup(store, group(store, request));
    }

    static JsonObject managedGroup(Store store, JsonObject group) {
        String role = role(group, store.meId);
        if (!"master".equals(role) && !"admin".equals(role)) {
            throw new StandInServer.Failure(-1, "only the group's managers may do that");
        }
        return group;
    }

    static JsonObject member(JsonObject group, String userId) {
        for (JsonElement element : group.getAsJsonArray("members")) {
            if (element.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static String role(JsonObject group, String userId) {
        JsonObject member = member(group, userId);
        return member == null ? null : member.get("role").getAsString();
    }
}
