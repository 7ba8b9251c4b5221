/*
 * Packs many unrelated roles into one class: the integer kind chooses the role, and the three
 * untyped slots primary, secondary and tertiary hold that role's state. Each constructor sets kind
 * and fills the slots. Each method casts the slots to the types its role needs, so calling a
 * method on an instance built for another role fails with a ClassCastException. The roles include
 * a RecyclerView child helper that hides children through a Bucket and a hidden-view list, an
 * emoji segmenter that walks a metadata trie, image header readers over a byte buffer or a file
 * descriptor, a drawable transcoder, a pool wrapper, a ViewModel lookup, a preferences store and a
 * delaying Rx single observer. Two companion accessors create process-wide instances lazily.
 */
package app.support.core

import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.support.v4.media.session.ImageTypeResolver
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.util.Log
import android.util.SparseArray
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.stream.Collectors
import kotlin.jvm.internal.ClassReference
import app.animatable.AnimatableValue
import app.appcontext.AppHolder
import app.bitmap.BitmapResource
import app.bitmap.BufferedImageStream
import app.bitmap.ImageReader
import app.builder.Scope
import app.bytes.BitmapBytesTranscoder
import app.compat.ViewSupport
import app.data.DataHolder
import app.dispatch.ErrorRunnable
import app.dispatch.FrameScheduler
import app.dispatch.SuccessRunnable
import app.emoji.DefaultGlyphChecker
import app.emoji.EmojiNode
import app.emoji.EmojiProcessCallback
import app.emoji.EmojiRasterizer
import app.emoji.EmojiSpan
import app.emoji.GlyphChecker
import app.emoji.ProcessorStateMachine
import app.emojimeta.MetadataRepo
import app.emojispan.SpanFactory
import app.encoding.EncoderContext
import app.engine.GifBytesTranscoder
import app.engine.LruPool
import app.engine.Resource
import app.error.AppRuntimeException
import app.error.Encoder
import app.error.ObjectEncoder
import app.extras.MutableExtras
import app.extraskeys.ViewModelKey
import app.formatting.Formatter
import app.frame.FrameCallbackBridge
import app.gif.GifDrawable
import app.glideutil.ByteBufferStream
import app.glideutil.ByteBuffers
import app.reflect.Preconditions
import app.inject.Provider
import app.inputcontent.InputContentInfoImpl
import app.keyframes.ShapeKeyframeAnimation
import app.lifecycledispatch.DispatchRunnable
import app.load.HeaderParser
import app.load.Options
import app.ads.BoundFunction as EntryMapper
import app.markdown.MarkdownConfig
import app.markdownstyle.HeadingStyle
import app.mask.Mask
import app.objectpool.Pool
import app.paint.PaintInit
import app.paint.PaintSupport
import app.persistence.SchemaManager
import app.persistence.StoreDefaults
import app.platform.Api33Impl
import app.platform.Api34Impl
import app.platform.PlatformCallback
import app.pool.ArrayPool
import app.pool.BitmapPool
import app.pools.Factory
import app.pools.Poolable
import app.pools.Resetter
import ads.FilterPredicate as EntryFilter
import app.predicates.FilterSet
import app.offline.ContentStore as Credential
import app.requests.RequestTracker
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import app.rxsingle.SingleDelay
import app.storesource.StoreSource
import app.tasks.OnCompleteListener
import app.tasks.Task
import app.text.EmojiCollector
import app.trace.Trace
import app.transcode.ResourceTranscoder
import app.util.Lists
import app.wiring.SlideAnimationBuilder

// Multi-purpose holder: kind selects the role an instance plays, the three slots hold that role's state.
class AdHolder : ImageReader, ResourceTranscoder, InputContentInfoImpl, Pool, Provider, OnCompleteListener, SingleObserver<Any> {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    /**
     * Role selector. decodeBitmap, getImageOrientation and getImageType treat 10 as the
     * byte-buffer case and every other value as the file-descriptor case, and toString has special
     * output only for 3 and 28.
     */
    @JvmField
    var kind: Int = 0

