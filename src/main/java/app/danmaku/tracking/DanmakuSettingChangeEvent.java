/*
 * Bus event carrying which danmaku setting changed plus a start and stop int, with value-based
 * equals, hashCode and toString. The no-argument constructor yields SPEED with both values 0.
 */
package app.danmaku.tracking;

import app.core.events.bus.BusEvent;

public final class DanmakuSettingChangeEvent extends BusEvent {

    public final SettingType type;

    public final int startValue;

    public final int stopValue;

    public DanmakuSettingChangeEvent() {
        this(SettingType.SPEED, 0, 0);
    }

    public DanmakuSettingChangeEvent(SettingType type, int startValue, int stopValue) {
        this.type = type;
        this.startValue = startValue;
        this.stopValue = stopValue;
    }

    public final int getStartValue() {
        return startValue;
    }

    public final int getStopValue() {
        return stopValue;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once; otherwise all three fields must match, with type
        // compared by identity.
        if (this != o) {
            if (o instanceof DanmakuSettingChangeEvent) {
                DanmakuSettingChangeEvent other = (DanmakuSettingChangeEvent) o;
                if (type == other.type && startValue == other.startValue && stopValue == other.stopValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final SettingType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        SettingType type = this.type;
        int hashCode;
        if (type != null) {
            hashCode = type.hashCode();
        } else {
            hashCode = 0;
        }
        // A null type contributes 0: type null, start 1, stop 2 gives (0*31+1)*31+2 = 33.
        return (hashCode * 31 + Integer.hashCode(startValue)) * 31 + Integer.hashCode(stopValue);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DanmakuSettingChangeEvent(type=");
        builder.append(type);
        builder.append(", startValue=");
        builder.append(startValue);
        builder.append(", stopValue=");
        builder.append(stopValue);
        builder.append(")");
        return builder.toString();
    }

}
