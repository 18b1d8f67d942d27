package com.meituan.android.walle;

import java.util.Map;

/**
 * Stand-in for Walle's ChannelInfo (com.meituan.android.walle, not served by Maven): the channel
 * and the extra values written with it.
 */
public class ChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
