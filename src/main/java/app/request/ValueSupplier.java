/*
 * Callback that produces a single value on request and takes no arguments.
 */
package app.request;

public interface ValueSupplier {
    Object getValue();
}
