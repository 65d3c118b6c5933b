package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The camera provider: d its CameraX, f its bound use cases, i its cameras in use. */
public class ProcessCameraProvider {

    public final Object a = new Object();
    public Object b;
    public ListenableFuture c;
    public CameraX d;
    public Context e;
    public final List<Object> f = new ArrayList<>();
    public final HashMap<Object, Object> g = new HashMap<>();
    public final HashSet<Object> h = new HashSet<>();
    public final List<Object> i = new ArrayList<>();

    public void g(CameraX cameraX, Context context) {
        d = cameraX;
        e = context;
    }

}
