package room.dialog;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives the loud speaker dialog its view model, kept by the dialog. */
public final class LoudSpeakerViewModelProvider implements Function0<LoudSpeakerViewModel> {
    private final LoudSpeakerDialog dialog;

    public LoudSpeakerViewModelProvider(LoudSpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public LoudSpeakerViewModel invoke() {
        return new ViewModelProvider(dialog).get(LoudSpeakerViewModel.class);
    }
}
