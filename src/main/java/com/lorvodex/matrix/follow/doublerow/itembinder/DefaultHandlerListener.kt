package com.lorvodex.matrix.follow.doublerow.itembinder

import app.feed.item.di.TitleBarBuilder

/**
 * Implements TitleBarBuilder.Dependency with no members of its own.
 */
class DefaultHandlerListener : TitleBarBuilder.Dependency
