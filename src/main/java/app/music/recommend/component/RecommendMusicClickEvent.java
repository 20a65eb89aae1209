/*
 * An immutable value for one action on a music item: which action, the item's position and the
 * item itself. Equality and hashing use all three fields, so two events for the same item and
 * action at different positions are not equal.
 */
package app.music.recommend.component;

import unnamed.HashUtils;

import l.f0.j0.w.o.music.MusicBean;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendMusicClickEvent {
    public final RecommendMusicAction action;
    public final MusicBean data;
    public final int position;

    public RecommendMusicClickEvent(RecommendMusicAction recommendMusicAction, int i, MusicBean musicBean) {
        // Action and data must be non-null; position is stored without any range check.
        Intrinsics.checkParameterIsNotNull(recommendMusicAction, "action");
        Intrinsics.checkParameterIsNotNull(musicBean, "data");
        this.action = recommendMusicAction;
        this.position = i;
        this.data = musicBean;
    }

    public final RecommendMusicAction getAction() {
        return this.action;
    }

    public final MusicBean getData() {
        return this.data;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be this type and
        // match on all three fields.
        if (this != obj) {
            if (obj instanceof RecommendMusicClickEvent) {
                RecommendMusicClickEvent recommendMusicClickEvent = (RecommendMusicClickEvent) obj;
                if (Intrinsics.areEqual(this.action, recommendMusicClickEvent.action) && this.position == recommendMusicClickEvent.position && Intrinsics.areEqual(this.data, recommendMusicClickEvent.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RecommendMusicAction recommendMusicAction = this.action;
        int i = 0;
        // Null checks mirror equals, though after the constructor's checks action and data are
        // never null.
        int a = recommendMusicAction != null ? recommendMusicAction.hashCode() : 0;
        int a2 = HashUtils.intHashCode(this.position);
        MusicBean musicBean = this.data;
        if (musicBean != null) {
            i = musicBean.hashCode();
        }
        // Folds the three hashes with multiplier 31: (a*31 + a2)*31 + i, so a=1, a2=2, i=3 gives
        // (31+2)*31+3 = 1026.
        return ((a * 31) + a2) * 31 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RecommendMusicClickEvent(action=");
        builder.append(this.action);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
