package com.lorvodex.login.entities;

/**
 * The server's answer to binding a phone number or social account to the signed-in user. The
 * callers only wait for it (success or error); they read no field of it.
 */
public final class AccountBindResultNew {
}
