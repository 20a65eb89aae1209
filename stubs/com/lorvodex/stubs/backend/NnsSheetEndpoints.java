package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the endpoints of the note's sheets (LiveRepository.LiveInfoService, the collect calls of
 * MusicHeaderService, LeadsModel.LeadsService) over the {@link Store}: a note's live trailer with the server's
 * current time, whether the signed-in user reserved it and how many did, reserving / cancelling it; collecting /
 * uncollecting a music (its "collected" flag, which the music header then carries); a note's leads card and
 * sending the leads a connect request.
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
