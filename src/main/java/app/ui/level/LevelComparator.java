/*
 * Orders Level items by user level ascending through Kotlin's compareValues, which puts a null
 * level before any non-null one.
 */
package app.ui.level;
import kotlin.comparisons.ComparisonsKt;
import com.star.cosmo.business.data.Level;

import java.util.Comparator;

public final class LevelComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj0, Object obj1) {
        return ComparisonsKt.compareValues(((Level) obj0).getUserLevel(), ((Level) obj1).getUserLevel());
	}

}
