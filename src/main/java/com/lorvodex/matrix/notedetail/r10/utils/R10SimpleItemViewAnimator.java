package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the lists that rebind rows in place (note detail, edit profile, location
 * picker): adds, removes and moves animate as usual, but a changed row is rebound without the
 * cross-fade, so a refreshed row does not flicker.
 */
public final class R10SimpleItemViewAnimator extends DefaultItemAnimator {
    public R10SimpleItemViewAnimator() {
        setSupportsChangeAnimations(false);
    }
}
