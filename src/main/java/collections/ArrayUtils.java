package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Name used by AppUtils for the Kotlin stdlib array helpers; delegates to kotlin.collections.ArraysKt.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A fixed-size list view backed by the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
