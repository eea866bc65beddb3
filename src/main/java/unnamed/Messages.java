package unnamed;

import java.net.URL;
import java.util.ResourceBundle;

/**
 * Labels, messages and help pages, looked up by key under the resource folder in AppState.locale.
 */
public final class Messages {

    /**
     * Resource folder, such as "garralor/resources/".
     */
    private static String folder = "";

    /**
     * Keep the resource folder.
     */
    public static void setFolder(String path) {
        folder = path;
    }

    /**
     * Label of the given key, from the labels bundle.
     */
    public static String label(String key) {
        // getString throws MissingResourceException for an unknown key.
        return bundle("labels").getString(key);
    }

    /**
     * Message of the given key, from the messages bundle.
     */
    public static String message(String key) {
        return bundle("messages").getString(key);
    }

    /**
     * Class-path URL of a page; "#" stands for the resource folder.
     */
    public static URL pageUrl(String name) {
        // Every '#' is replaced, so "#help.html" resolves to "garralor/resources/help.html". The
        // result is null if nothing is found.
        return Messages.class.getClassLoader().getResource(name.replace("#", folder));
    }

    private static ResourceBundle bundle(String name) {
        // The folder becomes a package prefix, for example "garralor.resources.labels".
        return ResourceBundle.getBundle(folder.replace('/', '.') + name, AppState.locale);
    }
}
