/*
 * Checked exception that only forwards its message to Exception.
 */
package com.lorvodex.matrix.telmero.utils;

public final class DisplayTitleEmptyException extends Exception {

    public DisplayTitleEmptyException(String message) {
        super(message);
    }
}
