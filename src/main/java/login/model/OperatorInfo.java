/*
 * Immutable pair of int codes for operator type and network type.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 运营商与网络类型
 */
public final class OperatorInfo {
    public final int operatortype;
    public final int networktype;

    public final int getOperatortype() {
        return this.operatortype;
    }

    public final int getNetworktype() {
        return this.networktype;
    }

    public OperatorInfo(int operatortype, int networktype) {
        this.operatortype = operatortype;
        this.networktype = networktype;
    }

    /**
     * Bit 1 zeroes operatortype and bit 2 zeroes networktype. The no-argument constructor passes
     * mask 3 (binary 11), so both become 0.
     */
    public OperatorInfo(int operatortype, int networktype, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? 0 : operatortype,
                (mask & 2) != 0 ? 0 : networktype);
    }

    public OperatorInfo() {
        this(0, 0, 3, (DefaultConstructorMarker)null);
    }
}
