package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task: done once, with its error; its listeners are told when it completes. */
public class CompletableTask {

    public final Object a = new Object();
    public boolean b;
    public final List<Runnable> c = new ArrayList<>();
    public Exception e;

    public void e() {
        for (Runnable listener : c) {
            listener.run();
        }
        c.clear();
    }

}
