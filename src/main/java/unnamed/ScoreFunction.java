package unnamed;

public interface ScoreFunction {
    int matchesCommand(Object input);
}
