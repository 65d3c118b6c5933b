package unnamed;

public interface je5 {

    vt3 m0(jw3 multiFactory);

}
