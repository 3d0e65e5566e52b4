/*
 * Orders LiveLevelData items by live level ascending through Kotlin's compareValues, which sorts a
 * null level ahead of non-null ones; items of any other type fail the cast.
 */
package app.ui.level;
import kotlin.comparisons.ComparisonsKt;
import com.star.cosmo.business.data.LiveLevelData;

import java.util.Comparator;

public final class LiveLevelComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj0, Object obj1) {
        return ComparisonsKt.compareValues(((LiveLevelData) obj0).getLiveLevel(), ((LiveLevelData) obj1).getLiveLevel());
    }

}
