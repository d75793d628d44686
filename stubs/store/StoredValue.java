// Stand-in for a library internal: a value set under a lock and read back.
package store;

public class StoredValue {
    public final Object value;

    public StoredValue(Object value) {
        this.value = value;
    }
}
