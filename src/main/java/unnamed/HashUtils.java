/*
 * Static helpers that turn a primitive field into an int hash for hand-written hashCode methods;
 * each is a stateless pure function, and every int overload, whatever its name, returns its
 * argument unchanged.
 */
package unnamed;

/**
 * Hash codes of primitive fields for hand-written hashCode methods (same values as the boxed types').
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(int value) {
        return value;
    }

    public static int hash(long value) {
        // Folds the high 32 bits into the low ones, so 1L << 32 hashes to 1 rather than 0.
        return (int) (value ^ (value >>> 32));
    }

    public static int hash(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int hash(float value) {
        return Float.floatToIntBits(value);
    }

    public static int hashCode(int value) {
        return value;
    }

    public static int hashInt(int value) {
        return value;
    }

    public static int hashOf(int value) {
        return value;
    }

    public static int intHashCode(int value) {
        return value;
    }

    public static int a(int value) {
        return value;
    }
}
