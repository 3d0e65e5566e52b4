package room.dialog;

import androidx.lifecycle.ViewModel;

/** The loud speaker dialog's view model (the dialog holds it lazily). */
public final class LoudSpeakerViewModel extends ViewModel {
}
