// Stand-in for the Google Mobile Ads overlay event handler (not served here): keeps the overlay state
// (token, payload, active) and passes overlay events on to its listener.
package handlers;

import java.util.Map;

public class OverlayEventHandler {
    /** Receives the dispatched overlay events. */
    public interface Listener {
        void onOverlayEvent(String name, Map params);
    }

    public String token;
    public Object payload;
    public boolean active;
    private final Listener listener;

    public OverlayEventHandler(Listener listener) {
        this.listener = listener;
    }

    /** Sends the event to the listener; marks the overlay active when it opens and inactive when it closes. */
    public void dispatchEvent(String name, Map params) {
        if ("onLMDOverlayOpened".equals(name)) {
            active = true;
        } else if ("onLMDOverlayClose".equals(name) || "onLMDOverlayFailedToOpen".equals(name)) {
            active = false;
        }
        if (listener != null) {
            listener.onOverlayEvent(name, params);
        }
    }
}
