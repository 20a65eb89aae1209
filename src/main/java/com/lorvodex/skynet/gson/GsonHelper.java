package com.lorvodex.skynet.gson;

import com.google.gson.Gson;

/**
 * The app's one Gson, for the JSON it writes and reads outside the network layer.
 */
public final class GsonHelper {
    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
