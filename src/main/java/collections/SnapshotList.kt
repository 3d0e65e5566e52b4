/*
 * Holds a fixed copy of a list, so later changes to the source list do not show through this
 * read-only, random-access view.
 */
package collections

import java.io.Serializable
import java.util.ArrayList
import java.util.RandomAccess

class SnapshotList<T>(list: List<T>) : AbstractList<T>(), RandomAccess, Serializable {

    /**
     * ArrayList copies the elements at construction, and every read goes through this copy.
     */
    private val items = ArrayList<T>(list)

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    /**
     * Returns a new array each time, so changing the array does not change the list.
     */
    public override fun toArray(): Array<Any?> = items.toTypedArray<Any?>()
}
