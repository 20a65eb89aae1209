package me.jessyan.autosize.internal;

/**
 * Stand-in for the AndroidAutoSize library's CustomAdapt (me.jessyan:autosize, not served here): a screen that
 * gives its own design size. The library scales the screen's density to it; here nothing reads it.
 */
public interface CustomAdapt {
    /** Whether the design size is a width (else a height). */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
