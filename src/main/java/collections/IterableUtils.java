package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Name used by AppUtils for the Kotlin stdlib iterable helpers; delegates to kotlin.collections.CollectionsKt.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** A read-only copy of the elements in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
