package com.lorvodex.xhs.xhsstorage;

import app.core.utils.storage.KeyValueStore;

/**
 * The same device key/value store as KeyValueStore, under the name the follow and explore feeds use.
 */
public class XhsKV extends KeyValueStore {
    public XhsKV() {
        super();
    }

    public XhsKV(String name) {
        super(name);
    }

    public static XhsKV getDefaultKV() {
        return new XhsKV();
    }

    public static XhsKV getInstance() {
        return new XhsKV();
    }

    public static XhsKV getInstance(String name) {
        return new XhsKV(name);
    }

    public static XhsKV getKV(String name) {
        return new XhsKV(name);
    }

    public static XhsKV getKV(String name, String subName) {
        return new XhsKV(subName == null || subName.isEmpty() ? name : name + "_" + subName);
    }
}
