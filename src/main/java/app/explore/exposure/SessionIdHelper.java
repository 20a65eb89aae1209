/*
 * Creates a session id as a name-based UUID built from the device id followed by the current time
 * in milliseconds, and stores it in the static sessionId. getSessionId generates one on first use
 * and reuses it after that.
 */
package app.explore.exposure;

import android.text.TextUtils;

import java.util.UUID;

import app.modules.utils.common.DeviceInfo;

public class SessionIdHelper {
    public static String sessionId;

    public static String generateSessionId() {

        StringBuilder sb = new StringBuilder();
        sb.append(DeviceInfo.getDeviceId());
        sb.append(System.currentTimeMillis());
        sessionId = UUID.nameUUIDFromBytes(sb.toString().getBytes()).toString();
        return sessionId;
    }

    public static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            generateSessionId();
        }
        return sessionId;
    }
}
