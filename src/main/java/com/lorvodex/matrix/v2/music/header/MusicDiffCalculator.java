/*
 * Compares two lists of MusicBean for DiffUtil. Rows match by id, and count as unchanged only when
 * id, collected flag and playing state all agree. A changed row gets a payload that names the
 * single change to apply. The constructor takes the new list first and the old list second.
 */
package com.lorvodex.matrix.v2.music.header;

import androidx.recyclerview.widget.DiffUtil;

import l.f0.j0.w.o.music.MusicBean;
import app.music.recommend.component.MusicListBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MusicDiffCalculator extends DiffUtil.Callback {
    public final List<MusicBean> newList;
    public final List<MusicBean> oldList;

    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * Identity is id equality alone, so a track whose url or other fields changed is still the
     * same row.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual((Object) this.newList.get(newItemPosition).getId(), (Object) this.oldList.get(oldItemPosition).getId());
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MusicBean newMusic = this.newList.get(newItemPosition);
        MusicBean oldMusic = this.oldList.get(oldItemPosition);
        // Only these three fields are compared, so a change in any other field leaves the row
        // marked unchanged and it is not rebound.
        if (!Intrinsics.areEqual((Object) newMusic.getId(), (Object) oldMusic.getId()) || newMusic.getCollected() != oldMusic.getCollected() || newMusic.isPlaying() != oldMusic.isPlaying()) {
            return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        MusicBean newMusic = this.newList.get(newItemPosition);
        MusicBean oldMusic = this.oldList.get(oldItemPosition);
        if (oldMusic.getCollected() != newMusic.getCollected()) {
            if (newMusic.getCollected()) {
                return MusicListBinder.RecommendPayload.COLLECT;
            }
            return MusicListBinder.RecommendPayload.UNCOLLECT;
        } else if (oldMusic.isPlaying() == newMusic.isPlaying()) {
            // Neither flag differs. The base DiffUtil.Callback returns null, which means no
            // partial payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        } else {
            if (newMusic.isPlaying()) {
                return MusicListBinder.RecommendPayload.PLAY_MUSIC;
            }
            return MusicListBinder.RecommendPayload.PAUSE_MUSIC;
        }
    }

    /**
     * Parameter order is new then old, unlike DiffUtil's old-then-new positions. Swapping the
     * arguments would turn every COLLECT into UNCOLLECT and every PLAY_MUSIC into PAUSE_MUSIC.
     */
    public MusicDiffCalculator(List<MusicBean> newList, List<MusicBean> oldList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        this.newList = newList;
        this.oldList = oldList;
    }
}
