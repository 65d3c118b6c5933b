package unnamed;

public enum lw0 {
    COROUTINE_SUSPENDED
}
