// Stand-in for DateTimePicker's NumberPicker (com.github.loperSeven:DateTimePicker, served only by
// JitPack, not by the registries here): only its Formatter, the interface that turns a wheel's
// value into the text it shows (the app's month-name formatter implements it).
package com.loper7.date_time_picker.number_picker;

public final class NumberPicker {
    private NumberPicker() {
    }

    public interface Formatter {
        String format(int value);
    }
}
