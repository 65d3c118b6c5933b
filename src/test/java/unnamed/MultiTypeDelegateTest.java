/*
 * Robolectric tests for MultiTypeDelegate, which is built from a kind number and a target and
 * forwards calls to that target: codec buffers, RecyclerView layout metrics, camera provider
 * shutdown, class lookup and resolution, item animations, HTTP call results, flow collection, task
 * errors and a few single-call hand-offs. The one-argument and two-object constructors instead
 * pick a delegate object, which kindsAndConstructors checks by identity or type. Tests record
 * callback arguments in the seen list so order can be asserted; each test gets a fresh list.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import id.velritec.app.MainActivity;
import id.velritec.app.R;
import java.io.IOException;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeDelegateTest {
    /**
     * Set only by Lazy's static initializer, so it stays false unless something initializes Lazy.
     */
    static boolean initialized;

    /**
     * Referring to Lazy.class does not run this block; only initialization does, which is what
     * findsClassWithoutInitializing relies on.
     */
    static class Lazy {
        static {
            initialized = true;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    /**
     * A continuation with an empty context that ignores its result, passed where collect needs a
     * caller continuation.
     */
    private final Continuation<Object> done = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) {}
    };

    @Test
    public void startsWithPostSplashTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getThemeResId is not public, so it is called by reflection to read the theme the
        // activity holds after setup.
        assertEquals(R.style.Theme_App_PostSplash, (int) ReflectionHelpers.callInstanceMethod(activity, "getThemeResId"));
        assertTrue(new MultiTypeDelegate(activity).delegate instanceof SplashScreenImpl31);
    }

    @Test
    public void kindsAndConstructors() {
        var quirk = new ExtraCroppingQuirk();
        // A registered ExtraCroppingQuirk becomes the delegate for kind 19; the quirk list is
        // cleared right after so later constructions do not see it.
        DeviceQuirks.getInstance().quirks.add(quirk);
        assertSame(quirk, new MultiTypeDelegate(19).delegate);
        DeviceQuirks.getInstance().quirks.clear();
        // The test expects the delegate for 24 to be an x14 with a equal to 20, for 27 a tj7 with
        // a equal to 11, and for 3 the object cq2.r() returns.
        assertEquals(20, ((x14) new MultiTypeDelegate(24).delegate).a);
        assertEquals(11, ((tj7) new MultiTypeDelegate(27).delegate).a);
        assertTrue(new MultiTypeDelegate(29).delegate instanceof CompletableTask);
        assertSame(cq2.r(), new MultiTypeDelegate(3).delegate);
        var factory = new JavaScriptExecutorFactory() {};
        assertSame(factory, new MultiTypeDelegate(factory, new JSBundleLoader() {}).delegate);
        // A null bundle loader is rejected with NullPointerException instead of being stored.
        assertThrows(NullPointerException.class, () -> new MultiTypeDelegate(factory, null));
    }

    @Test
    public void codecCalls() throws IOException {
        // Registers a fake raw-audio decoder with 8-byte buffers that copies input to output, so a
        // queued input buffer shows up as output.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        var codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        var d = new MultiTypeDelegate(0, codec);
        d.setParameters(new Bundle());
        // The presentation time 7 given here has to reach the output BufferInfo, which shows that
        // the delegate forwards the timestamp.
        d.queueInputBuffer(codec.dequeueInputBuffer(0), 4, 7L, 0);
        var info = new MediaCodec.BufferInfo();
        // The second dequeue runs only when the first returns a negative index.
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0 || codec.dequeueOutputBuffer(info, 0) >= 0);
        assertEquals(7L, info.presentationTimeUs);
        d.queueSecureInputBuffer(codec.dequeueInputBuffer(0), new CryptoInfo(), 9L, 0);
    }

    @Test
    public void layoutMetrics() {
        var parent = new FrameLayout(app);
        parent.setPadding(5, 0, 7, 0);
        var child = new View(app);
        var params = new RecyclerView.LayoutParams(200, 10);
        params.mDecorInsets.set(8, 0, 8, 0);
        params.leftMargin = params.rightMargin = 4;
        parent.addView(child);
        child.setLayoutParams(params);
        child.layout(100, 0, 300, 10);
        var manager = new RecyclerView.LayoutManager();
        manager.container = parent;
        manager.mWidth = 320;
        var d = new MultiTypeDelegate(0, manager);
        // The child spans 100 to 300, and both decor insets (8) and margins (4) are subtracted or
        // added: start 100 - 8 - 4 = 88, end 300 + 8 + 4 = 312.
        assertEquals(88, d.getChildStart(child));
        assertEquals(312, d.getChildEnd(child));
        // Parent start is the left padding 5, and parent end is the width minus the right padding:
        // 320 - 7 = 313.
        assertEquals(5, d.getParentStart());
        assertEquals(313, d.getParentEnd());
        assertSame(child, d.getChildAt(0));
    }

    /**
     * Builds a provider whose CameraX is in the given state and holds one use case, camera and
     * info entry, so a shutdown can be seen clearing them; the config's executor runs tasks
     * inline.
     */
    private ProcessCameraProvider provider(int state) {
        ProcessCameraProvider p = new ProcessCameraProvider();
        p.cameraX = new CameraX(new CameraConfig(Runnable::run));
        p.cameraX.state = state;
        p.useCases.add("use case");
        p.camerasInUse.add("camera");
        p.cameraInfoMap.put(1, 2);
        return p;
    }

    @Test
    public void cameraShutdown() throws Exception {
        ProcessCameraProvider p = provider(1);
        CameraX cameraX = p.cameraX;
        // From state 1 the test expects g to move CameraX to state 5, drop it, clear all three
        // collections and store the immediate null future.
        new MultiTypeDelegate(0, p).g(null);
        assertEquals(5, cameraX.state);
        assertNull(p.cameraX);
        assertSame(Futures.IMMEDIATE_NULL, p.shutdownFuture);
        assertTrue(p.useCases.isEmpty() && p.camerasInUse.isEmpty() && p.cameraInfoMap.isEmpty());
        // From state 3 the provider instead keeps CameraX's own shutdown future, which is already
        // done.
        p = provider(3);
        cameraX = p.cameraX;
        new MultiTypeDelegate(0, p).g(null);
        assertEquals(5, cameraX.state);
        assertSame(cameraX.shutdownFuture, p.shutdownFuture);
        assertTrue(p.shutdownFuture.isDone());
        // State 2 is refused with IllegalStateException.
        var initializing = new MultiTypeDelegate(0, provider(2));
        assertThrows(IllegalStateException.class, () -> initializing.g(null));
        ProcessCameraProvider off = provider(1);
        // Called off the main thread, the shutdown is expected to wait for work on the main
        // looper, so the loop keeps idling that looper until the worker thread ends; a plain join
        // would hang.
        var thread = new Thread(() -> new MultiTypeDelegate(0, off).g(null));
        thread.start();
        while (thread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
        assertTrue(off.useCases.isEmpty());
        assertSame(Futures.IMMEDIATE_NULL, off.shutdownFuture);
    }

    @Test
    public void findsClassWithoutInitializing() {
        // findClass looks the name up through the given class loader; the test expects Lazy's
        // class back without its static block running, and null for an unknown name.
        var d = new MultiTypeDelegate(0, getClass().getClassLoader());
        assertEquals(Lazy.class, ((ReflectJavaClass) d.findClass(Lazy.class.getName()).value).klass);
        assertFalse(initialized);
        assertNull(d.findClass("unnamed.Missing"));
    }

    @Test
    public void itemAnimations() {
        var list = new RecyclerView();
        var animator = new DefaultItemAnimator();
        list.mItemAnimator = animator;
        var d = new MultiTypeDelegate(0, list);
        var still = new RecyclerView.ViewHolder(new View(app));
        var moved = new RecyclerView.ViewHolder(new View(app));
        RecyclerView.ItemAnimator.ItemHolderInfo from = new RecyclerView.ItemAnimator.ItemHolderInfo(), to = new RecyclerView.ItemAnimator.ItemHolderInfo();
        to.left = 10;
        // With no layout info the holder is treated as a plain addition: alpha drops to 0, an add
        // is queued and the list posts its animations.
        d.animateAppearance(still, null, null);
        assertEquals(0f, still.itemView.getAlpha(), 0f);
        assertTrue(animator.mPendingAdditions.contains(still) && list.animationsPosted);
        // From left 0 to left 10, the view gets translationX -10 so it starts drawn at its old
        // place.
        d.animateAppearance(moved, from, to);
        assertEquals(-10f, moved.itemView.getTranslationX(), 0f);
        // A disappearance between different positions lays the view out at the new left (10) and
        // queues a move, and the list tracks the holder as animating.
        d.animateDisappearance(moved, from, to);
        assertEquals(10, moved.itemView.getLeft());
        assertTrue(animator.mPendingMoves.contains(moved) && list.animating.contains(moved));
        // Equal before and after positions mean no move, so the holder is queued for removal.
        d.animateDisappearance(still, from, from);
        assertTrue(animator.mPendingRemovals.contains(still));
        // With a fresh flag and an animator whose animateMove reports nothing to run, the delegate
        // must not post animations.
        list.animationsPosted = false;
        list.mItemAnimator = new DefaultItemAnimator() {
            @Override
            public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
                return false;
            }
        };
        d.animateDisappearance(moved, from, to);
        assertFalse(list.animationsPosted);
    }

    @Test
    public void handsOnCallResults() {
        var error = new IOException();
        var request = new Request.Builder().url("http://localhost/").build();
        var call = new OkHttpClient().newCall(request);
        var response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        var d = new MultiTypeDelegate(0, new ResponseHandler() {
            public void onFailure(IOException e) { seen.add(e); }
            public void onResponse(Response r) { seen.add(r); }
        });
        // The handler gets the error and then the response in call order, without the call
        // argument.
        d.onFailure(call, error);
        d.onResponse(call, response);
        assertEquals(List.of(error, response), seen);
    }

    @Test
    public void collectsFlows() {
        FlowCollector collector = (value, c) -> seen.add(value);
        SafeCollector[] safe = new SafeCollector[1];
        // The block keeps the collector it receives, which the delegate has wrapped in a
        // SafeCollector, and then throws.
        Function2<FlowCollector, Continuation<Object>, Object> block = (c, k) -> {
            safe[0] = (SafeCollector) c;
            throw new IllegalStateException("block");
        };
        var d = new MultiTypeDelegate(0, block);
        assertThrows(IllegalStateException.class, () -> d.collect(collector, done));
        // Even when the block throws, the SafeCollector is released.
        assertTrue(safe[0].released);
        var flow = new SharedFlowImpl(2);
        flow.buffer[0] = "x";
        flow.size = 1;
        // Kind 15 collects from a SharedFlowImpl holding one buffered value, which reaches the
        // collector.
        new MultiTypeDelegate(15, flow).collect(collector, done);
        assertEquals(List.of("x"), seen);
        // The test expects fuse to return the same delegate for these arguments.
        assertSame(d, d.fuse(EmptyCoroutineContext.INSTANCE, 4, new BufferOverflow()));
    }

    static class Outer {
        static class Inner {
        }
    }

    @Test
    public void resolvesClasses() {
        var packages = new PackageFragmentProvider();
        var fragment = new PackageFragmentDescriptor();
        ClassDescriptor test = new ClassDescriptor(), outer = new ClassDescriptor(), inner = new ClassDescriptor();
        fragment.memberScope.javaScope.classifiers.put("MultiTypeDelegateTest", test);
        test.memberScope.classifiers.put("Outer", outer);
        outer.memberScope.classifiers.put("Inner", inner);
        packages.fragmentsByPackage.put("unnamed", Collections.singletonList(fragment));
        var d = new MultiTypeDelegate(0, packages);
        // A top-level class resolves through the package fragment's Java scope; a nested class is
        // then found by simple name in each outer class's member scope.
        assertSame(test, d.resolveClass(new ReflectJavaClass(getClass())));
        assertSame(inner, d.resolveClass(new ReflectJavaClass(Outer.Inner.class)));
        // No fragment is registered for String's package, so resolution yields null.
        assertNull(d.resolveClass(new ReflectJavaClass(String.class)));
    }

    @Test
    public void setsErrorOnce() {
        // setException stores the error on the task and tells its listeners once.
        var task = new CompletableTask();
        task.listeners.add(() -> seen.add("told"));
        var error = new Exception();
        var d = new MultiTypeDelegate(0, task);
        d.setException(error);
        assertSame(error, task.exception);
        assertEquals(List.of("told"), seen);
        // A second call fails because the task is already complete, and the first error stays
        // stored.
        var e = assertThrows(IllegalStateException.class, () -> d.setException(new Exception()));
        assertEquals("Cannot set the error on a completed task.", e.getMessage());
    }

    @Test
    public void handsOn() {
        // The test expects a to return what the wrapped function produces for v, b to resolve the
        // promise with the bundle, and k to resume the completion.
        assertEquals("v!", new MultiTypeDelegate(0, new w82() {
            public Object apply(Object v) { return v + "!"; }
        }).a(null, "v"));
        var bundle = new Bundle();
        new MultiTypeDelegate(0, new Promise() {
            public void resolve(Object v) { seen.add(v); }
        }).b(bundle);
        new MultiTypeDelegate(0, new AbstractCompletion() {
            public void resumeWith(Object r) { seen.add("resumed"); }
        }).k(null);
        assertEquals(List.of(bundle, "resumed"), seen);
        // build wraps the app resources in a ResourceLoader whose uri loader is the shared
        // UnitModelLoader.
        var loader = (ResourceLoader) new MultiTypeDelegate(0, app.getResources()).build(new MultiModelLoaderFactory());
        assertSame(UnitModelLoader.INSTANCE, loader.uriLoader);
    }
}
