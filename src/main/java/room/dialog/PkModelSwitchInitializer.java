package room.dialog;

import kotlin.jvm.functions.Function0;

/** The PK mode sheet's requests, made on first use (the sheet is attached by then). */
public final class PkModelSwitchInitializer implements Function0<RoomCommonRepository> {
    public final PkModelSwitchDialog dialog;

    public PkModelSwitchInitializer(PkModelSwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public RoomCommonRepository invoke() {
        return new RoomCommonRepository(dialog.requireContext());
    }
}
