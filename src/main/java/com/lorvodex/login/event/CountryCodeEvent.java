package com.lorvodex.login.event;

/**
 * The country (phone region code, e.g. "86") picked on the country list, posted on the EventBus
 * to the phone input pages.
 */
public final class CountryCodeEvent {
    public final String region;

    public CountryCodeEvent(String region) {
        this.region = region;
    }
}
