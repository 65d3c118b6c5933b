package unnamed;

/** A disposable handle. */
public interface ke1 {

    void c();

}
