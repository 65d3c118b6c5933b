package unnamed

import android.content.res.Resources
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.recyclerview.widget.RecyclerView

import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory

import id.velritec.app.MainActivity

import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

/**
 * One object serves many interfaces. Each method casts delegate to the type it needs, so a method
 * called on an instance whose kind set a different delegate throws ClassCastException.
 */
class MultiTypeDelegate(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?
) : ha2, 
    i54, 
    oi3, 
    MediaCodecBufferEnqueuer, 
    ViewBoundsCallback, 
    zi5, 
    Flow, 
    FusibleFlow, 
    EnqueuerLifecycle, 
    wt3, 
    je5, 
    wv5,
    uk3
{
    // The flag is ignored and delegate stays null.
    constructor(
        kind: Int,
        flag: Boolean
    ) : this(kind, null)


    // Kinds 19, 24, 27 and 29 get their own delegate. Every other kind falls back to cq2.r().
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            19 -> delegate = DeviceQuirks.a().b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            24 -> delegate = x14(20)
            27 -> delegate = tj7(11)
            29 -> delegate = CompletableTask()
            else -> delegate = cq2.r()
        }
    }

    // API 31 and above uses SplashScreenImpl31, older versions use SplashScreenImpl. H() runs before the instance is stored.
    constructor(activity: MainActivity) : this(25, null) {
        val instance: SplashScreenImpl = if (Build.VERSION.SDK_INT >= 31) {
            SplashScreenImpl31(activity)
        } else {
            SplashScreenImpl(activity)
        }
        instance.H()
        delegate = instance
    }

    // Both arguments go through k27.c, but only the executor factory is kept as the delegate.
    constructor(executorFactory: JavaScriptExecutorFactory, jSBundleLoader: JSBundleLoader) : this(14, null) {
        k27.c(executorFactory)
        delegate = executorFactory
        k27.c(jSBundleLoader)
    }


    companion object {
        @JvmField
        var INSTANCE: MultiTypeDelegate? = null
    }


    override fun a(any: Any?, value: Any?): Any? {
        return (delegate as w82).apply_3(value)
    }

    override fun b(bundle: Bundle?) {
        (delegate as wg4).resolve(bundle)
    }

    override fun c(void: Any?) {
        
    }

    override fun d(bundle: Bundle?) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    override fun e(i: Int, info: CryptoInfo, j: Long, i2: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(i, 0, info.i, j, i2)
    }

    // Left edge minus the inset and the left margin, e.g. left 100, inset 8, margin 4 gives 88.
    override fun f(view: View): Int {
        val layoutParams = view.layoutParams as nz4
        return view.getLeft() - (view.layoutParams as nz4).b.left - layoutParams.leftMargin
    }

    override fun flush() {
        
    }

    // This blocks the calling thread until the action has run on the main thread, then shuts down
    // the provider's CameraX.
    override fun g(exception: Throwable?) {
        val provider = delegate as ProcessCameraProvider
        val action = UnbindAllTask(22, provider)
        if (Threads.b()) {
            action.run()
        } else {
            val latch = CountDownLatch(1)
            jf8.g("Unable to post to main thread", Handler(Looper.getMainLooper()).post(CountDownRunnable(action, 11, latch)))
            try {
                // This waits at most 30 seconds. A timeout throws, and an interrupt is rethrown
                // wrapped by InterruptedRuntimeException.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (ex: InterruptedException) {
                throw InterruptedRuntimeException(ex as Throwable)
            }
        }
        val cameraX = provider.d as CameraX?
        val shutdownFuture: ListenableFuture
        if (cameraX != null) {
            val config = cameraX.n
            ExecutorTasks.n(config.n, ReleaseCamerasTask(1, provider))
            val cameraX2 = provider.d as CameraX
            val lock: Any = cameraX2.b as Any
            //monitor lock
            synchronized(lock) {
                // Messages posted with the "retry_token" token are removed under the same lock as
                // the state change.
                cameraX2.e.removeCallbacksAndMessages("retry_token")
                // State 0 goes straight to 5 with Futures.X. State 1 throws. States 2 and 3 move to 5
                // and start a new shutdown future. Any other state returns the future already
                // stored in q.
                val state = CameraXStates.v(cameraX2.p)
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        cameraX2.p = 5
                        CameraX.a(cameraX2.r)
                        cameraX2.q = CallbackToFutureAdapter.a(ShutdownResolver(
                            9,
                            cameraX2
                        ))
                    }
                    shutdownFuture = cameraX2.q
                } else {
                    cameraX2.p = 5
                    shutdownFuture = Futures.X
                }
            }
        } else {
            shutdownFuture = Futures.X
        }
        //monitor lock
        synchronized(provider.a) {
            provider.b = null
            provider.c = shutdownFuture
            (provider.g as HashMap<*, *>).clear()
            (provider.h as HashSet<*>).clear()
        }
        // This is called only after provider.a has been released.
        provider.g(null, null)
    }

    override fun h(i: Int, i2: Int, j: Long, i3: Int) {
        (delegate as MediaCodec).queueInputBuffer(i, 0, i2, j, i3)
    }

    override fun i(): Int {
        return (delegate as mz4).E()
    }

    override fun j() {
        
    }

    override fun k(e: Exception?) {
        (delegate as AbstractCompletion).resumeWith(null)
    }

    override fun l(context: bw0, capacity: Int, onBufferOverflow: BufferOverflow): Flow {
        return SharedFlows.c(this, context, capacity, onBufferOverflow)
    }

    // initialize=false keeps static initializers from running. A missing class gives null, not an
    // exception.
    fun m(str: String): LookupResult? {
        val classLoader = delegate as ClassLoader
        var cls: Class<*>? = null
        try {
            cls = Class.forName(str, false, classLoader)
        } catch (unused: ClassNotFoundException) {
        }
        if (cls != null) {
            val resolved = ReflectJavaClasses.a(cls)
            if (resolved != null) {
                return LookupResult(7, resolved)
            }
        }
        return null
    }

    override fun m0(multiFactory: jw3): vt3 {
        return pi(delegate as Resources?, nc6.b)
    }

    override fun n(): Int {
        val layoutManager = delegate as mz4
        return layoutManager.n - layoutManager.F()
    }

    fun o(holder: b05, preInfo: ai?, postInfo: ai?) {
        val recyclerView = delegate as RecyclerView
        holder.n(false)
        val animator = recyclerView.P0 as z41
        val started: Boolean
        // If preInfo is non-null, postInfo must be non-null, or the !! throws.
        if (preInfo != null && (preInfo.a != postInfo!!.a || preInfo.b != postInfo.b)) {
            started = animator.g(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b)
        } else {
            // No movement to animate: fade the view in instead
            animator.l(holder)
            holder.a.setAlpha(0.0f)
            animator.i.add(holder)
            started = true
        }
        if (started) {
            // T() is called only when the animator reports it took the holder.
            recyclerView.T()
        }
    }

    override fun onFailure(call: l50?, throwable: IOException?) {
        (delegate as ResponseHandler).l(throwable)
    }

    override fun onResponse(call: l50?, response: z55?) {
        (delegate as ResponseHandler).k(response)
    }

    override suspend fun p(collector: FlowCollector) {
        when(kind) {
            15 -> (delegate as SharedFlowImpl).p(collector)
            else -> {
                // Runs the block through a safe collector and releases it afterwards
                val safeCollector = SafeCollector(collector, coroutineContext)
                // releaseIntercepted runs even if the block throws or is cancelled.
                try {
                    (delegate as suspend FlowCollector.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    fun q(holder: b05, preInfo: ai, postInfo: ai?) {
        val recyclerView = delegate as RecyclerView
        recyclerView.i0.m(holder)
        recyclerView.f(holder)
        holder.n(false)
        val animator = recyclerView.P0 as z41
        val oldLeft = preInfo.a
        val oldTop = preInfo.b
        val itemView: View = holder.a
        // With no postInfo, the view's current position is the target.
        val newLeft = if (postInfo == null) itemView.getLeft() else postInfo.a
        val newTop = if (postInfo == null) itemView.getTop() else postInfo.b
        val started: Boolean
        // The view is laid out at the target before animating from the old position. Holders where
        // h() is true never move.
        if (!holder.h() && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop)
            started = animator.g(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.l(holder)
            animator.h.add(holder)
            started = true
        }
        if (started) {
            recyclerView.T()
        }
    }

    // Nested classes resolve recursively through their declaring class's scope. Top-level classes
    // resolve through their package fragment. An unresolved class gives null.
    fun r(klass: ReflectJavaClass): ClassDescriptor? {
        val fqName = klass.c()
        val declaringClass = klass.a.getDeclaringClass()
        val outerClass: ReflectJavaClass? = if (declaringClass != null) {
            ReflectJavaClass(declaringClass)
        } else {
            null
        }
        if (outerClass != null) {
            // Nested class: look it up in the scope of its outer class
            val outerDescriptor = r(outerClass)
            val scope = outerDescriptor?.N()
            val classifier = scope?.e(klass.e(), NoLookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            val packageFragment = io0.A(jo0.d((delegate as PackageFragmentProvider).c(fqName.b()))) as PackageFragmentDescriptor?
            if (packageFragment != null) {
                val packageScope = packageFragment.m0.d
                return packageScope.v(klass.e(), klass)
            }
        }
        return null
    }

    // The error is set only once. Waiters on task.a are woken. A second call reaches ub5.p
    // instead.
    fun s(e: Exception?) {
        val task = delegate as CompletableTask
        synchronized(task.a) {
            if (!task.b) {
                task.b = true
                task.e = e
                (task.a as java.lang.Object).notifyAll()
                task.e()
                return
            }
        }
        ub5.p("Cannot set the error on a completed task.")
    }

    override fun shutdown() {
        
    }

    override fun start() {
        
    }

    override fun w(i: Int): View? {
        return (delegate as mz4).u(i)
    }

    // Right edge plus the inset and the right margin, e.g. right 300, inset 8, margin 4 gives 312.
    override fun y(view: View): Int {
        val layoutParams = view.layoutParams as nz4
        return view.getRight() + (view.layoutParams as nz4).b.right + layoutParams.rightMargin
    }
}
