package unnamed;

/** Where an item was: a left, b top. */
public class ai {

    public int a;
    public int b;

}
