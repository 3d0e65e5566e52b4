/*
 * Rewrites the ids of a list of viewer entities in place, using the moment held at construction,
 * and returns Unit as a Kotlin function.
 */
package app.square;

import com.star.cosmo.square.data.MomentsDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewer.ViewerEntity;

public final class MomentsIdAssigner extends Lambda implements Function1 {
    public final MomentsDetails momentsDetails;

    public MomentsIdAssigner(MomentsDetails momentsDetails) {
        super(1);
        this.momentsDetails = momentsDetails;
    }

    // Prefixes each entity id with the moment id so ids stay unique across moments
    @Override
    public final Object invoke(Object obj) {
        List<ViewerEntity> list = (List) obj;
        for (ViewerEntity viewerEntity : list) {
            // For example, moment id 12 and entity id 3 become 123. A concatenation beyond the
            // long range, or a negative entity id such as 12-3, makes parseLong throw
            // NumberFormatException.
            viewerEntity.id = Long.parseLong(this.momentsDetails.getMomentsId() + "" + viewerEntity.id);
        }
        return Unit.INSTANCE;
    }
}
