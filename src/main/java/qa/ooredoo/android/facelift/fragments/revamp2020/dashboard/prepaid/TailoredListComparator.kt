package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import java.util.Comparator

/**
 * orders pairs by their integer first value
 * */
class TailoredListComparator<T : Any> : Comparator<Pair<Int, *>> {
    /**
     * Uses compareValues on the Int first values, e.g. (2, x) sorts before (5, y); second values
     * never affect the order.
     */
    override fun compare(o: Pair<Int, *>, o1: Pair<Int, *>): Int {
        return compareValues(o.first, o1.first)
    }
}
