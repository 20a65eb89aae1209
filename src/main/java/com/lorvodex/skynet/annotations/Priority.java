package com.lorvodex.skynet.annotations;

/**
 * How urgent a request is, as a service method declares it with {@code @RequestPriority}.
 */
public enum Priority {
    HIGH
}
