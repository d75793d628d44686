// Stand-in for WorkManager's private ConstraintListener: told the new state of a tracker.
package observers

fun interface StateListener {
    fun onStateChanged(state: Any?)
}
