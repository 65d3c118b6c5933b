package unnamed;

public final class nc6 {

    public static final nc6 b = new nc6();

}
