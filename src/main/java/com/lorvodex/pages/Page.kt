package com.lorvodex.pages

/**
 * A screen that a deep link opens, with the arguments it takes: url is the link to give
 * Routers.build, toBundle() (PageExtensions.kt) the arguments as extras.
 */
abstract class Page {
    abstract val url: String
}
