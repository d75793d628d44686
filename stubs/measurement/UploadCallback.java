// Stand-in for the measurement upload callback (Analytics/measurement, not served): outcome of one upload.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String name, int status, IOException error, byte[] body, Map headers);
}
