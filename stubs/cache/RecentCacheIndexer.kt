// Stand-in for a library internal: an index of recently used ranges, where
// each added range is later removed by the same arguments.
package cache

class RecentCacheIndexer {
    @JvmField val entries = RangeList()

    class RangeList {
        private val ranges = ArrayList<Pair<Int, Int>>()

        @Synchronized
        fun addRange(first: Int, second: Int) {
            ranges.add(first to second)
        }

        /** Removes one range added with the same arguments; an unknown range is an error. */
        @Synchronized
        fun removeRange(first: Int, second: Int) {
            if (!ranges.remove(first to second)) {
                throw IllegalStateException("Range ($first, $second) was not added")
            }
        }

        @Synchronized
        fun contains(first: Int, second: Int): Boolean = (first to second) in ranges

        @Synchronized
        fun size(): Int = ranges.size
    }
}
