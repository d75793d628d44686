// Stand-in for a UMP consent SDK internal: the consent-info request built before it is sent.
package consent;

import app.data.InfoRecord;
import appmeta.AppInfo;
import client.ClientInfo;
import component.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ConsentRequest {
    public final int kind;
    public Map extraParams = Collections.emptyMap();
    public List debugFlags = Collections.emptyList();
    public String applicationId;
    public Boolean restricted;
    public String languageTag;
    public ClientInfo clientInfo;
    public InfoRecord screenInfo;
    public AppInfo appInfo;
    public Component settings;

    public ConsentRequest(int kind) {
        this.kind = kind;
    }
}
