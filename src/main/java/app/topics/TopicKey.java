/*
 * Immutable value naming a topic by two version numbers and a topic code, with value equality and
 * a matching hash over all three fields.
 */
package app.topics;

import text.TextBuilder;

public final class TopicKey {

    public final long taxonomyVersion;

    public final long modelVersion;

    public final int topicCode;

    /**
     * The topic code comes first here, though it is the last field.
     */
    public TopicKey(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicKey) || this.taxonomyVersion != ((TopicKey) obj).taxonomyVersion || this.modelVersion != ((TopicKey) obj).modelVersion || this.topicCode != ((TopicKey) obj).topicCode) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.taxonomyVersion;
        // Each long is folded to an int by XOR of its high and low halves, then the values are
        // combined with 31. Taxonomy 1, model 2 and code 3 give ((1*31)+2)*31+3 = 1026.
        int i = ((int) ((j >>> 32) ^ j)) * 31;
        long j2 = this.modelVersion;
        return ((i + ((int) ((j2 >>> 32) ^ j2))) * 31) + this.topicCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds a readable form from all three fields.
        return TextBuilder.concat("Topic { ",
                TextBuilder.appendAndBuild(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion)
                        .append(", ModelVersion=").append(this.modelVersion)
                        .append(", TopicCode="), this.topicCode, " }"));
    }
}
