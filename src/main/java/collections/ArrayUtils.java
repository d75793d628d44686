package collections;

import java.util.List;

/** AppUtils' name for the Kotlin stdlib array helper. */
public final class ArrayUtils {
    public static <T> List<T> asList(T[] array) {
        // Wraps the array without copying, so a write through either one shows in the other.
        return kotlin.collections.ArraysKt.asList(array);
    }
}
