// Stand-in for the measurement network upload callback (Analytics/measurement, not served here): told the
// outcome of one upload (HTTP status, failure, response body and headers).
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String name, int status, IOException error, byte[] body, Map headers);
}
