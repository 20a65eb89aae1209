package com.app.matrix.followuser.di.event.tip;

/** Asks the profile page's guide tip to reset its state (ProfileTipManager's reset stream). */
public final class ProfileTipResetEvent {
}
