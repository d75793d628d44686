/*
 * Immutable link saying one work spec depends on a prerequisite; construction null-checks only the
 * prerequisite id.
 */
package app.data;

import checks.Preconditions;

public final class DependencyPair {
    public final String workSpecId;
    public final String prerequisiteId;

    public DependencyPair(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        Preconditions.checkParameterNotNull(prerequisiteId, "prerequisiteId");
        this.prerequisiteId = prerequisiteId;
    }
}
