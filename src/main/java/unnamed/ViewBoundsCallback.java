package unnamed;

public interface ViewBoundsCallback {

    int f(android.view.View view);

    int y(android.view.View view);

    int i();

    int n();

    android.view.View w(int index);

}
