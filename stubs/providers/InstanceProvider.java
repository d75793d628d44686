// Stand-in (datatransport Dagger javax.inject.Provider): another name of inject.Provider.
package providers;

public interface InstanceProvider extends inject.Provider {
}
