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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeDelegateTest {
    static boolean initialized;

    static class Lazy {
        static {
            initialized = true;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private final Continuation<Object> done = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) {}
    };

    @Test
    public void d1StartsWithPostSplashTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.Theme_App_PostSplash, (int) ReflectionHelpers.callInstanceMethod(activity, "getThemeResId"));
        assertTrue(new MultiTypeDelegate(activity).delegate instanceof SplashScreenImpl31);
    }

    @Test
    public void d2d3KindsAndConstructors() {
        var quirk = new ExtraCroppingQuirk();
        DeviceQuirks.a().a.add(quirk);
        assertSame(quirk, new MultiTypeDelegate(19).delegate);
        DeviceQuirks.a().a.clear();
        assertEquals(20, ((x14) new MultiTypeDelegate(24).delegate).a);
        assertEquals(11, ((tj7) new MultiTypeDelegate(27).delegate).a);
        assertTrue(new MultiTypeDelegate(29).delegate instanceof CompletableTask);
        assertSame(cq2.r(), new MultiTypeDelegate(3).delegate);
        var factory = new JavaScriptExecutorFactory() {};
        assertSame(factory, new MultiTypeDelegate(factory, new JSBundleLoader() {}).delegate);
        assertThrows(NullPointerException.class, () -> new MultiTypeDelegate(factory, null));
    }

    @Test
    public void d4CodecCalls() throws IOException {
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        var codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        var d = new MultiTypeDelegate(0, codec);
        d.d(new Bundle());
        d.h(codec.dequeueInputBuffer(0), 4, 7L, 0);
        var info = new MediaCodec.BufferInfo();
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0 || codec.dequeueOutputBuffer(info, 0) >= 0);
        assertEquals(7L, info.presentationTimeUs);
        d.e(codec.dequeueInputBuffer(0), new CryptoInfo(), 9L, 0);
    }

    @Test
    public void d5LayoutMetrics() {
        var parent = new FrameLayout(app);
        parent.setPadding(5, 0, 7, 0);
        var child = new View(app);
        var params = new nz4(200, 10);
        params.b.set(8, 0, 8, 0);
        params.leftMargin = params.rightMargin = 4;
        parent.addView(child);
        child.setLayoutParams(params);
        child.layout(100, 0, 300, 10);
        var manager = new mz4();
        manager.a = parent;
        manager.n = 320;
        var d = new MultiTypeDelegate(0, manager);
        assertEquals(88, d.f(child));
        assertEquals(312, d.y(child));
        assertEquals(5, d.i());
        assertEquals(313, d.n());
        assertSame(child, d.w(0));
    }

    private ProcessCameraProvider provider(int state) {
        ProcessCameraProvider p = new ProcessCameraProvider();
        p.d = new CameraX(new CameraConfig(Runnable::run));
        p.d.p = state;
        p.f.add("use case");
        p.i.add("camera");
        p.g.put(1, 2);
        return p;
    }

    @Test
    public void d6CameraShutdown() throws Exception {
        ProcessCameraProvider p = provider(1);
        CameraX cameraX = p.d;
        new MultiTypeDelegate(0, p).g(null);
        assertEquals(5, cameraX.p);
        assertNull(p.d);
        assertSame(Futures.X, p.c);
        assertTrue(p.f.isEmpty() && p.i.isEmpty() && p.g.isEmpty());
        p = provider(3);
        cameraX = p.d;
        new MultiTypeDelegate(0, p).g(null);
        assertEquals(5, cameraX.p);
        assertSame(cameraX.q, p.c);
        assertTrue(p.c.isDone());
        var initializing = new MultiTypeDelegate(0, provider(2));
        assertThrows(IllegalStateException.class, () -> initializing.g(null));
        ProcessCameraProvider off = provider(1);
        var thread = new Thread(() -> new MultiTypeDelegate(0, off).g(null));
        thread.start();
        while (thread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
        assertTrue(off.f.isEmpty());
        assertSame(Futures.X, off.c);
    }

    @Test
    public void d7FindsClassWithoutInitializing() {
        var d = new MultiTypeDelegate(0, getClass().getClassLoader());
        assertEquals(Lazy.class, ((ReflectJavaClass) d.m(Lazy.class.getName()).b).a);
        assertFalse(initialized);
        assertNull(d.m("unnamed.Missing"));
    }

    @Test
    public void d8ItemAnimations() {
        var list = new RecyclerView();
        var animator = new z41();
        list.P0 = animator;
        var d = new MultiTypeDelegate(0, list);
        var still = new b05(new View(app));
        var moved = new b05(new View(app));
        ai from = new ai(), to = new ai();
        to.a = 10;
        d.o(still, null, null);
        assertEquals(0f, still.a.getAlpha(), 0f);
        assertTrue(animator.i.contains(still) && list.animationsPosted);
        d.o(moved, from, to);
        assertEquals(-10f, moved.a.getTranslationX(), 0f);
        d.q(moved, from, to);
        assertEquals(10, moved.a.getLeft());
        assertTrue(animator.j.contains(moved) && list.animating.contains(moved));
        d.q(still, from, from);
        assertTrue(animator.h.contains(still));
        list.animationsPosted = false;
        list.P0 = new z41() {
            @Override
            public boolean g(b05 holder, int fromX, int fromY, int toX, int toY) {
                return false;
            }
        };
        d.q(moved, from, to);
        assertFalse(list.animationsPosted);
    }

    @Test
    public void d9HandsOnCallResults() {
        var error = new IOException();
        var response = new z55();
        var d = new MultiTypeDelegate(0, new ResponseHandler() {
            public void l(IOException e) { seen.add(e); }
            public void k(z55 r) { seen.add(r); }
        });
        d.onFailure(new l50(), error);
        d.onResponse(new l50(), response);
        assertEquals(List.of(error, response), seen);
    }

    @Test
    public void d10CollectsFlows() {
        FlowCollector collector = (value, c) -> seen.add(value);
        SafeCollector[] safe = new SafeCollector[1];
        Function2<FlowCollector, Continuation<Object>, Object> block = (c, k) -> {
            safe[0] = (SafeCollector) c;
            throw new IllegalStateException("block");
        };
        var d = new MultiTypeDelegate(0, block);
        assertThrows(IllegalStateException.class, () -> d.p(collector, done));
        assertTrue(safe[0].released);
        var flow = new SharedFlowImpl(2);
        flow.k0[0] = "x";
        flow.size = 1;
        new MultiTypeDelegate(15, flow).p(collector, done);
        assertEquals(List.of("x"), seen);
        assertSame(d, d.l(new bw0(), 4, new BufferOverflow()));
    }

    static class Outer {
        static class Inner {
        }
    }

    @Test
    public void d11ResolvesClasses() {
        var packages = new PackageFragmentProvider();
        var fragment = new PackageFragmentDescriptor();
        ClassDescriptor test = new ClassDescriptor(), outer = new ClassDescriptor(), inner = new ClassDescriptor();
        fragment.m0.d.a.put("MultiTypeDelegateTest", test);
        test.a.a.put("Outer", outer);
        outer.a.a.put("Inner", inner);
        packages.a.put("unnamed", Collections.singletonList(fragment));
        var d = new MultiTypeDelegate(0, packages);
        assertSame(test, d.r(new ReflectJavaClass(getClass())));
        assertSame(inner, d.r(new ReflectJavaClass(Outer.Inner.class)));
        assertNull(d.r(new ReflectJavaClass(String.class)));
    }

    @Test
    public void d12SetsErrorOnce() {
        var task = new CompletableTask();
        task.c.add(() -> seen.add("told"));
        var error = new Exception();
        var d = new MultiTypeDelegate(0, task);
        d.s(error);
        assertSame(error, task.e);
        assertEquals(List.of("told"), seen);
        var e = assertThrows(IllegalStateException.class, () -> d.s(new Exception()));
        assertEquals("Cannot set the error on a completed task.", e.getMessage());
    }

    @Test
    public void d13HandsOn() {
        assertEquals("v!", new MultiTypeDelegate(0, new w82() {
            public Object apply_3(Object v) { return v + "!"; }
        }).a(null, "v"));
        var bundle = new Bundle();
        new MultiTypeDelegate(0, new wg4() {
            public void resolve(Object v) { seen.add(v); }
        }).b(bundle);
        new MultiTypeDelegate(0, new AbstractCompletion() {
            public void resumeWith(Object r) { seen.add("resumed"); }
        }).k(null);
        assertEquals(List.of(bundle, "resumed"), seen);
        var loader = (pi) new MultiTypeDelegate(0, app.getResources()).m0(new jw3());
        assertSame(nc6.b, loader.b);
    }
}
