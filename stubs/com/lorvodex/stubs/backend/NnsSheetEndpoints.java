package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the endpoints of the note's sheets (LiveRepository.LiveInfoService, the collect calls of
 * MusicHeaderService, LeadsModel.LeadsService) over the {@link Store}: a note's live trailer with the server's
 * current time, whether the signed-in user reserved it and how many did, reserving / cancelling it; collecting /
 * uncollecting a music (its "collected" flag, which the music header then carries); a note's leads card and
 * sending the leads a connect request; a note's campaign (NoteCampaignService: the note's "campaign"); a note's
 * lottery (NoteDetailService getLotteryInfo / reqLotteryRegister: the note's "lottery", with "joined_user_ids"
 * who joined it; the signed-in user's has_join_lottery and the follow task (type 1) done once they follow its
 * user_id are worked out from the store); the goods of a note's next step for the video goods sheet
 * (FollowNoteService.getBridgeGoodsNew: the note's {@link Store#bridgeCards}, its goods and mini programs).
 */
final class NnsSheetEndpoints {
    private NnsSheetEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/live/trailer/query/by_note_id", request -> {
            JsonObject trailer = store.liveTrailers.get(request.required("note_id"));
            if (trailer == null) {
                throw new StandInServer.Failure(-1, "no live trailer for note " + request.param("note_id"));
            }
            JsonObject answer = trailer.deepCopy();
            // times are epoch milliseconds as text, as the sheet parses them
            answer.addProperty("current_time", String.valueOf(System.currentTimeMillis()));
            answer.addProperty("subscribe_status", store.subscribedTrailers.contains(trailer.get("id").getAsString()));
            return answer;
        });
        server.route("POST", "api/sns/v1/live/trailer/subscribe", request -> {
            JsonObject trailer = trailer(store, request.required("trailer_id"));
            if (store.subscribedTrailers.add(trailer.get("id").getAsString())) {
                trailer.addProperty("num", trailer.get("num").getAsInt() + 1);
            }
            return new JsonObject();
        });
        server.route("POST", "api/sns/v1/live/trailer/cancel_subscribe", request -> {
            JsonObject trailer = trailer(store, request.required("trailer_id"));
            if (store.subscribedTrailers.remove(trailer.get("id").getAsString())) {
                trailer.addProperty("num", Math.max(0, trailer.get("num").getAsInt() - 1));
            }
            return new JsonObject();
        });
        server.route("POST", "api/sns/v1/media/{music_id}/collect", request -> collect(store, request.pathVars.get("music_id"), true));
        server.route("DELETE", "api/sns/v1/media/{music_id}", request -> collect(store, request.pathVars.get("music_id"), false));
        server.route("GET", "api/hawking/leads/info", request -> {
            JsonObject leads = store.leads.get(request.required("note_id"));
            if (leads == null) {
                throw new StandInServer.Failure(-1, "no leads for note " + request.param("note_id"));
            }
            return leads;
        });
        server.route("POST", "web_api/sns/v2/enterprise/leads/connect", request -> {
            JsonObject leads = store.leads.get(request.required("note_id"));
            if (leads == null) {
                throw new StandInServer.Failure(-1, "no leads for note " + request.param("note_id"));
            }
            leads.addProperty("connected", true);
            return true;
        });
        registerCampaignAndLottery(server, store);
        server.route("GET", "api/sns/v1/note/nns/miniprogram/card", request -> {
            JsonObject cards = store.bridgeCards.get(request.required("note_id"));
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"bridge_type", "goods", "mini_programs"}) {
                if (cards != null && cards.has(key)) {
                    answer.add(key, cards.get(key));
                }
            }
            return answer;
        });
    }

    private static void registerCampaignAndLottery(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/note/next_step/activity", request -> {
            JsonObject note = noteWith(store, "campaign", "id", request.required("note_id"));
            return note.get("campaign");
        });
        server.route("GET", "api/store/nb/lottery/info", request -> {
            JsonObject lottery = noteWith(store, "lottery", "id", request.required("note_id")).getAsJsonObject("lottery");
            JsonObject answer = lottery.deepCopy();
            answer.remove("joined_user_ids");
            answer.addProperty("has_join_lottery", joined(lottery).contains(new com.google.gson.JsonPrimitive(store.meId)));
            if (answer.has("lottery_tasks")) {
                for (JsonElement task : answer.getAsJsonArray("lottery_tasks")) {
                    if (task.getAsJsonObject().get("type").getAsInt() == 1) {
                        task.getAsJsonObject().addProperty("is_done",
                                FansEndpoints.follows(store, store.meId, lottery.get("user_id").getAsString()));
                    }
                }
            }
            return answer;
        });
        server.route("POST", "api/store/nb/lottery/join", request -> {
            JsonObject lottery = noteWith(store, "lottery", "lottery_id", request.required("lottery_id")).getAsJsonObject("lottery");
            if (lottery.get("lottery_status").getAsInt() != 1) {
                throw new StandInServer.Failure(-1, "the lottery is closed");
            }
            JsonArray joined = joined(lottery);
            if (!joined.contains(new com.google.gson.JsonPrimitive(store.meId))) {
                joined.add(store.meId);
            }
            return null;
        });
    }

    /** The note of the store whose object under key has field equal to value (key "campaign"/"lottery", field of it, or the note's own id). */
    private static JsonObject noteWith(Store store, String key, String field, String value) {
        for (JsonObject note : store.notes) {
            JsonObject owner = "id".equals(field) ? note : note.getAsJsonObject(key);
            if (note.has(key) && owner != null && owner.has(field) && owner.get(field).getAsString().equals(value)) {
                return note;
            }
        }
        throw new StandInServer.Failure(-1, "no " + key + " with " + field + " " + value);
    }

    private static JsonArray joined(JsonObject lottery) {
        if (!lottery.has("joined_user_ids")) {
            lottery.add("joined_user_ids", new JsonArray());
        }
        return lottery.getAsJsonArray("joined_user_ids");
    }

    private static JsonObject trailer(Store store, String id) {
        for (JsonObject trailer : store.liveTrailers.values()) {
            if (trailer.get("id").getAsString().equals(id)) {
                return trailer;
            }
        }
        throw new StandInServer.Failure(-1, "no such live trailer " + id);
    }

    private static String collect(Store store, String musicId, boolean collected) {
        JsonObject music = store.musics.get(musicId);
        if (music == null) {
            throw new StandInServer.Failure(-1, "no such music " + musicId);
        }
        music.addProperty("collected", collected);
        return musicId;
    }
}
