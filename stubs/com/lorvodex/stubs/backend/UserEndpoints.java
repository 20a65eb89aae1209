package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * STAND-IN backend: the user endpoints of UserServices (com.lorvodex.matrix.profile.services) that the
 * built screens call, over the users in the {@link Store}.
 */
final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // updateInfo / updateNewInfo: one profile field of the signed-in user, with its visibility
        server.route("POST", "api/sns/v2/user/info", request -> {
            String key = request.required("key");
            String value = request.required("value").trim();
            if (key.equals("nickname") && value.isEmpty()) {
                throw new StandInServer.Failure(-1, "nickname must not be empty");
            }
            if (key.equals("image") || key.equals("banner_image")) {
                // the avatar or cover: the file id of an uploaded picture, which becomes its address
                if (!store.profileImages.containsKey(value)) {
                    throw new StandInServer.Failure(-1, "no uploaded picture " + value);
                }
                value = server.baseUrl() + "uploads/profile/" + value + ".jpg";
            }
            JsonObject me = store.me();
            me.addProperty(key, value);
            if (key.equals("image")) {
                me.addProperty("images", value); // the avatar, as the reads of users give it (UserInfo.images)
            }
            HeyEndpoints.copiesOfMe(store);
            String visible = request.param("visible");
            if (visible != null && !visible.isEmpty()) {
                me.addProperty(key + "_visible", Integer.parseInt(visible));
            }
            return null;
        });
        // getUserInfo: a user's profile as stored, with whether the signed-in user follows them (UserInfo reads it as
        // fstatus_followed; the follow endpoints keep the relation in fstatus), and the counts the profile shows, from
        // the store: the user's notes (not deleted), boards, the notes in those boards (for the signed-in user also
        // those collected without a board; not deleted) and fans
        server.route("GET", "api/sns/v3/user/info", request -> {
            String id = request.required("user_id");
            JsonObject user = store.user(id).deepCopy();
            String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
            user.addProperty("fstatus_followed", "follows".equals(fstatus) || "both".equals(fstatus));
            int notes = 0;
            for (JsonObject note : store.notes) {
                if (note.has("user_id") && note.get("user_id").getAsString().equals(id)
                        && !store.deletedNotes.contains(note.get("id").getAsString())) {
                    notes++;
                }
            }
            Set<String> collected = new LinkedHashSet<>(id.equals(store.meId) ? store.collectedNotes : Set.of());
            int boards = 0;
            for (JsonObject board : store.boards.values()) {
                if (board.get("user_id").getAsString().equals(id)) {
                    boards++;
                    if (board.has("note_ids")) {
                        board.getAsJsonArray("note_ids").forEach(note -> collected.add(note.getAsString()));
                    }
                }
            }
            collected.removeAll(store.deletedNotes); // deleted by their authors since
            user.addProperty("ndiscovery", notes);
            user.addProperty("nboards", boards);
            user.addProperty("collected_notes_num", collected.size());
            user.addProperty("fans", String.valueOf(FansEndpoints.related(store, id, true).size()));
            return user;
        });
    }
}
