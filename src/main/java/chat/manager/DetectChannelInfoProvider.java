/*
 * Supplies fixed channel identification: the business name "IM" and the channel name "reno", the
 * same on every call.
 */
package chat.manager;

import app.core.net.channel.ChannelInfo;

public final class DetectChannelInfoProvider implements ChannelInfo {
    @Override
    public String getBizName() {
        return "IM";
    }

    @Override
    public String getChannelName() {
        return "reno";
    }
}
