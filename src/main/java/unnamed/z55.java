package unnamed;

public class z55 {
}
