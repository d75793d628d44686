// Stand-in for an Analytics/measurement internal: the queued task that logs one event on the
// measurement service held by the adapter.
package analytics

import android.os.Bundle
import app.data.MultiAdapter
import com.google.android.gms.measurement.internal.MeasurementService

class LogEventTask(
    private val adapter: MultiAdapter,
    private val appId: String?,
    private val name: String?,
    private val params: Bundle?
) : Runnable {
    override fun run() {
        (adapter.target as MeasurementService).recordEvent(appId, name, params)
    }
}
