/*
 * Value object whose only constructor sets result 2 and empty data, so all instances compare
 * equal.
 */
package app.mobile;

import kotlin.jvm.internal.Intrinsics;

public final class MobileEvent {
    public final String data;
    public final int result;

    public MobileEvent() {
        this.result = 2;
        this.data = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, is unequal.
        if (!(obj instanceof MobileEvent)) {
            return false;
        }
        MobileEvent mobileEvent = (MobileEvent) obj;
        if (this.result != mobileEvent.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, mobileEvent.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal events share a hash code.
        return this.data.hashCode() + (this.result * 31);
    }

    @Override
    public final String toString() {
        return "MobileEvent(result=" + this.result + ", data=" + this.data + ")";
    }
}
