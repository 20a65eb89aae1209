/*
 * Creates the paging data source for the current keyword and keeps the last one it made, so
 * callers can reach its stateSubject through getEmotionDataSource. setKeyWord must be called
 * before the Paging library calls create.
 */
package com.lorvodex.im.ui.adapter.datasource;

import androidx.paging.DataSource;

import com.lorvodex.chatbase.bean.AssociateEmotionContent;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionDataSourceFactory extends DataSource.Factory<Integer, AssociateEmotionContent> {
    //关键字
    public String keyWord;
    public EmotionAssociatePageDataSource emotionDataSource;

    /**
     * Throws UninitializedPropertyAccessException until create has run at least once.
     */
    public final EmotionAssociatePageDataSource getEmotionDataSource() {
        EmotionAssociatePageDataSource dataSource = this.emotionDataSource;
        if (dataSource != null) {
            return dataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emotionDataSource");

        throw null;
    }

    public final void setKeyWord(String keyWord) {
        Intrinsics.checkParameterIsNotNull(keyWord, "<set-?>");
        this.keyWord = keyWord;
    }

    public final String getKeyWord() {
        String str = this.keyWord;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyWord");

        throw null;
    }

    /**
     * Each call makes a fresh source and replaces emotionDataSource, so a caller watching states
     * should read getEmotionDataSource again after a new source is created.
     */
    public DataSource<Integer, AssociateEmotionContent> create() {
        String str = this.keyWord;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyWord");

            throw null;
        }
        // The keyword is read at this point, so changing it later affects only the next create.
        this.emotionDataSource = new EmotionAssociatePageDataSource(str);
        EmotionAssociatePageDataSource emotionAssociatePageDataSource = this.emotionDataSource;
        if (emotionAssociatePageDataSource != null) {
            return emotionAssociatePageDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emotionDataSource");

        throw null;
    }
}
