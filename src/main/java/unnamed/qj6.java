package unnamed;

public interface qj6 {

    void start();

    void flush();

    void shutdown();

}
