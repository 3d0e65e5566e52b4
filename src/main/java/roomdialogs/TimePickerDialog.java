package roomdialogs;

import androidx.fragment.app.DialogFragment;

/** A duration picker (minutes); TaggedClickListener kind 3 picks the whole day (1440). */
public final class TimePickerDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /** The picked duration in minutes. */
    public int duration;

    public void setDuration(int minutes) {
        this.duration = minutes;
    }
}
