/*
 * Immutable pair of library name and version with value equality, formatted as name/version tokens
 * by LibraryVersionSet.
 */
package app.version;

import text.TextBuilder;

public final class LibraryVersion {
    public final String version;
    public final String libraryName;

    /**
     * Only version is null-checked here, so equals and hashCode rely on the caller passing a
     * non-null libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both field hashes with the multiplier 1000003, using the same fields as equals
        // so equal values always hash equally.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return TextBuilder.appendAndBuild(sb, this.version, "}");
    }
}
