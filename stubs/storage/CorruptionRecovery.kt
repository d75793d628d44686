// Stand-in for datastore's CorruptionHandler (internal in the served datastore-core 1.0.0, and a
// suspend function there): gives the data that replaces a corrupted file.
package storage

import androidx.datastore.core.CorruptionException

interface CorruptionRecovery {
    fun handleCorruption(ex: CorruptionException): Any?
}
