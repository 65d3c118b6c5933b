/*
 * A Task can read its processor, successor and predecessor runnables from here. Each read is a
 * snapshot that later additions do not change. It also keeps a set of registered pairs and the
 * Releaser it was built with.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;

/** Registered pairs and three listener lists; the list methods give copies, taken under its lock. */
public class TaskRegistry {

    /**
     * Pair equality compares both members, so the set holds each distinct pair only once.
     */
    public final HashSet<Pair> entries = new HashSet<>();

    public final ArrayList<Runnable> successors = new ArrayList<>();

    public final ArrayList<Runnable> predecessors = new ArrayList<>();

    public final ArrayList<Runnable> processors = new ArrayList<>();

    public final Releaser releaser;

    public TaskRegistry(Releaser releaser) {
        this.releaser = releaser;
    }

    public synchronized ArrayList<Runnable> successors() {
        return new ArrayList<>(successors);
    }

    public synchronized ArrayList<Runnable> predecessors() {
        return new ArrayList<>(predecessors);
    }

    public synchronized ArrayList<Runnable> processors() {
        return new ArrayList<>(processors);
    }

}
