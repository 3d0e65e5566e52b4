/*
 * Formats picker values 1 to 12 as three-letter US English month abbreviations and passes any
 * other value through as plain digits. The class also carries static helpers for string building,
 * one-key JSON objects and a zero check. format itself calls none of them.
 */
package app.room.giftdialog;

import androidx.fragment.app.Fragment;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.collections.ArraysKt;

/**
 * A custom formatter to display abbreviated month names.
 */
public final class MonthAbbrevFormatter implements NumberPicker.Formatter {
    /**
     * StringBuilder.append(Object) writes the fragment's toString, or "null" when the fragment is
     * null.
     */
    public static String concat(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static JSONObject jsonOf(String key, int value) {
        try {
            JSONObject object = new JSONObject();
            object.put(key, value);
            return object;
        } catch (Throwable e) {
            // JSONObject.put declares the checked JSONException. It is rethrown unchanged so that
            // this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /** Throws an IllegalArgumentException built from the name when the value is zero. */
    public static void requireNonZero(int value, String name) {
        if (value == 0) {
            IllegalArgumentException e = new IllegalArgumentException(name);
            throw e;
        }
    }

    @Override
    public String format(int value) {
        String month = String.valueOf(value);
        // getMonths lists January first, so value - 1 is the index. For example, 9 gives
        // "September", which is cut to "Sep", and 5 gives "May", which is kept whole. Values 0 and
        // 13 skip this block and come back as "0" and "13".
        if (value >= 1 && value <= 12) {
            String[] months = new DateFormatSymbols(Locale.US).getMonths();
            Intrinsics.checkNotNullExpressionValue(months, "DateFormatSymbols(Locale.US).months");
            month = (String) ArraysKt.asList(months).get(value - 1);
            if (month.length() > 3) {
                month = month.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(month, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            }
        }
        return month;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as it is. The return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
