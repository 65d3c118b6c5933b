package unnamed;

public class jw3 {
}