    companion object {
        @JvmField
        @Volatile
        var instance: AdHolder? = null

        /**
         * Double-checked locking: the outer null test skips the lock once the instance exists, and
         * the inner test stops two racing threads from each building one. The field is volatile,
         * so a reader never sees a half-built object. Kind 0 falls into the else branch of the
         * (type, marker) constructor, which creates the AtomicReference that markdownConfig needs.
         */
        @JvmStatic
        fun getInstance(): AdHolder {
            if (instance == null) {
                synchronized(AdHolder::class.java) {
                    if (instance == null) {
                        instance = AdHolder(0, 0.toByte())
                    }
                }
            }
            return instance!!
        }

        @JvmField
        var sharedInstance: AdHolder? = null

        /**
         * Builds the kind 24 preferences instance on first call. The reflective lookup runs only
         * when AppHolder.application is still null, and its result is stored there, so later calls
         * skip the reflection.
         */
        @JvmStatic
        fun getApplicationInstance(): AdHolder {
            if (sharedInstance == null) {
                if (AppHolder.application == null) {
                    // Look the application up through the framework's hidden accessors
                    var application: Application? = null
                    // Each accessor swallows its own exception. The second accessor is tried only
                    // when the first one threw or returned null, and the application can still end
                    // up null.
                    try {
                        application = Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Application?
                    } catch (e: Exception) {
                    }
                    if (application == null) {
                        try {
                            application = Class.forName("android.app.AppGlobals")
                                .getMethod("getInitialApplication").invoke(null) as Application?
                        } catch (e: Exception) {
                        }
                    }
                    AppHolder.application = application
                }
                sharedInstance = AdHolder(AppHolder.application)
            }
            return sharedInstance!!
        }

        /**
         * Deletes a whole EmojiSpan next to the cursor and returns true so the caller can consume
         * the key. Example: for a span 3..5, a cursor at 4 deletes it whatever the flag is, a
         * cursor at 3 deletes it only when forBackspace is true, and a cursor at 5 deletes it only
         * when forBackspace is false.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forBackspace: Boolean): Boolean {
            // Only plain key presses are handled
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false

            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)

            // -1 means the editable has no selection. Unequal ends mean a range is selected, which
            // is left to default handling.
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
                // No cursor, or a range is selected
                return false
            }

            val spans = editable.getSpans(selStart, selEnd, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // The first matching span wins, so one key press removes at most one span.
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)

                    // Cursor at the span's start (flag set), at its end (flag clear), or inside it
                    val insideSpan = (forBackspace && selStart == start) || (!forBackspace && selEnd == end) || (selStart > start && selStart < end)

                    if (insideSpan) {
                        // delete whole span
                        editable.delete(start, end)
                        return true
                    }
                }
            }

            return false
        }
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, type: Int) {
        this.kind = type
        this.primary = arg1
        this.secondary = arg2
        this.tertiary = arg3
    }

    /**
     * The swapped flag is never read and only selects this overload. The arguments rotate: arg1
     * goes to tertiary, arg2 to primary and arg3 to secondary.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, type: Int, swapped: Boolean) {
        this.kind = type
        this.tertiary = arg1
        this.primary = arg2
        this.secondary = arg3
    }

    /**
     * For each Mask, adds a path animation to primary and an opacity animation to secondary at the
     * same index, so index i in both lists belongs to masks[i]. tertiary keeps the source list.
     */
    constructor(masks: List<*>) {
        kind = 26
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        var i = 0
        while (i < masks.size) {
            val animations = primary as ArrayList<Any?>
            val maskPath = (masks.get(i) as Mask).maskPath
            animations.add(ShapeKeyframeAnimation(maskPath.items as List<*>))
            val opacity = (masks.get(i) as Mask).opacity
            (secondary as ArrayList<Any?>).add(opacity.createAnimation())
            i++
        }
    }

    /**
     * Mode 0 opens the preferences file privately. The editor is created once and kept in
     * tertiary, beside the preferences that getAllEntries and getPreference read.
     */
    constructor(application: Application) {
        kind = 24
        primary = application
        val sharedPreferences = application.getSharedPreferences("com.ixronia.rte.editor.storage", 0)
        secondary = sharedPreferences
        tertiary = sharedPreferences.edit()
    }

    /**
     * The defaults are read once, when the object is built, so later changes to StoreDefaults do
     * not reach this instance.
     */
    constructor(source: StoreSource?) {
        kind = 20
        val config = StoreDefaults.config
        val policy = StoreDefaults.policy
        primary = source
        secondary = config
        tertiary = policy
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this must run on a
     * Looper thread. tertiary starts null and later holds the last runnable posted by onDestroy.
     */
    constructor(provider: LifecycleOwner) {
        kind = 15
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Kind 27, used by getViewModel: the store caches models, the factory creates missing ones,
     * and the extras are copied into each creation request.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: DataHolder) {
        kind = 27
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * The marker byte only selects this overload. Kind 5 leaves every slot null, kind 16 gets two
     * immutable empty lists, and every other kind gets two TreeMaps plus an AtomicReference that
     * markdownConfig uses as a lazy cache.
     */
    constructor(type: Int, marker: Byte) {
        kind = type
        when (type) {
            5 -> {
            }
            16 -> {
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
            else -> {
                primary = TreeMap<Any, Any>()
                secondary = TreeMap<Any, Any>()
                tertiary = AtomicReference<Any?>()
            }
        }
    }

    /**
     * Kind 3, the child helper. The Bucket bitset marks hidden positions among the raw children,
     * and tertiary lists the hidden views. Insertions and removals must update both together.
     */
    constructor(callback: SlideAnimationBuilder?) {
        kind = 3
        primary = callback
        secondary = Bucket()
        tertiary = ArrayList<View>()
    }

    constructor(host: PlatformCallback?, view: View?) {
        kind = 21
        val sdk = Build.VERSION.SDK_INT
        // Api34Impl is used on 34 and up and Api33Impl on 33. On older releases primary stays
        // null.
        primary = if (sdk >= 34) Api34Impl() else if (sdk >= 33) Api33Impl() else null
        secondary = host
        tertiary = view
    }

    constructor(onChange: Runnable?) {
        kind = 12
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = onChange
    }

    /**
     * Every slot is assigned before the loop because segmentEmoji reads secondary (the repo) and
     * tertiary (the checker). Each exception sequence is scanned for at most one emoji, with
     * onlyColor true so the glyph check is skipped.
     */
    constructor(repo: MetadataRepo?, spanFactory: SpanFactory?, glyphChecker: GlyphChecker?, exceptions: Set<*>) {
        kind = 23
        primary = spanFactory
        secondary = repo
        tertiary = glyphChecker
        if (!exceptions.isEmpty()) {
            for (codePoints in exceptions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val collector = EmojiCollector(text, 2)
                segmentEmoji(text, 0, text.length, 1, true, collector)
            }
        }
    }

    /**
     * secondary and tertiary both point at a head Trace. toString starts from head.next, so the
     * head's own value is never printed.
     */
    constructor(className: String?) {
        kind = 28
        val head = Trace(24, false)
        secondary = head
        tertiary = head
        primary = className
    }

    /**
     * Choreographer.getInstance needs a thread with a Looper. The bridge receives this instance,
     * so frame callbacks can reach the dispatcher in primary.
     */
    constructor(dispatcher: FrameScheduler?) {
        kind = 22
        kind = 22
        primary = dispatcher
        secondary = Choreographer.getInstance()
        tertiary = FrameCallbackBridge(this, 1)
    }

    /**
     * The rewinder lets each header parser read the descriptor from its start. The array pool and
     * parser list are checked for null here, not when they are first used.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, arrayPool: ArrayPool?) {
        kind = 11
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * The bitmap pool goes in primary, the bitmap transcoder in secondary and the gif transcoder
     * in tertiary, matching what transcode reads.
     */
    constructor(gifTranscoder: GifBytesTranscoder?, bitmapTranscoder: BitmapBytesTranscoder?, bitmapPool: LruPool?) {
        kind = 8
        tertiary = gifTranscoder
        secondary = bitmapTranscoder
        primary = bitmapPool
    }

    /**
     * primary is left null, and only the filter set and formatter are stored.
     */
    constructor(filters: FilterSet?, formatter: Formatter?) {
        kind = 2
        tertiary = filters
        secondary = formatter
    }

    /**
     * tertiary starts as an empty stack of scopes. While it stays empty, putHidden writes straight
     * into the values map.
     */
    constructor(type: Class<*>?, values: Map<*, *>?) {
        kind = 4
        tertiary = ArrayList<Any?>()
        primary = type
        secondary = values
    }

    /**
     * Builds three parallel arrays of the same length, all filled with null.
     */
    constructor(size: Int) {
        kind = 18
        primary = arrayOfNulls<Array<String>>(size)
        secondary = arrayOfNulls<IntArray>(size)
        tertiary = arrayOfNulls<IntArray>(size)
    }

    /**
     * Hides a child from accessibility. It saves the child's original importance (the pending
     * value if there is one, otherwise the view's current one), then sets 4, which hides the child
     * and its descendants. The view is added to the hidden list even when it has no ViewHolder.
     */
    fun ignoreView(view: View) {
        (tertiary as ArrayList<View>).add(view)
        val builder = primary as SlideAnimationBuilder
        val child = (builder.recycler as RecyclerView).getChildViewHolder(view)
        if (child != null) {
            val pending = child.mPendingAccessibilityState
            val parent = child.itemView
            // -1 means no accessibility change is pending, so the view's live setting is the
            // original.
            if (pending != -1) {
                child.mWasImportantForAccessibilityAtStart = pending
            } else {
                val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                child.mWasImportantForAccessibilityAtStart = parent.importantForAccessibility
            }
            val recyclerView = builder.recycler as RecyclerView
            // While the RecyclerView is computing layout, the change is queued instead of being
            // applied directly.
            if (recyclerView.isComputingLayout) {
                child.mPendingAccessibilityState = 4
                recyclerView.mPendingAccessibilityImportanceChange.add(child)
            } else {
                val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                parent.importantForAccessibility = 4
            }
        }
    }

    /**
     * Example: 5 raw children with 2 hidden gives 3.
     */
    fun visibleChildCount(): Int {
        val callback = primary as SlideAnimationBuilder
        return (callback.recycler as RecyclerView).childCount - (tertiary as ArrayList<*>).size
    }

    /**
     * An out-of-range index maps to -1, and getChildAt then returns null.
     */
    fun getChildViewAt(index: Int): View? {
        val actualIndex = getChildIndex(index)
        val callback = primary as SlideAnimationBuilder
        return (callback.recycler as RecyclerView).getChildAt(actualIndex)
    }

    /**
     * Built on first access and cached in the AtomicReference. The img handler is removed and h1
     * to h6 get size multipliers from 2.0 down to 0.67. Only instances from the else branch of the
     * (type, marker) constructor have this reference.
     */
    val markdownConfig: MarkdownConfig
        get() {
            val ref = tertiary as AtomicReference<Any?>
            if (ref.get() == null) {
                val config = MarkdownConfig()
                config.tagHandlers.remove("img")
                config.register("h1", MarkdownConfig.wrap(HeadingStyle(2.0f, 0.0f)))
                config.register("h2", MarkdownConfig.wrap(HeadingStyle(1.5f, 0.0f)))
                config.register("h3", MarkdownConfig.wrap(HeadingStyle(1.17f, 0.0f)))
                config.register("h4", MarkdownConfig.wrap(HeadingStyle(1.0f, 0.0f)))
                config.register("h5", MarkdownConfig.wrap(HeadingStyle(0.83f, 0.0f)))
                config.register("h6", MarkdownConfig.wrap(HeadingStyle(0.67f, 0.0f)))
                config.callback = ConfigCallback(this)
                config.listener = ConfigListener(this)
                ref.set(config)
            }
            return ref.get() as MarkdownConfig
        }

    override fun toString(): String {
        when (kind) {
            3 -> return (secondary as Bucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
            // Prints the name, then each node value from head.next onward, as "name{a, b}".
            28 -> {
                val sb = StringBuilder(32)
                sb.append(primary as String?)
                sb.append('{')
                var node = (secondary as Trace).next as Trace?
                var sep = ""
                while (node != null) {
                    val value = node.value
                    sb.append(sep)
                    if (value != null && value.javaClass.isArray) {
                        // Wraps the value in a one-element array so deepToString expands nested
                        // arrays, then drops the outer brackets. Example: an int array 1,2 gives
                        // "[[1, 2]]", which is cut to "[1, 2]".
                        val arrayString = Arrays.deepToString(arrayOf<Any?>(value))
                        sb.append(arrayString, 1, arrayString.length - 1)
                    } else {
                        sb.append(value)
                    }
                    node = node.next as Trace?
                    sep = ", "
                }
                sb.append('}')
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    // Maps an index that skips hidden children to the raw child index
    fun getChildIndex(i: Int): Int {
        if (i < 0) return -1
        var j = i
        val total = ((primary as SlideAnimationBuilder).recycler as RecyclerView).childCount
        while (j < total) {
            val bucket = secondary as Bucket
            // k is how many visible positions remain to reach i. Jumping by k cannot overshoot,
            // because at most k of the next k raw slots are visible. If the loop runs past the
            // child count, i has no match and -1 is returned.
            val k = i - (j - bucket.countOnesBefore(j))
            if (k == 0) {
                while (bucket.get(j)) j++
                return j
            }
            j += k
        }
        return -1
    }

    /**
     * A negative index appends at the raw end. The Bucket insert shifts later bits, so it must
     * happen before addView to keep the bits aligned with the children. The adapter hears about
     * the attach only after the view is in the group.
     */
    fun addChildView(view: View, index: Int, selectable: Boolean) {
        val callback = primary as SlideAnimationBuilder
        var actual = index
        if (index < 0) actual = (callback.recycler as RecyclerView).childCount else actual = getChildIndex(index)
        (secondary as Bucket).insert(actual, selectable)
        if (selectable) ignoreView(view)
        val recyclerView = callback.recycler as RecyclerView
        recyclerView.addView(view, actual)
        val child = recyclerView.getChildViewHolder(view)
        val adapter = recyclerView.mAdapter
        if (adapter != null && child != null) adapter.onViewAttachedToWindow(child)
    }

    /**
     * Reattaches a child detached by detachChildAt. The holder must be temporarily detached or
     * removed, or the method throws. Clearing bit 0x100 undoes the flag 256 that detachChildAt
     * set.
     */
    fun attachChildView(view: View, index: Int, layoutParams: ViewGroup.LayoutParams?, remember: Boolean) {
        val callback = primary as SlideAnimationBuilder
        var actual = index
        if (index < 0) actual = (callback.recycler as RecyclerView).childCount else actual = getChildIndex(index)
        (secondary as Bucket).insert(actual, remember)
        if (remember) ignoreView(view)
        val child = (callback.recycler as RecyclerView).getChildViewHolder(view)
        val recyclerView = callback.recycler as RecyclerView
        if (child != null) {
            if (!child.isTmpDetached() && !child.isRemoved()) throw IllegalArgumentException("Called attach on a child which is not detached: " + child + recyclerView.exceptionLabel())
            child.mFlags = child.mFlags and 0x100.inv()
        }
        RecyclerView.attachViewToParent(recyclerView, view, actual, layoutParams)
    }

    /**
     * Maps the visible index, drops its Bucket bit, marks the holder with flag 256 and detaches
     * the view. Detaching an already detached, non-removed child throws. The Bucket is changed
     * before the view is looked up.
     */
    fun detachChildAt(index: Int) {
        val actual = getChildIndex(index)
        (secondary as Bucket).remove(actual)
        val callback = primary as SlideAnimationBuilder
        val recyclerView = callback.recycler as RecyclerView
        val view = recyclerView.getChildAt(actual)
        if (view != null) {
            val child = recyclerView.getChildViewHolder(view)
            if (child != null) {
                if (child.isTmpDetached() && !child.isRemoved()) throw IllegalArgumentException("called detach on an already detached child " + child + recyclerView.exceptionLabel())
                child.addFlags(256)
            }
        }
        RecyclerView.detachViewFromParent(recyclerView, actual)
    }

    /**
     * The encoder is found by the value's exact runtime class, so a subclass without its own entry
     * throws AppRuntimeException. The secondary map and the tertiary fallback go into the context
     * so nested values can be encoded.
     */
    @Throws(IOException::class)
    fun encodeTo(value: Any, os: ByteArrayOutputStream) {
        val encoder = primary as Map<Any?, Any?>
        val context = EncoderContext(os, encoder, secondary as Map<Any?, Any?>?, tertiary as ObjectEncoder?)
        val cls = value.javaClass
        val enc: Encoder? = encoder.get(cls) as ObjectEncoder?
        if (enc == null) throw AppRuntimeException("No encoder for " + cls.toString())
        enc.encode(value, context)
    }

    /**
     * Writes into the innermost scope, the last one in tertiary, when any scope is open. Otherwise
     * it writes into the top-level values map.
     */
    fun putHidden(key: Any?, value: Any?) {
        val scopes = tertiary as ArrayList<*>
        if (scopes.isEmpty()) {
            val values = secondary as MutableMap<Any?, Any?>
            values.put(key, value)
        } else {
            val scope = Lists.fromEnd(scopes, 1) as Scope
            scope.entries.put(key, value)
        }
    }

    /**
     * Streams every stored entry through filter 23, then a mapper bound to this instance, then
     * filter 24, and collects the survivors in encounter order.
     */
    fun getAllEntries(): List<*> {
        val prefs = secondary as SharedPreferences
        val map = prefs.all
        val entries = map.entries
        val str = entries.stream()
        val keys = str.filter(EntryFilter(23))
        val mapped = keys.map(EntryMapper(this, 6))
        val filtered = mapped.filter(EntryFilter(24))
        val list = filtered.collect(Collectors.toList())
        return list
    }

    /**
     * A still-pending dispatch is run synchronously first, so an earlier event is delivered before
     * the new one is posted. Posting at the front of the queue puts the new event ahead of work
     * already queued.
     */
    fun onDestroy(event: Lifecycle.Event) {
        val pending = tertiary as DispatchRunnable?
        pending?.run()
        val dispatch = DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = dispatch
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(dispatch)
    }

    /**
     * Walks the metadata trie code point by code point and reports up to cp emoji sequences to the
     * callback. With onlyColor false, a sequence is reported only if the system has no glyph for
     * it. The callback stops the scan by returning false, and its result is returned.
     */
    fun segmentEmoji(source: CharSequence, start: Int, end: Int, cp: Int, onlyColor: Boolean, contextEmoji: EmojiProcessCallback): Any? {
        val machine = ProcessorStateMachine((secondary as MetadataRepo).rootNode as EmojiNode, false, null)
        var index = start
        // start must be a valid index into source even when start equals end, because the first
        // code point is read before the loop test.
        var codePoint = Character.codePointAt(source, index)
        var found = 0
        var keepGoing = true
        var segmentStart = index
        while (index < end && found < cp && keepGoing) {
            val children: SparseArray<*>? = machine.currentNode.children
            val next: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
            // 1 = restart after the segment start, 2 = advance, 3 = emit the flushed emoji
            val action: Int
            // State 2 means a match is in progress.
            if (machine.state != 2) {
                if (next == null) {
                    machine.reset()
                    action = 1
                } else {
                    machine.state = 2
                    machine.currentNode = next
                    machine.currentDepth = 1
                    action = 2
                }
            } else if (next != null) {
                machine.currentNode = next
                machine.currentDepth++
                action = 2
            } else if (codePoint == 65038) {
                machine.reset()
                action = 1
            } else if (codePoint != 65039) {
                val current = machine.currentNode
                // A node with a rasterizer ends a complete emoji. A single code point counts only
                // when isEmojiStyle holds, while longer matches always count.
                if (current.rasterizer != null) {
                    if (machine.currentDepth == 1) {
                        if (!machine.isEmojiStyle()) {
                            machine.reset()
                            action = 1
                        } else {
                            machine.flushNode = machine.currentNode
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.flushNode = current
                        machine.reset()
                        action = 3
                    }
                } else {
                    machine.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            machine.lastCodePoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    // continue skips the segmentStart update below, so segmentStart keeps marking
                    // where the current match began.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(source, index)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // Action 3 does not advance index, so the code point that ended the match is
                // looked at again from the root on the next pass.
                if (onlyColor || !hasGlyph(source, segmentStart, index, machine.flushNode.rasterizer)) {
                    keepGoing = contextEmoji.handleEmoji(source, segmentStart, index, machine.flushNode.rasterizer)
                    found++
                }
            } else {
                // After a failed match the scan restarts one code point past segmentStart.
                // Example: a surrogate pair at 0 restarts at 2.
                index = Character.charCount(Character.codePointAt(source, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(source, index)
                }
            }
            segmentStart = index
        }
        // A match still in progress when the input ends is reported under the same conditions as
        // one flushed inside the loop.
        if (machine.state == 2 && machine.currentNode.rasterizer != null && (machine.currentDepth > 1 || machine.isEmojiStyle()) && found < cp && keepGoing && (onlyColor || !hasGlyph(source, segmentStart, index, machine.currentNode.rasterizer))) {
            contextEmoji.handleEmoji(source, segmentStart, index, machine.currentNode.rasterizer)
        }
        return contextEmoji.getResult()
    }

    private fun resetFirst() {}
    private fun resetSecond() {}

    /**
     * The low two bits of cacheFlags cache the answer, so the glyph check runs once per
     * rasterizer. Bit 4 is kept when the cache is written, and only a cached 2 returns true.
     */
    fun hasGlyph(source: CharSequence, start: Int, end: Int, contextEmoji: EmojiRasterizer): Boolean {
        var result = true
        // The low two bits cache the answer: 1 = no glyph, 2 = has glyph
        if ((contextEmoji.cacheFlags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val item = contextEmoji.getMetadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            val defaultChecker = checker as DefaultGlyphChecker
            val cache = DefaultGlyphChecker.builderCache
            // A builder is made the first time and then reused, cleared before each use.
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(source[index])
                index++
            }
            val paint: TextPaint = defaultChecker.textPaint
            val text = builder.toString()
            val marker = PaintInit.marker
            val glyphFound = PaintSupport.hasGlyph(paint, text)
            val keptFlags = contextEmoji.cacheFlags and 4
            contextEmoji.cacheFlags = if (glyphFound) keptFlags or 2 else keptFlags or 1
        }
        return if ((contextEmoji.cacheFlags and 3) != 2) false else result
    }

    /**
     * Does nothing unless the view was in the hidden list. It restores the saved importance,
     * deferring the change during layout just as ignoreView does, and then resets the saved value
     * to 0.
     */
    fun unignoreView(view: View) {
        if ((tertiary as ArrayList<View>).remove(view)) {
            val callback = primary as SlideAnimationBuilder
            val child = (callback.recycler as RecyclerView).getChildViewHolder(view)
            if (child != null) {
                val orig = child.mWasImportantForAccessibilityAtStart
                val recyclerView = callback.recycler as RecyclerView
                if (recyclerView.isComputingLayout) {
                    child.mPendingAccessibilityState = orig
                    recyclerView.mPendingAccessibilityImportanceChange.add(child)
                } else {
                    val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                    child.itemView.importantForAccessibility = orig
                }
                child.mWasImportantForAccessibilityAtStart = 0
            }
        }
    }

    /**
     * Stored values are read as strings. SharedPreferences.getString throws ClassCastException if
     * the key holds another type.
     */
    fun getPreference(key: String?): Credential {
        val p = secondary as SharedPreferences
        return if (p.contains(key)) {
            Credential(this, key, p.getString(key, null))
        } else {
            Credential(this, key)
        }
    }

    /**
     * Linear search of the hidden list.
     */
    fun isHiddenView(view: View): Boolean {
        return (tertiary as ArrayList<View>).contains(view)
    }

    /**
     * Uses a raw index with no mapping past hidden children, unlike getChildViewAt.
     */
    fun getChildAtIndex(index: Int): View? {
        val callback = primary as SlideAnimationBuilder
        return (callback.recycler as RecyclerView).getChildAt(index)
    }

    /**
     * The raw count, including hidden children.
     */
    fun getChildCount2(): Int {
        val callback = primary as SlideAnimationBuilder
        return (callback.recycler as RecyclerView).childCount
    }

    /**
     * Returns the cached model when it is already an instance of the requested class. Otherwise it
     * creates one with extras that copy tertiary plus the key. An AbstractMethodError from a
     * factory without the extras overload falls through to the one-argument create. A model
     * replaced under the same key is cleared.
     */
    fun getViewModel(viewModelClass: ClassReference, key: String): ViewModel {
        val vmStore = primary as ViewModelStore
        val map = vmStore.map
        val existing = map.get(key)
        if (viewModelClass.isInstance(existing)) {
            return existing as ViewModel
        }
        val creationExtras = MutableExtras(tertiary as DataHolder)
        val keyToken = ViewModelKey.KEY
        (creationExtras.map as LinkedHashMap<Any?, Any?>).put(keyToken, key)
        val factory = secondary as ViewModelProvider.Factory
        val candidate: ViewModel = try {
            factory.create(viewModelClass.java, creationExtras)
        } catch (e1: AbstractMethodError) {
            try {
                factory.create(viewModelClass.java, creationExtras)
            } catch (e2: AbstractMethodError) {
                factory.create(viewModelClass.java)
            }
        }
        val previous = map.put(key, candidate)
        previous?.clear()
        return candidate
    }

    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            10 -> {
                // The buffer is rewound so decoding starts at position 0, even after a parser has
                // read it.
                val buffer = ByteBuffers.rewind(primary as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor((tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options)
        }
    }

    /**
     * Keeps the upstream disposable in the shared container, so disposing before delivery also
     * disposes upstream. onSuccess and onError later replace it with their scheduled task.
     */
    override fun onSubscribe(disposable: Disposable) {
        val sequential = primary as SequentialDisposable
        DisposableHelper.replace(sequential, disposable)
    }

    /**
     * A Poolable is marked released and then reset before the inner pool decides. The reset
     * happens even when the pool rejects the item.
     */
    override fun release(item: Any?): Boolean {
        if (item is Poolable) {
            item.getVerifier().isReleased = true
        }
        (secondary as Resetter).reset(item)
        return (tertiary as Pool).release(item)
    }

    /**
     * The content-info role returns null here, the permission calls do nothing, and the URIs and
     * description come straight from the slots.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun requestPermission() {
        val currentKind = kind
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    /**
     * The slot layouts differ: kind 10 keeps the array pool in tertiary, while the descriptor role
     * keeps it in primary. The first parser that returns something other than -1 wins.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        when (kind) {
            10 -> {
                val buffer = ByteBuffers.rewind(primary as ByteBuffer)
                val arrayPool = tertiary as ArrayPool
                val noOrientation = -1
                if (buffer != null) {
                    val parsers = secondary as List<*>
                    val size = parsers.size
                    for (i in 0 until size) {
                        val parser = parsers[i] as HeaderParser
                        val orientation = try {
                            parser.getBufferOrientation(buffer, arrayPool)
                        } finally {
                            // Rewinding in finally means the next parser starts at position 0 even
                            // when this one throws.
                            ByteBuffers.rewind(buffer)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return noOrientation
                }
                return noOrientation
            }
            else -> {
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = primary as ArrayPool
                val parsers = secondary as ArrayList<*>
                val size = parsers.size
                var i = 0
                while (i < size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedImageStream? = null
                    val orientation = try {
                        // Each parser gets a new stream over a freshly rewound descriptor. On
                        // failure the stream is released and the descriptor rewound before the
                        // exception is rethrown.
                        stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        parser.getStreamOrientation(stream, arrayPool)
                    } catch (e1: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e1
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (orientation != -1) {
                        return orientation
                    }
                    i++
                }
                return -1
            }
        }
    }

    /**
     * Resolves all three providers and builds a new SchemaManager on every call.
     */
    override fun get(): Any {
        val context = (primary as Provider).get() as Context
        val name = (secondary as Provider).get() as String
        val version = (tertiary as Provider).get() as Int
        return SchemaManager(context, name, version)
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun releasePermission() {}

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * UNKNOWN means "try the next parser". It is returned only when no parser recognises the data.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        when (kind) {
            10 -> {
                val buffer = ByteBuffers.rewind(primary as ByteBuffer)
                return ImageTypeResolver.getType(secondary as List<*>, buffer)
            }
            else -> {
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = primary as ArrayPool
                val parsers = secondary as List<*>
                val size = parsers.size
                var i = 0
                while (i < size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedImageStream? = null
                    val type = try {
                        stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        parser.getStreamType(stream)
                    } catch (e1: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e1
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                    i++
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * The bitmap from a BitmapDrawable is wrapped in a pooled BitmapResource for the bitmap
     * transcoder. A GifDrawable is passed on unchanged. Any other drawable, or null, gives null.
     */
    override fun transcode(resource: Resource, options: Options): Resource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = BitmapResource.obtain(primary as BitmapPool, bitmap)
            return (secondary as ResourceTranscoder).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Falls back to the factory when the inner pool is empty. Level 2 is Log.VERBOSE, so the
     * creation message appears only when that tag is verbose-loggable. The item is then marked not
     * released.
     */
    override fun acquire(): Any? {
        var item = (tertiary as Pool).acquire()
        if (item == null) {
            val created = (primary as Factory).create()
            item = created
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
        }
        if (item is Poolable) {
            item.getVerifier().isReleased = false
        }
        return item
    }

    /**
     * The pending map is changed under its own lock. cancel(false) stops the timeout without
     * interrupting it if it is already running.
     */
    override fun onComplete(task: Task) {
        val tracker = primary as RequestTracker
        val requestKey = secondary as String?
        val timeout: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(tracker.pending) {
            tracker.pending.remove(requestKey)
        }
        timeout.cancel(false)
    }

    override fun onError(error: Throwable) {
        val delay = tertiary as SingleDelay
        // The error is delayed only when delayError is set. Otherwise it is scheduled with zero
        // delay. Storing the task in the container lets a dispose cancel the delivery.
        val scheduled = delay.scheduler.scheduleDirect(ErrorRunnable(this, 9, error), if (delay.delayError) delay.time else 0L, delay.unit)
        val sequential = primary as SequentialDisposable
        DisposableHelper.replace(sequential, scheduled)
    }

    override fun onSuccess(value: Any) {
        val delay = tertiary as SingleDelay
        // Success is always delayed by the configured time.
        val scheduled = delay.scheduler.scheduleDirect(SuccessRunnable(this, 8, value), delay.time, delay.unit)
        val sequential = primary as SequentialDisposable
        DisposableHelper.replace(sequential, scheduled)
    }
}
