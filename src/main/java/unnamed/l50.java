package unnamed;

public class l50 {
}
