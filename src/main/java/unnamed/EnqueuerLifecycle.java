/*
 * Three lifecycle calls, start, flush and shutdown, none returning a value.
 */
package unnamed;

public interface EnqueuerLifecycle {

    void start();

    void flush();

    void shutdown();

}
