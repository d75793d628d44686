package timing

/** Another name of [delay.DelayHelper], for Java callers. */
object Delays {
    @JvmStatic
    fun runAfter(delayMillis: Long, block: () -> Unit) = delay.DelayHelper.runDelayed(delayMillis, block)
}

/** Another name of [delay.DelayHelper], for Kotlin callers (`DelayUtil.runDelayed(ms) { }`). */
typealias DelayUtil = delay.DelayHelper
