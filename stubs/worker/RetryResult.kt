// WorkManager's ListenableWorker.Result.Retry (the result of Result.retry()) under the name the
// merged code uses.
package worker

import androidx.work.ListenableWorker

typealias RetryResult = ListenableWorker.Result.Retry
