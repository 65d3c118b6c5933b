package unnamed;

public interface fa2 {

    u12 l(bw0 context, int capacity, z10 onBufferOverflow);

}
