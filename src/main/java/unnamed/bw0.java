package unnamed;

public class bw0 {
}
