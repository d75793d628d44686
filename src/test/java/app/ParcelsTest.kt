/*
 * Writes fields with SafeParcelWriter and reads them back with AppUtils' readers, then checks how
 * header sizes are read and which malformed sizes throw. parcel() rewinds to position 0 after
 * writing so reading starts at the object header, and fails() checks that a ParseException message
 * starts with the expected text followed by " Parcel: ".
 */
package app

import android.graphics.Point
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import app.module.AppUtils as U
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter as W
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelsTest {
    private fun parcel(write: (Parcel) -> Unit) = Parcel.obtain().also { write(it); it.setDataPosition(0) }
    private fun fails(msg: String, f: () -> Unit) = assertTrue(assertThrows(ParseException::class.java, f).message!!.startsWith("$msg Parcel: "))

    /**
     * A null typed to whatever the call needs, so the nullable writeString overload can be called
     * with null.
     */
    @Suppress("UNCHECKED_CAST") private fun <T> nil(): T = null as T

    @Test fun readsWhatSafeParcelWriterWrote() {
        val b = Binder()
        val p = parcel {
            val h = W.beginObjectHeader(it)
            W.writeInt(it, 1, 7); W.writeBoolean(it, 2, true); W.writeLong(it, 3, 1L shl 40)
            W.writeString(it, 4, "hi", false); W.writeString(it, 5, nil(), true)
            W.writeBundle(it, 6, Bundle().apply { putInt("k", 1) }, false); W.writeByteArray(it, 7, byteArrayOf(1, 2), false)
            W.writeStringArray(it, 8, arrayOf("a"), false); W.writeStringList(it, 9, listOf("b"), false)
            W.writeParcelable(it, 10, Point(1, 2), 0, false); W.writeTypedArray(it, 11, arrayOf(Point(3, 4)), 0, false)
            W.writeTypedList(it, 12, listOf(Point(5, 6)), false); W.writeIBinder(it, 13, b, false)
            // Field 99 has no case below, so skipField must move exactly past it for field 14 to
            // read as 8.
            W.writeString(it, 99, "unknown", false); W.writeInt(it, 14, 8)
            W.finishObjectHeader(it, h)
        }
        val end = U.readObjectHeader(p)
        val got = HashMap<Int, Any?>()
        // Each field starts with a header int whose low 16 bits are the field id; the readers take
        // the whole header to learn the size.
        while (p.dataPosition() < end) {
            val h = p.readInt()
            got[h and 0xffff] = when (h and 0xffff) {
                1, 14 -> U.readInt(p, h); 2 -> U.readBoolean(p, h); 3 -> U.readLong(p, h)
                4, 5 -> U.readString(p, h); 6 -> U.readBundle(p, h).getInt("k"); 7 -> U.readByteArray(p, h).toList()
                8 -> U.readStringArray(p, h).toList(); 9 -> U.readStringArrayList(p, h)
                10 -> U.readParcelable(p, h, Point.CREATOR); 11 -> U.readTypedArray(p, h, Point.CREATOR).toList()
                12 -> U.readTypedArrayList(p, h, Point.CREATOR); 13 -> U.readIBinder(p, h)
                else -> U.skipField(p, h)
            }
        }
        U.enforceEnd(p, end)
        // skipField returns Unit, which is why field 99 maps to Unit.
        assertEquals(mapOf(1 to 7, 2 to true, 3 to (1L shl 40), 4 to "hi", 5 to null, 6 to 1, 7 to listOf<Byte>(1, 2),
            8 to listOf("a"), 9 to listOf("b"), 10 to Point(1, 2), 11 to listOf(Point(3, 4)), 12 to listOf(Point(5, 6)),
            13 to b, 99 to Unit, 14 to 8), got)
    }

    @Test fun sizesInHeaderOrNextIntAndWrongSizesThrow() {
        // The high 16 bits give the size (8); 0xffff there means the size is the next int (70000).
        assertEquals(8, U.readHeaderSize(parcel {}, 0x00080003))
        assertEquals(70000, U.readHeaderSize(parcel { it.writeInt(70000) }, 0xffff0003.toInt()))
        // Any nonzero int reads as true.
        assertTrue(U.readBoolean(parcel { it.writeInt(2) }, 0x00040002))
        fails("Expected size 4 got 8 (0x8)") { U.readInt(parcel { it.writeLong(1) }, 0x00080001) }
        fails("Expected object header. Got 0x40001") { U.readObjectHeader(parcel { it.writeInt(0x00040001) }) }
        // The size 0x64 = 100 counts from position 4, after the header word, giving end 104.
        fails("Size read is invalid start=4 end=104") { U.readObjectHeader(parcel { it.writeInt(0x00644f45) }) }
        // 8 + Int.MAX_VALUE wraps to -2147483641, and the reader rejects the negative end.
        fails("Size read is invalid start=8 end=-2147483641") {
            U.readObjectHeader(parcel { it.writeInt(0xffff4f45.toInt()); it.writeInt(Int.MAX_VALUE) })
        }
        val p = parcel { it.writeInt(0x00044f45); it.writeInt(0x00080001); it.writeLong(5) }
        val end = U.readObjectHeader(p)
        U.skipField(p, p.readInt())
        // The object claims 4 bytes, end 8, but skipping its 8-byte field moves past that end.
        fails("Overread allowed size end=8") { U.enforceEnd(p, end) }
    }
}
