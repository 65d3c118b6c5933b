/*
 * Each method casts the untyped delegate to the type it needs, so one class can serve many
 * unrelated interfaces. A media codec backs the buffer-queueing calls, a
 * RecyclerView.LayoutManager backs the child and parent bound calls, a RecyclerView backs the two
 * item animations, a ProcessCameraProvider backs g, and a CompletableTask backs setException. The
 * constructors pick the delegate, either from kind or from the argument they receive. Calling a
 * method whose cast does not match the stored delegate throws ClassCastException. collect is the
 * only method that branches on kind itself, and delegate is the only instance state every method
 * shares.
 */
package unnamed

import android.content.res.Resources
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory

import id.velritec.app.MainActivity

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The primary constructor stores null as the delegate; each secondary constructor except the
 * (kind, flag) one then replaces it, so the kind passed in fixes which interface methods can work.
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
    ModelLoaderFactory, 
    Callback,
    uk3
{
    constructor(
        kind: Int,
        flag: Boolean
    ) : this(kind, null)


    // Kind 19 may store null, because the quirk lookup is cast to a nullable type; kind 29 stores
    // the fresh CompletableTask that setException later completes. Any other kind not listed, for
    // example 0, takes the last branch.
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            19 -> delegate = DeviceQuirks.getInstance().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            24 -> delegate = x14(20)
            27 -> delegate = tj7(11)
            29 -> delegate = CompletableTask()
            else -> delegate = cq2.r()
        }
    }

    // API 31 and above uses SplashScreenImpl31, older versions use SplashScreenImpl. install() runs
    // before the instance is stored.
    constructor(activity: MainActivity) : this(25, null) {
        val instance: SplashScreenImpl = if (Build.VERSION.SDK_INT >= 31) {
            SplashScreenImpl31(activity)
        } else {
            SplashScreenImpl(activity)
        }
        instance.install()
        delegate = instance
    }

    // Both arguments go through Preconditions.checkNotNull, but only the executor factory is kept as
    // the delegate.
    constructor(executorFactory: JavaScriptExecutorFactory, jSBundleLoader: JSBundleLoader) : this(14, null) {
        Preconditions.checkNotNull(executorFactory)
        delegate = executorFactory
        Preconditions.checkNotNull(jSBundleLoader)
    }


    companion object {
        @JvmField
        var INSTANCE: MultiTypeDelegate? = null
    }


    // The first argument is ignored and only the second one reaches the delegate's apply.
    override fun a(any: Any?, value: Any?): Any? {
        return (delegate as w82).apply(value)
    }

    // The bundle is handed to the promise as is, including when it is null.
    override fun b(bundle: Bundle?) {
        (delegate as Promise).resolve(bundle)
    }

    override fun c(value: Any?) {
        
    }

    override fun setParameters(bundle: Bundle?) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    // The offset passed to the codec is always 0, and the wrapper's framework CryptoInfo is what
    // the codec receives.
    override fun queueSecureInputBuffer(index: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    // The start includes the decoration inset and the margin, for example left 40, inset 8 and
    // margin 4 give 28.
    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return view.getLeft() - layoutParams.mDecorInsets.left - layoutParams.leftMargin
    }

    override fun flush() {
        
    }

    // This blocks the calling thread until the action has run on the main thread, then shuts down
    // the provider's CameraX.
    override fun g(exception: Throwable?) {
        // Use cases are unbound on the main thread first; only then is the CameraX instance shut
        // down and the provider's caches cleared.
        val provider = delegate as ProcessCameraProvider
        val action = UnbindAllTask(22, provider)
        if (Threads.isMainThread()) {
            action.run()
        } else {
            val latch = CountDownLatch(1)
            // checkState throws with the given message when post returns false, so the await below
            // never waits on a runnable that was not queued.
            Preconditions.checkState("Unable to post to main thread", Handler(Looper.getMainLooper()).post(CountDownRunnable(action, 11, latch)))
            try {
                // This waits at most 30 seconds. A timeout throws, and an interrupt is rethrown
                // wrapped by InterruptedRuntimeException.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (ex: InterruptedException) {
                throw InterruptedRuntimeException(ex)
            }
        }
        val cameraX = provider.cameraX
        val shutdownFuture: ListenableFuture
        if (cameraX != null) {
            // Camera release is handed to the camera executor and is not waited on here.
            ExecutorTasks.execute(cameraX.config.cameraExecutor, ReleaseCamerasTask(1, provider))
            synchronized(cameraX.lock) {
                // Callbacks posted with the retry token are dropped before the state changes, so a
                // pending initialization retry cannot run after shutdown starts.
                cameraX.handler.removeCallbacksAndMessages("retry_token")
                // State 0 goes straight to 5 with Futures.IMMEDIATE_NULL. State 1 throws. States 2 and
                // 3 move to 5 and start a new shutdown future. Any other state returns the future
                // already stored in shutdownFuture.
                val state = CameraXStates.ordinal(cameraX.state)
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        cameraX.state = 5
                        CameraX.cancelInitialization(cameraX.initFuture)
                        cameraX.shutdownFuture = CallbackToFutureAdapter.getFuture(ShutdownResolver(
                            9,
                            cameraX
                        ))
                    }
                    // For states 2 and 3 this is the future created just above.
                    shutdownFuture = cameraX.shutdownFuture
                } else {
                    cameraX.state = 5
                    shutdownFuture = Futures.IMMEDIATE_NULL
                }
            }
        } else {
            // With no CameraX instance, shutdown counts as already finished.
            shutdownFuture = Futures.IMMEDIATE_NULL
        }
        // All four provider fields are reset inside one lock, so a thread holding provider.lock
        // never sees a half-cleared provider.
        synchronized(provider.lock) {
            provider.configProvider = null
            provider.shutdownFuture = shutdownFuture
            provider.cameraInfoMap.clear()
            provider.configuredCameraIds.clear()
        }
        // This is called only after provider.lock has been released.
        provider.setCameraX(null, null)
    }

    // With the offset fixed at 0, size counts bytes from the start of the buffer at index.
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    // Together with getParentEnd this gives the horizontal span children are measured against.
    override fun getParentStart(): Int {
        return (delegate as RecyclerView.LayoutManager).getPaddingLeft()
    }

    override fun j() {
        
    }

    // The exception is ignored, and the completion is resumed with null in every case.
    override fun k(e: Exception?) {
        (delegate as AbstractCompletion).resumeWith(null)
    }

    // Fusion is delegated to the shared-flow helper, with this wrapper as the upstream flow.
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow {
        return SharedFlows.fuseSharedFlow(this, context, capacity, onBufferOverflow)
    }

    // The class is loaded without being initialized, through the delegate ClassLoader. A missing
    // class gives null instead of an exception, and so does a class for which
    // ReflectJavaClasses.create returns null.
    fun findClass(className: String): LookupResult? {
        val classLoader = delegate as ClassLoader
        var cls: Class<*>? = null
        try {
            cls = Class.forName(className, false, classLoader)
        } catch (unused: ClassNotFoundException) {
        }
        if (cls != null) {
            val resolved = ReflectJavaClasses.create(cls)
            if (resolved != null) {
                return LookupResult(7, resolved)
            }
        }
        return null
    }

    // The Resources cast is nullable, so a null delegate reaches ResourceLoader unchanged.
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader {
        return ResourceLoader(delegate as Resources?, UnitModelLoader.INSTANCE)
    }

    // For example, a width of 1080 with right padding 16 gives 1064.
    override fun getParentEnd(): Int {
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutManager.mWidth - layoutManager.getPaddingRight()
    }

    fun animateAppearance(holder: RecyclerView.ViewHolder, preInfo: ItemHolderInfo?, postInfo: ItemHolderInfo?) {
        val recyclerView = delegate as RecyclerView
        holder.setIsRecyclable(false)
        val animator = recyclerView.mItemAnimator as DefaultItemAnimator
        val started: Boolean
        // postInfo is dereferenced only when preInfo exists. For example, pre (0,100) and post
        // (0,200) differ in top, so a move from 100 to 200 is requested.
        if (preInfo != null && (preInfo.left != postInfo!!.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            // No movement to animate: fade the view in instead
            animator.resetAnimation(holder)
            holder.itemView.setAlpha(0.0f)
            // The queued addition runs later, from the animation runner posted below.
            animator.mPendingAdditions.add(holder)
            started = true
        }
        if (started) {
            // postAnimationRunner() is called only when the animator reports it took the holder.
            recyclerView.postAnimationRunner()
        }
    }

    // The Call is dropped; only the IOException reaches the handler.
    override fun onFailure(call: Call, throwable: IOException) {
        (delegate as ResponseHandler).onFailure(throwable)
    }

    // The Call is dropped; only the response reaches the handler.
    override fun onResponse(call: Call, response: Response) {
        (delegate as ResponseHandler).onResponse(response)
    }

    // Kind 15 treats the delegate as a SharedFlowImpl; any other kind treats it as a suspend block
    // with FlowCollector as its receiver.
    override suspend fun collect(collector: FlowCollector) {
        when(kind) {
            15 -> (delegate as SharedFlowImpl).collect(collector)
            else -> {
                // Runs the block through a safe collector and releases it afterwards
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend FlowCollector.() -> Unit).invoke(safeCollector)
                } finally {
                    // The release is in finally, so it also runs when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    fun animateDisappearance(holder: RecyclerView.ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo?) {
        val recyclerView = delegate as RecyclerView
        // Unscrapping and adding the holder as an animating view keeps it attached while it
        // animates out.
        recyclerView.mRecycler.unscrapView(holder)
        recyclerView.addAnimatingView(holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.mItemAnimator as DefaultItemAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val itemView: View = holder.itemView
        // Without post-layout info, the view's current position is the target, so an unmoved view
        // is faded out.
        val newLeft = if (postInfo == null) itemView.getLeft() else postInfo.left
        val newTop = if (postInfo == null) itemView.getTop() else postInfo.top
        val started: Boolean
        // The view is laid out at the target before animating from the old position. Holders where
        // shouldIgnore() is true never move.
        if (!holder.shouldIgnore() && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop)
            started = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.resetAnimation(holder)
            // The holder is queued for the removal animation instead of being moved.
            animator.mPendingRemovals.add(holder)
            started = true
        }
        if (started) {
            recyclerView.postAnimationRunner()
        }
    }

    // The lookup works outward. A nested class A.B resolves A first and then looks B up among A's
    // member classifiers. A top-level class is looked up in the first package fragment of its
    // parent package.
    fun resolveClass(klass: ReflectJavaClass): ClassDescriptor? {
        val fqName = klass.getFqName()
        val declaringClass = klass.klass.getDeclaringClass()
        val outerClass: ReflectJavaClass? = if (declaringClass != null) {
            ReflectJavaClass(declaringClass)
        } else {
            null
        }
        if (outerClass != null) {
            // Nested class: look it up in the scope of its outer class
            val outerDescriptor = resolveClass(outerClass)
            val scope = outerDescriptor?.getMemberScope()
            val classifier = scope?.getContributedClassifier(klass.getName(), NoLookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            // Only the first fragment is used; when there is none, the method returns null.
            val packageFragment = (delegate as PackageFragmentProvider).getPackageFragments(fqName.parentName()).firstOrNull()
            if (packageFragment != null) {
                val packageScope = packageFragment.memberScope.javaScope
                return packageScope.findClassifierByJavaClass(klass.getName(), klass)
            }
        }
        return null
    }

    // The error is set only once. Waiters on task.lock are woken. A second call throws
    // IllegalStateException instead.
    fun setException(e: Exception?) {
        val task = delegate as CompletableTask
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.exception = e
                (task.lock as java.lang.Object).notifyAll()
                // Listeners are notified while task.lock is still held.
                task.notifyListeners()
                return
            }
        }
        error("Cannot set the error on a completed task.")
    }

    override fun shutdown() {
        
    }

    override fun start() {
        
    }

    override fun getChildAt(index: Int): View? {
        return (delegate as RecyclerView.LayoutManager).getChildAt(index)
    }

    // The end includes the decoration inset and the margin, for example right 200, inset 8 and
    // margin 4 give 212.
    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return view.getRight() + layoutParams.mDecorInsets.right + layoutParams.rightMargin
    }
}
