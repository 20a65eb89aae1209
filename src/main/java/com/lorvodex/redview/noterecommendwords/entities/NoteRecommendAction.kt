package com.lorvodex.redview.noterecommendwords.entities

/** What the feed asks of its recommend-words part: words for an opened note, or showing them under its card. */
enum class NoteRecommendAction {
    NOTE_RECOMMEND_WORDS_REQUEST,
    NOTE_RECOMMEND_WORDS_SHOW
}
