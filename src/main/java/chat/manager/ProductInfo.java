/*
 * Channel info for chat-list loads, with source "reno" and business name "IM".
 */
package chat.manager;

import app.core.net.channel.ChannelInfo;

public final class ProductInfo implements ChannelInfo {
    public String getSource() {
        return "reno";
    }

    public String getBizName() {
        return "IM";
    }
}
