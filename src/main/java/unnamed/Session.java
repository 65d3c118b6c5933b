package unnamed;

public class Session {

    public final Guard guard;

    public final Job state;

    public boolean released;

    public Session(Guard guard, Job state) {
        this.guard = guard;
        this.state = state;
    }

}
