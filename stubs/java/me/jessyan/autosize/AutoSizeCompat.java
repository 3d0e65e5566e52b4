// Stand-in for AutoSize (me.jessyan:autosize), which no registry serves here. AutoSize rescales
// density so a configured design width fills the screen; this app sets no design width (no
// design_width_in_dp meta-data and no AutoSizeConfig call), so the density is left as it is.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts resources' density to the design width; with none configured it changes nothing. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
