/*
 * Checks view-side adapters against real framework views under Robolectric. It covers outline
 * clipping, bottom-sheet handling of window insets, swipe dismissal, null-aware diff callbacks,
 * child bounds in a recycler layout, content info and a provider client, and collection, handler
 * and toast kinds. It also covers a WebView boundary proxy, a recent-cache index and live-data
 * observer wrappers. Views come from `view(rtl)`, which fixes size and direction, so every pixel
 * value below can be traced by hand.
 */
package app

import android.content.*
import android.content.pm.ApplicationInfo
import android.database.MatrixCursor
import android.graphics.*
import android.net.Uri
import android.os.*
import android.view.*
import android.view.animation.AlphaAnimation
import android.webkit.WebView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.graphics.Insets
import androidx.core.view.*
import androidx.core.view.WindowInsetsCompat.Type
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.*
import app.data.*
import app.dispatch.*
import app.version.DelegatingAdapter
import app.widget.ViewOutlineClipper
import cache.RecentCacheIndexer
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.internal.ViewUtils.RelativePadding
import org.chromium.support_lib_boundary.*
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import recycler.*
import sheet.*
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import com.google.android.material.R as M

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * Without the supports-RTL flag, Android resolves every layout direction to left-to-right, so
     * the RTL cases below would not flip.
     */
    private val ctx = getApplication().apply { applicationInfo.flags = applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL }
    /**
     * A 100 by 10 view; direction 1 is right-to-left and 0 is left-to-right.
     */
    private fun view(rtl: Boolean) = View(ctx).apply { layoutDirection = if (rtl) 1 else 0; layout(0, 0, 100, 10) }
    private fun outline(v: View, type: Int) = Outline().also { ViewOutlineClipper(v, type).getOutline(v, it) }
    /**
     * Outlines are compared by bounds, corner radius and alpha.
     */
    private fun Outline.shape() = listOf(Rect().also { getRect(it) }, radius, alpha)

    @Test fun outlinesOfImageFilterViewAndChip() {
        val img = ImageFilterView(ctx).apply { layout(0, 0, 200, 100); roundPercent = 1f }
        // roundPercent 1 on a 200 by 100 view gives half the shorter side: 100 / 2 = 50.
        assertEquals(50f, outline(img, 0).radius)
        img.round = 12f
        // Setting round gives an explicit 12-pixel radius, which type 1 reports.
        assertEquals(12f, outline(img, 1).radius)
        val theme = ContextThemeWrapper(ctx, M.style.Theme_MaterialComponents_Light)
        // Zero measure specs leave the chip free to take its own size before layout.
        val chip = Chip(theme).apply { text = "c"; measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        // Type 2 must reproduce the chip's own outline provider exactly.
        assertEquals(Outline().also { chip.outlineProvider.getOutline(chip, it) }.shape(), outline(chip, 2).shape())
        // A chip with no drawable gets a fully transparent outline.
        assertEquals(0f, outline(object : Chip(theme) { override fun getChipDrawable() = null }, 2).alpha)
    }

    @Test fun bottomSheetInsetsBecomePaddingAndMargins() {
        // System bars inset every side (left 10, top 20, right 30, bottom 40), and gestures add 50
        // at the bottom only.
        val insets = WindowInsetsCompat.Builder().setInsets(Type.systemBars(), Insets.of(10, 20, 30, 40))
            .setInsets(Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50)).build()
        fun apply(rtl: Boolean, sheet: SheetBehavior<View>): View = view(rtl).apply {
            layoutParams = ViewGroup.MarginLayoutParams(10, 10); setPadding(1, 2, 3, 4)
            // The relative padding holds start 5, top 6, end 7 and bottom 8; the listener adds
            // insets to these, not to the view's own padding.
            ViewCompat.setOnApplyWindowInsetsListener(this, SdkBridge(SheetInsetsConfig(sheet, true), RelativePadding(5, 6, 7, 8)))
            ViewCompat.dispatchApplyWindowInsets(this, insets)
        }
        val sheet = SheetBehavior<View>().apply { o = true; p = true; q = true; s = true; u = true }
        val v = apply(false, sheet)
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Left 15 = start 5 + inset 10, right 37 = end 7 + inset 30, bottom 48 = 8 + 40, and top
        // keeps 2. The left and top insets become margins (10 and 20), while the right margin
        // stays 0.
        assertEquals(listOf(15, 2, 37, 48, 10, 0, 20), listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom,
            lp.leftMargin, lp.rightMargin, lp.topMargin))
        // The sheet records the top inset (20), the bottom inset (40) and the gesture inset (50),
        // and updates its peek once.
        assertEquals(listOf(20, 40, 50, 1), listOf(sheet.w, sheet.v, sheet.m, sheet.peekUpdates))
        val r = apply(true, sheet)
        // In right-to-left layout, start and end swap sides: left 17 = end 7 + 10, right 35 =
        // start 5 + 30.
        assertEquals(listOf(17, 35), listOf(r.paddingLeft, r.paddingRight))
        val off = SheetBehavior<View>()
        val plain = apply(false, off)
        // With no flags set, padding stays as set and no bottom inset is stored. The gesture inset
        // is still recorded and the peek still updated once.
        assertEquals(listOf(1, 3, 4, 0, 50, 1), listOf(plain.paddingLeft, plain.paddingRight, plain.paddingBottom, off.v, off.m, off.peekUpdates))
    }

    @Test fun swipeDismissSlidesByDirectionAndLayout() {
        val dismissed = ArrayList<View>()
        // Each call makes a fresh view and behaviour, so results do not carry over between cases.
        fun swipe(dir: Int, rtl: Boolean, can: Boolean = true) = view(rtl).let { v ->
            val b = object : SwipeDismissBehavior<View>() { override fun canSwipeDismissView(view: View) = can }
            b.setSwipeDirection(dir)
            b.listener = object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View) { dismissed += view }
                override fun onDragStateChanged(state: Int) {}
            }
            listOf(DelegatingAdapter(b).swipeDismiss(v), v.left, v.alpha)
        }
        // Direction 0 slides the view out to the right by its full width in left-to-right layout
        // and fades it to 0.
        assertEquals(listOf(true, 100, 0f), swipe(0, false))
        assertEquals(listOf(true, -100, 0f), swipe(1, false))
        // Right-to-left layout mirrors the slide, so the same direction moves the view to -100.
        assertEquals(listOf(true, -100, 0f), swipe(0, true))
        assertEquals(listOf(true, 100, 0f), swipe(1, true))
        // When the behaviour refuses to dismiss, the view keeps its place and alpha, and no
        // dismissal is reported.
        assertEquals(listOf(false, 0, 1f), swipe(1, false, false))
        // Only the four allowed swipes reach onDismiss.
        assertEquals(4, dismissed.size)
    }

    @Test fun diffChecksTreatNullsAsTheirOwnItems() {
        val cfg = AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(a: String, b: String) = a[0] == b[0]
            override fun areContentsTheSame(a: String, b: String) = a == b
        }).build()
        val cb = DiffCallback(listOf("a1", null, "b1"), listOf("a2", null, "b1"), cfg)
        // Items match on their first letter; two nulls count as the same item, but null never
        // matches a value.
        assertEquals(listOf(true, true, false, false), listOf(cb.areItemsTheSame(0, 0), cb.areItemsTheSame(1, 1), cb.areItemsTheSame(0, 2),
            cb.areItemsTheSame(1, 0)))
        // Contents need exact equality, and two nulls count as equal contents.
        assertEquals(listOf(false, true, true, false), listOf(cb.areContentsTheSame(0, 0), cb.areContentsTheSame(1, 1),
            cb.areContentsTheSame(2, 2), cb.areContentsTheSame(1, 2)))
        // Moves are not supported by this callback and fail with an AssertionError.
        assertThrows(AssertionError::class.java) { DelegatingAdapter(cb).onItemMoved(0, 1) }
        val ops = ArrayList<String>()
        DiffUtil.calculateDiff(cb).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(p: Int, c: Int) { ops += "+$p" }
            override fun onRemoved(p: Int, c: Int) { ops += "-$p" }
            override fun onMoved(f: Int, t: Int) { ops += "m$f" }
            override fun onChanged(p: Int, c: Int, x: Any?) { ops += "c$p" }
        })
        // Only "a1" to "a2" differs, so the diff reports a single change at position 0.
        assertEquals(listOf("c0"), ops)
    }

    @Test fun layoutBoundsAndChildRemoval() {
        val lm = object : ItemLayoutManager() {
            override fun onLayoutChildren(r: RecyclerView.Recycler, s: RecyclerView.State) {
                // The child is placed from 20 to 30, counting its margins of 2 and 3.
                val v = r.getViewForPosition(0); addView(v); layoutDecoratedWithMargins(v, 20, 0, 30, 10)
            }
        }
        val rv = RecyclerView(ctx).apply {
            layoutManager = lm; setPadding(4, 0, 6, 0)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {}
                override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(View(ctx).apply {
                    layoutParams = ItemLayoutParams(10, 10).apply { leftMargin = 2; rightMargin = 3 } }) {}
            }
            // 1 shl 30 is the EXACTLY measure mode, fixing the view at 100 by 50.
            measure(100 or (1 shl 30), 50 or (1 shl 30))
            layout(0, 0, 100, 50)
        }
        val b = DelegatingAdapter(lm); val child = b.getChildAt(0)
        assertSame(rv.getChildAt(0), child)
        // The parent range excludes padding: 4 to 100 - 6 = 94. Child bounds include the margins,
        // so they read 20 and 30 and not 22 and 27.
        assertEquals(listOf(4, 94, 20, 30), listOf(b.parentStart, b.parentEnd, b.getChildStart(child), b.getChildEnd(child)))
        val detached = ArrayList<View>()
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) { detached += view }
        })
        child.startAnimation(AlphaAnimation(0f, 1f))
        DelegatingAdapter(rv).removeChildAt(0)
        // Removing the child detaches it through the listener and clears its running animation.
        assertEquals(listOf(0, listOf(child), null), listOf(rv.childCount, detached, child.animation))
    }

    @Test fun contentInfoBuilderAndFontsProvider() {
        val clip = ClipData.newPlainText("l", "t"); val uri = Uri.parse("https://x")
        val info = DelegatingAdapter(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).apply {
            setExtras(Bundle().apply { putInt("k", 1) }); setLinkUri(uri); setFlags(ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT)
        }.buildContentInfo()
        // SOURCE_INPUT_METHOD is 2 and FLAG_CONVERT_TO_PLAIN_TEXT is 1; the extras keep the stored
        // int.
        assertEquals(listOf(clip, 2, 1, uri, 1), listOf(info.clip, info.source, info.flags, info.linkUri, info.extras!!.getInt("k")))
        Robolectric.setupContentProvider(Fonts::class.java, "fonts.test")
        val client = ctx.contentResolver.acquireUnstableContentProviderClient("fonts.test")
        val q = DelegatingAdapter(client)
        val c = q.query(Uri.parse("content://fonts.test/f"), arrayOf("a"), arrayOf("x"))
        // The provider echoes what it received: the selection "query = ?", the argument x and the
        // projection a.
        assertTrue(c.moveToFirst()); assertEquals("query = ? [x] [a]", c.getString(0))
        // Closing the wrapper releases the underlying provider client.
        q.close(); assertTrue(shadowOf(client).isReleased)
        // A wrapper around null tolerates close and answers queries with null.
        assertNull(DelegatingAdapter(null as Any?).apply { close() }.query(Uri.EMPTY, null, null))
    }

    /**
     * A provider that returns one row describing the selection, arguments and projection it was
     * queried with.
     */
    class Fonts : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("q")).apply { addRow(arrayOf("$s ${a?.toList()} ${p?.toList()}")) }
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test fun adapterKindsAndToast() {
        assertEquals(listOf(ArrayList::class, LinkedHashMap::class, HashMap::class, HashSet::class),
            listOf(1, 6, 25, 99).map { DelegatingAdapter(it).delegate!!::class })
        assertNull(DelegatingAdapter(7).delegate)
        val h = DelegatingAdapter(18).delegate as Handler; val m = Message.obtain()
        h.sendMessage(m)
        // Kind 18 gives a handler on the main looper, and messages sent through it are marked
        // asynchronous.
        assertSame(Looper.getMainLooper(), h.looper); assertTrue(m.isAsynchronous)
        ShadowLooper.idleMainLooper()
        val set = DelegatingAdapter(0); val snap = set.snapshot
        (set.delegate as HashSet<Any>).add(1)
        // The snapshot is a read-only view: it shows the element added to the set later, yet
        // rejects changes of its own.
        assertEquals(setOf(1), snap); assertThrows(UnsupportedOperationException::class.java) { snap.add(2) }
        TaskRunnable(Robolectric.buildActivity(FragmentActivity::class.java).create().get(), 12, "hi").run()
        // Kind 12 with an activity and text shows that text as a toast.
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
    }

    @Test fun webViewBoundaryRangesAndObservers() {
        val calls = ArrayList<String>()
        val h = object : InvocationHandler {
            override fun invoke(p: Any?, m: Method, a: Array<out Any>?): Any? {
                calls += m.name
                // The proxy records each method name and answers feature, multi-process and client
                // queries. It returns itself for the rest, so nested objects come back as further
                // proxies.
                return when (m.name) { "getSupportedFeatures" -> arrayOf("F"); "isMultiProcessEnabled" -> true; "getWebViewClient" -> null; else -> this }
            }
        }
        val a = MultiAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface::class.java, h), 0)
        assertArrayEquals(arrayOf("F"), a.getFeatures())
        assertNull(a.createWebView(WebView(ctx)).webViewClient)
        assertTrue((a.getStatics() as StaticsBoundaryInterface).isMultiProcessEnabled)
        // Each accessor forwards exactly one call to the boundary, in this order.
        assertEquals(listOf("getSupportedFeatures", "createWebView", "getWebViewClient", "getStatics", "isMultiProcessEnabled"), calls)
        val idx = RecentCacheIndexer(); MultiAdapter(idx, 0).apply { recordFirst(1, 2); recordFirst(1, 3); recordSecond(1, 2) }
        // recordSecond removes the pair recordFirst added, so only (1, 3) remains.
        assertEquals(listOf(false, true, 1), listOf(idx.entries.contains(1, 2), idx.entries.contains(1, 3), idx.entries.size()))
        val seen = ArrayList<Any?>(); val f: (Any?) -> Any? = { seen += it }
        val live = MutableLiveData<Any?>()
        live.observeForever(ObserverWrapper(0, f)); live.value = 1
        // Removal works with a wrapper holding a different number, since wrappers match by their
        // function.
        live.removeObserver(ObserverWrapper(1, f)); live.value = 2
        // After removal the second value never reaches the function.
        assertEquals(listOf<Any?>(1), seen); assertFalse(live.hasObservers())
        // The number does not enter the hash code either.
        assertEquals(ObserverWrapper(0, f).hashCode(), ObserverWrapper(2, f).hashCode())
        // Wrappers around different functions are never equal.
        assertNotEquals(ObserverWrapper(0, f), ObserverWrapper(0) { it })
    }
}
