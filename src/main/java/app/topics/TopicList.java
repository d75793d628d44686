package app.topics;

import checks.Preconditions;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;

/**
 * Holds topics as a collection where order is ignored for equality.
 */
public final class TopicList {

    public final AbstractCollection topics;

    public TopicList(List topics) {
        Preconditions.checkNotNullParameter(topics, "topics");
        // The cast throws ClassCastException for List types that do not extend AbstractCollection.
        this.topics = (AbstractCollection) topics;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicList)) {
            return false;
        }
        if (this.topics.size() != ((TopicList) obj).topics.size()) {
            return false;
        }
        // Same topics regardless of order
        return new HashSet(this.topics).equals(new HashSet(((TopicList) obj).topics));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the set of topics, so lists that are equal regardless of order hash alike.
        return new HashSet(this.topics).hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
