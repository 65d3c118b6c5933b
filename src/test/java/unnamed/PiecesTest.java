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
        cj5 flow = new cj5(4);
        flow.head = 5;
        flow.size = 3;
        aj5 mine = new aj5(flow, 7, "x", null), gone = new aj5(flow, 3, "y", null);
        flow.k0[6 & 3] = "v";
        flow.k0[3] = mine;
        gone.c();
        new aj5(flow, 6, "z", null).c();
        assertEquals(3, flow.size);
        assertSame(mine, flow.k0[3]);
        mine.c();
        assertEquals(2, flow.size);
        assertNull(flow.k0[3]);
        assertEquals("v", flow.k0[2]);
    }

    @Test
    public void c10JavaFieldAndMethodOfReferences() throws Exception {
        assertEquals(PiecesTest.class.getField("size"), aj8.a(new c33(PiecesTest.class, "size")));
        assertNull(aj8.a(new v23()));
        Method m = PiecesTest.class.getMethod("c10JavaFieldAndMethodOfReferences");
        assertEquals(m, aj8.b(new n03(new c60(m))));
        assertNull(aj8.b(new n03(new c60(PiecesTest.class.getConstructor()))));
        assertNull(aj8.b(new n03(null)));
        assertNull(aj8.b(new l13()));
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
