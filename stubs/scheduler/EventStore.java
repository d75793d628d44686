// Stand-in for a datatransport internal: the store that keeps events until they are uploaded.
package scheduler;

public interface EventStore {
    void persist(String backend, Object event, long timeMillis);
}
