// WorkManager's result future (ListenableFuture<ListenableWorker.Result>) under the name the
// merged code uses.
package async

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

typealias WorkResultFuture = ListenableFuture<ListenableWorker.Result>
