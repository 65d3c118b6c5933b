package unnamed;

/** A continuation: takes the result (a value, or a failed result nj8) of what it waited for. */
public interface mu0<T> {

    void resumeWith(Object result);

}
