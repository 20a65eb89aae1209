package com.lorvodex.im.ui.activity

/**
 * For example "abc" passes, while "", "abcdef" and "a@b" are rejected.
 */
object MentionCandidateFilter : io.reactivex.functions.Predicate<String> {
    // Accepts keywords of one to five characters that contain no '@'.
    override fun test(keyword: String): Boolean = keyword.length in 1..5 && !keyword.contains("@")
}
