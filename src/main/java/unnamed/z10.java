package unnamed;

public class z10 {
}
