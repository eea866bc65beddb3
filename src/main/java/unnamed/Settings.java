package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Settings: the defaults resource, then the user's file AppState.configFileName in the home
 * folder.
 */
public final class Settings {

    /**
     * Values in use.
     */
    private static Properties values = new Properties();

    /**
     * Values as last loaded or written.
     */
    private static Properties stored = new Properties();

    /**
     * Load the defaults, then the user's file if there is one.
     */
    public static void load() {
        values = new Properties();
        // The defaults resource must exist: a null stream makes values.load throw
        // NullPointerException, and this catch does not handle it.
        try (InputStream in = Settings.class.getClassLoader()
                .getResourceAsStream("garralor/resources/settings.properties")) {
            values.load(in);
            File file = userFile();
            if (file.isFile()) {
                try (InputStream userIn = new FileInputStream(file)) {
                    // Loaded on top of the defaults, so the user's keys override them and missing
                    // keys keep their defaults.
                    values.load(userIn);
                }
            }
        } catch (IOException e) {
            System.out.println("Cannot read settings: " + e);
        }
        // A copy, so later set calls change only values until save or revert.
        stored = (Properties) values.clone();
    }

    public static String get(String key) {
        return values.getProperty(key);
    }

    public static int getInt(String key) {
        // Throws NullPointerException for a missing key and NumberFormatException for non-integer
        // text. Surrounding spaces are allowed.
        return Integer.parseInt(get(key).trim());
    }

    public static void set(String key, String value) {
        values.setProperty(key, value);
    }

    public static void set(String key, int value) {
        set(key, Integer.toString(value));
    }

    /**
     * Write the values to the user's file.
     */
    public static void save() {
        // Rewrites the whole file with every key, defaults included.
        try (OutputStream out = new FileOutputStream(userFile())) {
            values.store(out, "GarraLor");
            // Updated only after a successful write, so a failed save leaves isUnchanged false.
            stored = (Properties) values.clone();
        } catch (IOException e) {
            System.out.println("Cannot write settings: " + e);
        }
    }

    /**
     * Whether the values equal those last loaded or written.
     */
    public static boolean isUnchanged() {
        return values.equals(stored);
    }

    /**
     * Put back the values last loaded or written.
     */
    public static void revert() {
        values = (Properties) stored.clone();
    }

    private static File userFile() {
        return new File(System.getProperty("user.home"), AppState.configFileName);
    }
}
