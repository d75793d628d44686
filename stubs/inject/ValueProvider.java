// Stand-in (Firebase components Provider): another name of inject.Provider.
package inject;

public interface ValueProvider extends Provider {
}
