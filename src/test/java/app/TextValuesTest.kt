/*
 * Checks small text and number helpers and option and topic value types against the library
 * behaviour they must match. Lenient formatting, clamping, bit-to-index mapping and suppression
 * are tested on direct calls. Topic keys, lists and request conversion are compared with the
 * ad-services library's own classes.
 */
package app

import android.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.*
import app.module.AppUtils
import app.topics.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class TextValuesTest {
    @Test fun lenientFormatFillsInOrder() {
        // An object whose toString throws, to check that formatting survives it.
        val bad = object { override fun toString(): String = throw IllegalStateException() }
        val name = "${bad.javaClass.name}@${Integer.toHexString(System.identityHashCode(bad))}"
        // Placeholders are filled in order and null prints as "null". The failing object is shown
        // as class@identity-hash plus the exception, and the leftover argument is appended in
        // brackets.
        assertEquals("a 1 b null [<$name threw java.lang.IllegalStateException>]", AppUtils.lenientFormat("a %s b %s", 1, null, bad))
        // With fewer arguments than placeholders, the extra %s stays in the text.
        assertEquals("a 1 b %s", AppUtils.lenientFormat("a %s b %s", 1))
        // Arguments beyond the placeholders are appended as a bracketed list.
        assertEquals("x 1 [2, 3]", AppUtils.lenientFormat("x %s", 1, 2, 3))
    }

    @Test fun numbersAndSuppression() {
        // The last case has its lower bound above its upper bound: 1 is below 5, so it returns 5,
        // and the lower bound wins.
        assertEquals(listOf(3, 0, 2, 5), listOf(AppUtils.clamp(5, 0, 3), AppUtils.clamp(-1, 0, 3), AppUtils.clamp(2, 0, 3), AppUtils.clamp(1, 5, 3)))
        // Each single-bit value 1 shl n maps back to n, for n from 0 to 8.
        assertEquals((0..8).toList(), (0..8).map { AppUtils.typeToIndex(1 shl it) })
        // Zero, a two-bit value (3) and bit 9 (512) are all outside the accepted range.
        listOf(0, 3, 512).forEach { assertThrows(IllegalArgumentException::class.java) { AppUtils.typeToIndex(it) } }
        val e = Exception(); val s = Exception()
        AppUtils.addSuppressed(e, s); AppUtils.addSuppressed(e, e)
        // Adding an exception to itself is ignored, so only s is recorded.
        assertArrayEquals(arrayOf(s), e.suppressed)
        assertTrue(AppUtils.getEmojiConsistencySet().all { it is IntArray })
    }

    @Test fun navOptionsFromBuilderBlock() {
        val o = AppUtils.buildOptions { it.singleTop = true; it.restoreState = true; it.popUpToId = 5; it.saveState = true }
        // Values the block never sets come back as defaults: not inclusive, and -1 for both
        // animations.
        assertEquals(listOf(true, true, 5, false, true, -1, -1), listOf(o.shouldLaunchSingleTop(), o.shouldRestoreState(),
            o.popUpToId, o.isPopUpToInclusive(), o.shouldPopUpToSaveState(), o.enterAnim, o.popExitAnim))
    }

    @Test fun topicsMatchTheLibraryValues() {
        val k = TopicKey(3, 1, 2)
        // The key's first argument lands in the topic's third slot, and the printed form and hash
        // must match the library Topic.
        assertEquals(Topic(1, 2, 3).let { it.toString() to it.hashCode() }, k.toString() to k.hashCode())
        assertNotEquals(k, TopicKey(3, 1, 3))
        val (a, b) = TopicKey(1, 1, 1) to TopicKey(2, 1, 1)
        // Lists compare equal regardless of order, both by equals and by hash-set lookup.
        assertEquals(TopicList(listOf(a, b)), TopicList(listOf(b, a)))
        assertTrue(hashSetOf(TopicList(listOf(a, b))).contains(TopicList(listOf(b, a))))
        // An extra duplicate entry makes the lists unequal.
        assertNotEquals(TopicList(listOf(a, b)), TopicList(listOf(a, b, b)))
        assertEquals(GetTopicsResponse(listOf(Topic(1, 1, 1))).toString(), TopicList(listOf(Topic(1, 1, 1))).toString())
        val req = GetTopicsRequest("sdk", false)
        val manager = TopicsManager(getApplication())
        // Factory kind 1 keeps the request's false observation flag; kind 0 turns it to true for
        // the same request.
        val one = TopicsRequestFactory(manager, 1).`convertRequest$ads_adservices_release`(req)
        val other = TopicsRequestFactory(manager, 0).`convertRequest$ads_adservices_release`(req)
        assertEquals(listOf("sdk", false, "sdk", true), listOf(one.adsSdkName, one.shouldRecordObservation(),
            other.adsSdkName, other.shouldRecordObservation()))
    }
}
