/*
 * Plain JUnit tests for small runtime pieces: cancellation flowing between a parent job and a
 * child, a shared flow emitter giving back its buffer slot, mapping property and function
 * references to Java fields and methods, a validator that fails on every input shape, and equality
 * of an active camera result.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import org.junit.Test;

public class PiecesTest {

    /**
     * Public so getField can find it; the property reference test maps to this field.
     */
    public int size;

    @Test
    public void childFailureCancelsParentAndParentCancelReachesChild() {
        Job parent = new Job();
        CancellableChild child = new CancellableChild();
        ContinuationCanceller node = new ContinuationCanceller(child);
        parent.install(node);
        RuntimeException boom = new RuntimeException();
        // The child's failure is passed up, cancelling the parent, and the parent's cancellation
        // then reaches the child with the same cause.
        assertTrue(node.tryHandle(boom));
        assertSame(boom, parent.cause);
        assertSame(boom, child.cause);
        CancellableChild late = new CancellableChild();
        // A node installed on a parent that is already cancelled is cancelled at once with the
        // stored cause.
        parent.install(new ContinuationCanceller(late));
        assertSame(boom, late.cause);
    }

    @Test
    public void emitterGivesUpOnlyItsOwnSlot() {
        SharedFlowImpl flow = new SharedFlowImpl(4);
        // Head 5 and size 3 cover indices 5, 6 and 7, stored at index & 3, which gives slots 1, 2
        // and 3; so mine (index 7) sits in buffer[3] and "v" (index 6) in buffer[2].
        flow.head = 5;
        flow.size = 3;
        SharedFlowEmitter mine = new SharedFlowEmitter(flow, 7, "x", null), gone = new SharedFlowEmitter(flow, 3, "y", null);
        flow.buffer[6 & 3] = "v";
        flow.buffer[3] = mine;
        // Index 3 lies before the head, so disposing this emitter changes nothing.
        gone.dispose();
        // Slot 2 holds "v", not this emitter, so this dispose leaves the buffer and size as they
        // are.
        new SharedFlowEmitter(flow, 6, "z", null).dispose();
        assertEquals(3, flow.size);
        assertSame(mine, flow.buffer[3]);
        // mine owns buffer[3], the last index, so disposing it clears that slot and cuts size to 2
        // while "v" stays.
        mine.dispose();
        assertEquals(2, flow.size);
        assertNull(flow.buffer[3]);
        assertEquals("v", flow.buffer[2]);
    }

    @Test
    public void javaFieldAndMethodOfReferences() throws Exception {
        // A KPropertyImpl with a class and name maps to the public Java field; a bare
        // PropertyReference maps to null.
        assertEquals(PiecesTest.class.getField("size"), ReflectJvmMapping.getJavaField(new KPropertyImpl(PiecesTest.class, "size")));
        assertNull(ReflectJvmMapping.getJavaField(new PropertyReference()));
        Method m = PiecesTest.class.getMethod("javaFieldAndMethodOfReferences");
        // Only a caller wrapping a Method gives a Java method; a constructor, a null caller and a
        // bare FunctionReference all give null.
        assertEquals(m, ReflectJvmMapping.getJavaMethod(new KFunctionImpl(new Caller(m))));
        assertNull(ReflectJvmMapping.getJavaMethod(new KFunctionImpl(new Caller(PiecesTest.class.getConstructor()))));
        assertNull(ReflectJvmMapping.getJavaMethod(new KFunctionImpl(null)));
        assertNull(ReflectJvmMapping.getJavaMethod(new FunctionReference()));
    }

    @Test
    public void validateAlwaysThrows() {
        assertNotNull(ClassValidator.INSTANCE);
        // validate fails for every shape tried here: a null value, args of the wrong type and a
        // value of the wrong type.
        assertThrows(NullPointerException.class, () -> ClassValidator.INSTANCE.validate(null, new ValidatorArgs()));
        assertThrows(ClassCastException.class, () -> ClassValidator.INSTANCE.validate(null, "args"));
        assertThrows(ClassCastException.class, () -> ClassValidator.INSTANCE.validate("x", new ValidatorArgs()));
    }

    @Test
    public void equalOnlyForSameCameraAndToken() {
        CameraHandle c = new CameraHandle();
        CameraToken t = new CameraToken();
        // Equality needs both the same camera handle and the same token; changing either one makes
        // results unequal.
        assertEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(c, t));
        assertNotEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(c, new CameraToken()));
        assertNotEquals(new ActiveCameraResult(c, t), new ActiveCameraResult(new CameraHandle(), t));
    }

}
