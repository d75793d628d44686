// Stand-in for the Play services remote call (not served): runs on a client, completes a TaskCompletionSource.
package remote;

public interface RemoteOperation {
    void sendRequest(Object client, Object taskCompletionSource);
}
