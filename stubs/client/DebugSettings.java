// Stand-in for a UMP consent SDK internal: the debug settings of a consent request.
package client;

public class DebugSettings {
    public boolean enabled;
    // 0 unset, 1 EEA, 2 not EEA.
    public int geography;
}
