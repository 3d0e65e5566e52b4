package util;

/**
 * One step of a data class's hashCode: adds the value's hash to the running result, then
 * multiplies by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
