// Stand-in (Firebase components Provider): another name of inject.Provider.
package providers;

public interface ComponentProvider extends inject.Provider {
}
