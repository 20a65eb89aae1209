package com.app.matrix.explorefeed.utils;

import java.util.UUID;

/**
 * Trace ids of feed requests: the home feed's id, made once per run of the app, and fresh ids.
 */
public final class RequestUUIDUtil {
    private static String homeFeedUUID;

    private RequestUUIDUtil() {
    }

    public static synchronized String getTheHomeFeedUUID() {
        if (homeFeedUUID == null) {
            homeFeedUUID = generateNewUUID();
        }
        return homeFeedUUID;
    }

    public static String generateNewUUID() {
        return UUID.randomUUID().toString();
    }
}
