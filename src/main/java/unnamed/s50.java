package unnamed;

public interface s50 {

    void d(android.os.Bundle bundle);

    void e(int index, bx0 info, long timeUs, int flags);

    void h(int index, int size, long timeUs, int flags);

}
