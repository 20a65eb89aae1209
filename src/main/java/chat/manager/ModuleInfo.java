/*
 * Channel info for the mentions request, with source "reno" and business name "IM".
 */
package chat.manager;

import app.core.net.channel.ChannelInfo;

public final class ModuleInfo implements ChannelInfo {
    public String getSource() {
        return "reno";
    }

    public String getBizName() {
        return "IM";
    }
}
