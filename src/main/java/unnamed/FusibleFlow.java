package unnamed;

public interface FusibleFlow {

    Flow l(bw0 context, int capacity, BufferOverflow onBufferOverflow);

}
