// Stand-in for the providers of the Firebase components runtime / datatransport's Dagger graph
// (not served): a non-generic provider of one value, usable wherever the served
// com.google.firebase.inject.Provider is expected.
package inject;

public interface Provider extends com.google.firebase.inject.Provider<Object> {
    @Override
    Object get();
}
