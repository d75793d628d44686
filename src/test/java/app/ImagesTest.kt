/*
 * Checks AppUtils' image-header helpers and RequestFactory's cached requests. Peek is a fake
 * parser that records the first byte it is given and consumes one more, so the shared seen list
 * shows which parsers were asked and that each one started at the first byte. stream() wraps the
 * bytes in an InputStream that reports no mark support.
 */
package app

import app.module.AppUtils
import app.request.RequestFactory
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    /**
     * Begins like a PNG signature, then 30 zero bytes so parsers that read past the signature have
     * data.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) + ByteArray(30)
    private val seen = ArrayList<Int>()

    private inner class Peek(val type: ImageType = ImageType.UNKNOWN, val orientation: Int = -1) : ImageHeaderParser {
        override fun getType(s: InputStream) = type.also { seen += s.read(); s.read() }
        override fun getType(b: ByteBuffer) = type.also { seen += b.get().toInt() and 0xff; b.get() }
        override fun getOrientation(s: InputStream, p: ArrayPool) = orientation.also { seen += s.read(); s.read() }
        override fun getOrientation(b: ByteBuffer, p: ArrayPool) = orientation
    }

    private fun stream() = object : InputStream() {
        val inner = ByteArrayInputStream(png)
        override fun read() = inner.read()
        override fun markSupported() = false
    }

    @Test fun firstParserThatKnowsWinsFromStart() {
        val pool = LruArrayPool()
        val parsers = arrayListOf(Peek(), DefaultImageHeaderParser(), Peek(ImageType.JPEG, 6))
        assertEquals(ImageType.PNG, AppUtils.getImageTypeFromStream(parsers, stream(), pool))
        assertEquals(ImageType.PNG, AppUtils.getImageTypeFromBuffer(parsers, ByteBuffer.wrap(png)))
        assertEquals(6, AppUtils.getOrientation(arrayListOf(Peek(), Peek(orientation = 6), Peek(orientation = 3)), stream(), pool))
        // Four 0x89 bytes: one from the leading Peek in each type check, stream and buffer, and
        // two from the orientation check, where Peek(orientation = 6) answers and Peek(orientation
        // = 3) is never asked.
        assertEquals(List(4) { 0x89 }, seen)
        val none = arrayListOf<ImageHeaderParser>(Peek())
        assertEquals(ImageType.UNKNOWN, AppUtils.getImageTypeFromStream(none, stream(), pool))
        assertEquals(-1, AppUtils.getOrientation(none, stream(), pool))
        // A null stream gives -1 without consulting the parsers.
        assertEquals(-1, AppUtils.getOrientation(parsers, null, pool))
    }

    @Test fun requestsCacheSupplierValuesAndShareThePool() {
        var made = 0
        val first = RequestFactory.createRequest(2) { "v${++made}" }
        // The supplier runs only on a miss, so the second get for "k" reuses v1.
        assertEquals("v1", first.get("k")); assertEquals("v1", first.get("k"))
        assertTrue(first.release("k")); assertFalse(first.release("k"))
        // After v1 was released, a new request from the same pool returns it for an unseen key
        // instead of calling its own supplier, and the first request then has to build v2.
        assertEquals("v1", RequestFactory.createRequest(2) { "other" }.get("j"))
        assertEquals("v2", first.get("k"))
    }
}
