package collections;

import java.util.List;

/** AppUtils' name for the Kotlin stdlib iterable helper. */
public final class IterableUtils {
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        // Returns a new list, so later changes to the iterable do not show in it.
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
