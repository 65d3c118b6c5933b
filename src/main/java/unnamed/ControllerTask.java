package unnamed;

public interface ControllerTask {
    void onMediaItemRemoved(ControllerHandle controller);
}
