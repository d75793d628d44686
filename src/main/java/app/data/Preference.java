/*
 * Value object pairing a string key with an optional Long, with equality and hash over both fields
 * and a readable toString.
 */
package app.data;

import checks.Preconditions;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the key's hash plus the value's hash, or plus 0 for a null value; e.g.
        // key hash 2 and value 5L give 62 + 5 = 67. The key must be non-null here, unlike in
        // equals.
        int result = this.key.hashCode() * 31;
        Long value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Preconditions.areEqual(this.key, preference.key)) {
            return false;
        }
        Long otherValue = preference.value;
        Long ownValue = this.value;
        // A null value equals only another null value; otherwise Long.equals compares the numbers.
        if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Preference(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
