package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the post-a-note guides' endpoints (NoteGuideService), kept in the {@link Store}: the reminder to
 * post that the signed-in user's own profile page shows (post_note_remind: the user's summary with the reminder the
 * store holds for them), the home guide list, the profile's growth guides and the feedback on them.
 */
final class NoteGuideEndpoints {
    private NoteGuideEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // the signed-in user's summary: their notes' count and the reminder set for them (none: no "reminder")
        server.route("GET", "api/sns/v2/system_service/post_note_remind", request -> {
            JsonObject summary = new JsonObject();
            int count = 0;
            for (JsonObject note : store.notes) {
                if (note.has("user_id") && store.meId.equals(note.get("user_id").getAsString())) {
                    count++;
                }
            }
            summary.addProperty("note_count", count);
            JsonObject reminder = store.noteReminders.get(store.meId);
            if (reminder != null) {
                summary.add("reminder", reminder.deepCopy());
            }
            return summary;
        });
        // the home guides (ResourceTip: id, type, name, desc, image_url, deeplink, weight, show_count, condition)
        server.route("GET", "api/sns/v1/guide/home", request -> {
            JsonArray guides = new JsonArray();
            store.homeGuides.forEach(guides::add);
            return guides;
        });
        // the profile's growth guides: bit i of total is set while guide i has not been tapped (feedback action 2; guess: the rule)
        server.route("GET", "api/sns/v1/user/profile_guide", request -> {
            JsonArray infos = new JsonArray();
            long total = 0;
            for (int i = 0; i < store.profileGuides.size(); i++) {
                JsonObject guide = store.profileGuides.get(i);
                infos.add(guide);
                boolean tapped = false;
                for (JsonObject feedback : store.guideFeedback) {
                    tapped |= "2".equals(feedback.get("action").getAsString()) && guide.has("track_id")
                            && guide.get("track_id").getAsString().equals(feedback.get("track_id").getAsString());
                }
                total |= tapped ? 0 : 1L << i;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", total);
            answer.add("guide_infos", infos);
            return answer;
        });
        // feedback on a growth guide: action 1 shown, 2 tapped
        server.route("POST", "api/sns/v1/user/profile_guide/feedback", request -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("guide_type", request.required("guide_type"));
            feedback.addProperty("action", request.required("action"));
            feedback.addProperty("track_id", request.required("track_id"));
            store.guideFeedback.add(feedback);
            return true;
        });
    }
}
