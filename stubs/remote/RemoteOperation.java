// Stand-in for the Play services remote call (not served here): runs a request on a connected client
// and completes the given task completion source.
package remote;

public interface RemoteOperation {
    void sendRequest(Object client, Object taskCompletionSource);
}
