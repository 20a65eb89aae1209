package com.lorvodex.recover.search.entity;

/**
 * A user found by the account-recovery user search. The callers pass the list on; they read no
 * field of it.
 */
public final class SearchResultUserBean {
}
