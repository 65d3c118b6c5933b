package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import org.junit.Test;

public class PiecesTest {

    public int size;

    @Test
    public void c8ChildFailureCancelsParentAndParentCancelReachesChild() {
        Job parent = new Job();
        CancellableChild child = new CancellableChild();
        ContinuationCanceller node = new ContinuationCanceller(child);
        parent.install(node);
        RuntimeException boom = new RuntimeException();
        assertTrue(node.tryHandle(boom));
        assertSame(boom, parent.cause);
        assertSame(boom, child.cause);
        CancellableChild late = new CancellableChild();
        parent.install(new ContinuationCanceller(late));
        assertSame(boom, late.cause);
    }

    @Test
    public void c9EmitterGivesUpOnlyItsOwnSlot() {
        SharedFlowImpl flow = new SharedFlowImpl(4);
        flow.head = 5;
        flow.size = 3;
        SharedFlowEmitter mine = new SharedFlowEmitter(flow, 7, "x", null), gone = new SharedFlowEmitter(flow, 3, "y", null);
        flow.k0[6 & 3] = "v";
        flow.k0[3] = mine;
        gone.c();
        new SharedFlowEmitter(flow, 6, "z", null).c();
        assertEquals(3, flow.size);
        assertSame(mine, flow.k0[3]);
        mine.c();
        assertEquals(2, flow.size);
        assertNull(flow.k0[3]);
        assertEquals("v", flow.k0[2]);
    }

    @Test
    public void c10JavaFieldAndMethodOfReferences() throws Exception {
        assertEquals(PiecesTest.class.getField("size"), ReflectJvmMapping.a(new KPropertyImpl(PiecesTest.class, "size")));
        assertNull(ReflectJvmMapping.a(new PropertyReference()));
        Method m = PiecesTest.class.getMethod("c10JavaFieldAndMethodOfReferences");
        assertEquals(m, ReflectJvmMapping.b(new KFunctionImpl(new Caller(m))));
        assertNull(ReflectJvmMapping.b(new KFunctionImpl(new Caller(PiecesTest.class.getConstructor()))));
        assertNull(ReflectJvmMapping.b(new KFunctionImpl(null)));
        assertNull(ReflectJvmMapping.b(new FunctionReference()));
    }

    @Test
    public void c11ValidateAlwaysThrows() {
        assertNotNull(ClassValidator.INSTANCE);
        assertThrows(NullPointerException.class, () -> ClassValidator.INSTANCE.validate(null, new ValidatorArgs()));
        assertThrows(ClassCastException.class, () -> ClassValidator.INSTANCE.validate(null, "args"));
        assertThrows(ClassCastException.class, () -> ClassValidator.INSTANCE.validate("x", new ValidatorArgs()));
    }

    @Test
    public void c13EqualOnlyForSameCameraAndToken() {
        CameraHandle c = new CameraHandle();
        CameraToken t = new CameraToken();
        assertEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(c, t));
        assertNotEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(c, new CameraToken()));
        assertNotEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(new CameraHandle(), t));
    }

}
