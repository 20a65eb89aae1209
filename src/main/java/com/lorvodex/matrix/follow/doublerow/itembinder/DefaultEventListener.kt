package com.lorvodex.matrix.follow.doublerow.itembinder

import app.feed.item.di.EngageBuilder

/**
 * Implements EngageBuilder.Dependency with no members of its own.
 */
class DefaultEventListener : EngageBuilder.Dependency
