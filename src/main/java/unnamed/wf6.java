package unnamed;

/** The implementation behind a reference, null when it is not one of ours. */
public final class wf6 {

    public static n03 a(l13 r) {
        return r instanceof n03 ? (n03) r : null;
    }

    public static c33 c(v23 r) {
        return r instanceof c33 ? (c33) r : null;
    }

}
