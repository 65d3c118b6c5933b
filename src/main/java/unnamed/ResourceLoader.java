/*
 * ModelLoader built with resources and a uri loader, both kept unchanged for its lifetime.
 */
package unnamed;

import android.content.res.Resources;

/** Holds the resources and the uri loader that it was built with. */
public class ResourceLoader extends ModelLoader {

    public final Resources resources;
    public final Object uriLoader;

    public ResourceLoader(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

}
