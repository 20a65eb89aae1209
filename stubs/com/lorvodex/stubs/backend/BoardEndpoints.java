package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * STAND-IN backend: the wish-board endpoints of BoardServices (com.lorvodex.matrix.profile.services)
 * and CommonBoardModel.CollectService (app.modules.model): a user's boards page by page, saving a board,
 * and collecting notes into a board, over the boards in the {@link Store}. A board is kept as the
 * JSON the app's WishBoardDetail reads, plus its owner ("user_id") and its notes ("note_ids").
 */
final class BoardEndpoints {
    private BoardEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // getUserBoardList: the user's boards, oldest first, page (1-based) of num
        server.route("GET", "api/sns/v1/board/user", request -> {
            String userId = request.params.get("user_id");
            int page = Math.max(1, intParam(request.params, "page", 1));
            int num = Math.max(1, intParam(request.params, "num", 20));
            JsonArray all = new JsonArray();
            for (JsonObject board : store.boards.values()) {
                if (board.get("user_id").getAsString().equals(userId)) {
                    all.add(board);
                }
            }
            return pageOf(all, page, num);
        });
        // saveWishBoard: creates a board (no id) or edits one of the signed-in user's boards
        server.route("POST", "api/sns/v1/board/save", request -> {
            String id = request.params.get("id");
            JsonObject board;
            if (id == null || id.isEmpty()) {
                String name = request.params.get("name");
                if (name == null || name.trim().isEmpty()) {
                    throw new StandInServer.Failure(-1, "a board needs a name");
                }
                id = "board" + (store.boards.size() + 1);
                while (store.boards.containsKey(id)) {
                    id = id + "_";
                }
                board = new JsonObject();
                board.addProperty("id", id);
                board.addProperty("user_id", store.meId);
                board.addProperty("name", name);
                board.addProperty("cover_image", "");
                board.addProperty("privacy", false);
                board.add("note_ids", new JsonArray());
                store.boards.put(id, board);
            } else {
                board = myBoard(store, id);
            }
            for (Map.Entry<String, String> field : request.params.entrySet()) {
                String key = field.getKey();
                if (key.equals("id") || key.equals("user_id") || key.equals("note_ids")) {
                    continue;
                }
                if (key.equals("name") && field.getValue().trim().isEmpty()) {
                    throw new StandInServer.Failure(-1, "a board needs a name");
                }
                if (key.equals("privacy")) {
                    board.addProperty("privacy", Boolean.parseBoolean(field.getValue()) || "1".equals(field.getValue()));
                } else {
                    board.addProperty(key, field.getValue());
                }
            }
            return board;
        });
        // collectNote: one note into a board of the signed-in user, or into the default collection
        server.route("POST", "api/sns/v1/board/note/collect", request -> {
            String noteId = required(request.params, "note_id");
            String boardId = request.params.get("board_id");
            if (boardId == null || boardId.isEmpty()) {
                store.collectedNotes.add(noteId);
            } else {
                addNote(myBoard(store, boardId), noteId);
            }
            return null;
        });
        // collectNotes: notes (comma-separated) into a board, out of origin_board_id when given
        server.route("POST", "api/sns/v1/board/notes/collect", request -> {
            String[] noteIds = required(request.params, "note_ids").split(",");
            JsonObject board = myBoard(store, required(request.params, "board_id"));
            String originId = request.params.get("origin_board_id");
            JsonObject origin = originId == null || originId.isEmpty() ? null : myBoard(store, originId);
            for (String noteId : noteIds) {
                if (noteId.trim().isEmpty()) {
                    continue;
                }
                if (origin != null && origin != board) {
                    origin.getAsJsonArray("note_ids").remove(new JsonPrimitive(noteId.trim()));
                }
                addNote(board, noteId.trim());
            }
            return null;
        });
    }

    private static JsonObject myBoard(Store store, String id) {
        JsonObject board = store.boards.get(id);
        if (board == null || !board.get("user_id").getAsString().equals(store.meId)) {
            throw new StandInServer.Failure(-1, "no such board " + id);
        }
        return board;
    }

    private static void addNote(JsonObject board, String noteId) {
        JsonArray notes = board.getAsJsonArray("note_ids");
        JsonElement id = new JsonPrimitive(noteId);
        if (!notes.contains(id)) {
            notes.add(id);
        }
    }

    private static String required(Map<String, String> params, String key) {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new StandInServer.Failure(-1, key + " is required");
        }
        return value;
    }

    /** Page (1-based, at least 1) of num (at least 1) of the items. */
    static JsonArray pageOf(JsonArray all, int page, int num) {
        page = Math.max(1, page);
        num = Math.max(1, num);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * num; i < all.size() && i < page * num; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private static int intParam(Map<String, String> params, String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
