/*
 * Returns the Bundle's serializable "seatBean" entry, fetched with SeatBean as the expected class.
 */
package room.dialog;

import android.os.Bundle;

import com.star.cosmo.room.bean.SeatBean;

import java.io.Serializable;

public final class BundleSeatUtils {
    public static Serializable getSeatBean(Bundle bundle) {
        return bundle.getSerializable("seatBean", SeatBean.class);
    }
}
