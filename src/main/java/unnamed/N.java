package unnamed;

import java.net.URL;
import java.util.ResourceBundle;

/**
 * Labels, messages and help pages, looked up by key under the resource folder in AppState.locale.
 */
public final class N {

    /**
     * Resource folder, such as "garralor/resources/".
     */
    private static String folder = "";

    /**
     * Keep the resource folder.
     */
    public static void Code_3(String path) {
        folder = path;
    }

    /**
     * Label of the given key, from the labels bundle.
     */
    public static String Code_2(String key) {
        return bundle("labels").getString(key);
    }

    /**
     * Message of the given key, from the messages bundle.
     */
    public static String Exceptions(String key) {
        return bundle("messages").getString(key);
    }

    /**
     * Class-path URL of a page; "#" stands for the resource folder.
     */
    public static URL Code_5(String name) {
        return N.class.getClassLoader().getResource(name.replace("#", folder));
    }

    private static ResourceBundle bundle(String name) {
        return ResourceBundle.getBundle(folder.replace('/', '.') + name, AppState.locale);
    }
}
