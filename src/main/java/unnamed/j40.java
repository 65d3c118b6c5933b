package unnamed;

public final class j40 extends UnknownFieldSetBuilder {

    public l40 h() {
        return new l40(toByteArray());
    }

}
