// Stand-in for the Google Mobile Ads overlay event handler (not served): overlay state, events go to a listener.
package handlers;

import java.util.Map;
import java.util.function.BiConsumer;

public class OverlayEventHandler {
    public String token;
    public Object payload;
    public boolean active;
    private final BiConsumer<String, Map> listener;

    public OverlayEventHandler(BiConsumer<String, Map> listener) {
        this.listener = listener;
    }

    public void dispatchEvent(String name, Map params) {
        listener.accept(name, params);
    }
}
