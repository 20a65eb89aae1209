package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * STAND-IN backend: the nearby feed (LocalFeedService.queryLocalFeed, which NearbyFeedRepository calls for the
 * nearby tab): the notes of {@link Store#notes} that carry a place, a "geo" of "latitude,longitude" (guess: the
 * field's name and form; the app reads back only the note's "geo_info"). With the asked "geo" (the device's
 * "latitude,longitude") they come nearest first, each with its distance in its "geo_info"; without one (no
 * location) newest first. The "pin_note_id" note comes first on the first page; deleted notes and those the signed-in user
 * marked "not interested" (as the explore feed) are left out. Each
 * is a "note" card ("model_type") as NoteItemBean reads it: its author ("user", not live), "inlikes" when the
 * signed-in user likes it, its recommendation's track id ("recommend"."track_id", unless the stored note has its own
 * "recommend") and its id as "cursor_score": the app sends the last one it got and the next page holds
 * the ten notes after that note; and the nearby map's sheet (LocalFeedService.getNearbyMapNotesByGeo,
 * api/sns/v1/localfeed/map/notes): the same cards, only the asked poi_id's when given, with a title (guess).
 */
final class NearbyEndpoints {
    /** Notes a page (a guess: the app asks for none in particular). */
    static final int PAGE_SIZE = 10;

    private NearbyEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/localfeed", request -> page(store, request, ""));
        // The nearby map's bottom sheet (LocalFeedService.getNearbyMapNotesByGeo): the same notes near the asked "geo"
        // (the map's point), only those of the place "poi_id" when one is asked (a searched place), as "data" with a
        // "title": the place's name of the first note that has one (guess: the app shows it as the sheet's title).
        server.route("GET", "api/sns/v1/localfeed/map/notes", request -> {
            JsonArray data = page(store, request, request.params.getOrDefault("poi_id", ""));
            String title = "";
            for (int i = 0; i < data.size() && title.isEmpty(); i++) {
                JsonObject poi = data.get(i).getAsJsonObject().getAsJsonObject("poi");
                title = poi != null && poi.has("name") ? poi.get("name").getAsString() : "";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("title", title);
            answer.add("data", data);
            return answer;
        });
    }

    /** The cards of a page of the notes near the asked "geo", of the place poiId when not empty. */
    private static JsonArray page(Store store, StandInServer.Request request, String poiId) {
        {
            double[] here = point(request.params.getOrDefault("geo", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject note : store.notes) {
                if (note.has("geo") && point(note.get("geo").getAsString()) != null
                        && (!store.deletedNotes.contains(note.get("id").getAsString()) // the cursor note keeps its place
                        && !HomeFeedEndpoints.disliked(store, note.get("id").getAsString()) || note.get("id").getAsString().equals(request.params.get("cursor_score"))) && (poiId.isEmpty()
                        || note.has("poi") && note.getAsJsonObject("poi").has("poi_id")
                        && poiId.equals(note.getAsJsonObject("poi").get("poi_id").getAsString()))) {
                    found.add(0, note);
                }
            }
            if (here != null) {
                found.sort((a, b) -> Double.compare(distanceKm(here, point(a.get("geo").getAsString())),
                        distanceKm(here, point(b.get("geo").getAsString()))));
            }
            String pinned = request.params.getOrDefault("pin_note_id", "");
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).get("id").getAsString().equals(pinned)) {
                    found.add(0, found.remove(i));
                }
            }
            int start = HomeFeedEndpoints.pageStart(found, request);
            JsonArray page = new JsonArray();
            for (int i = start; i < found.size() && i < start + PAGE_SIZE; i++) {
                page.add(card(store, found.get(i), here));
            }
            return page;
        }
    }

    /** "latitude,longitude" as two numbers, or null when it is not one. */
    private static double[] point(String geo) {
        String[] parts = geo.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The great-circle distance between two points, in kilometres. */
    private static double distanceKm(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static JsonObject card(Store store, JsonObject note, double[] here) {
        JsonObject copy = HomeFeedEndpoints.shown(store, note);
        copy.addProperty("model_type", "note");
        JsonObject geoInfo = new JsonObject();
        geoInfo.addProperty("distance", here == null ? ""
                : String.format(Locale.US, "%.1fkm", distanceKm(here, point(note.get("geo").getAsString()))));
        copy.add("geo_info", geoInfo);
        if (!copy.has("recommend")) {
            // the recommendation's track id (NoteItemBean.recommend, which the card's long-press feedback reads and
            // sends), as the explore feed gives it; guess: "nearby." and the note's id
            JsonObject recommend = new JsonObject();
            recommend.addProperty("track_id", "nearby." + note.get("id").getAsString());
            copy.add("recommend", recommend);
        }
        return copy;
    }
}
