package unnamed;

public interface wv5 {

    void onFailure(l50 call, java.io.IOException e);

    void onResponse(l50 call, z55 response);

}
