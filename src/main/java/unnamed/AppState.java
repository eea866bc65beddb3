package unnamed;

import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Global application state information.
 */
public final class AppState {
    /**
     * Status text.
     */
    public static String statusText = "";

    /**
     * Trimmed text of the search field.
     */
    public static String searchText = "";

    /**
     * Text the keyboard hands to the search field.
     */
    public static String keyboardText = "";

    /**
     * Application version.
     */
    public static String appVersion = "2.0";

    /**
     * Active title text.
     */
    public static String activeTitle = "GarraLor active";

    /**
     * Pointer to main windows.
     */
    public static r mainWindow;

    /**
     * Pointer to app listener.
     */
    public static ActionListener listener;

    /**
     * Main reference to the frame.
     */
    public static ListDialog popup;

    /**
     * Author of the current dictionary, read from the DB.
     */
    private static String currentAuthor;

    /**
     * Name of the configuration file.
     */
    public static String configFileName = "";

    /**
     * Substring mode - true while the substring popup is shown.
     */
    public static boolean substringMode = false;

    /**
     * Application locale.
     */
    public static Locale locale;
	
    /**
     * Two letter app locale code.
     */
    public static String localeCode = "en";

    /**
     * Default DB directory.
     */
    public static String dbaseDir = "dbase";

    /**
     * Number of databases found.
     */
    private static int dbaseCount = 0;

    /**
     * Names of databases scanned.
     */
    public static ArrayList dbaseNames;

    /**
     * Names of scanned dbases; missing ones are marked "not-found".
     */
    public static ArrayList resultNames;

    /**
     * Titles of scanned dbases.
     */
    public static ArrayList resultTitles;

    /**
     * Definition counts of all dbases.
     */
    public static ArrayList resultCounts;

    /**
     * ArrayList with names of databases which are not found.
     */
    public static ArrayList notFoundNames;
    
    /**
     * Author info for each found dbase.
     */
    public static ArrayList resultExtras;

    /**
     * Information from dbase subtitle.
     */
    public static String currentSubtitle = "";

    /**
     * Information from dbase body.
     */
    public static String currentBody = "";	

    /**
     * Last page HTML.
     */
    public static String lastHtml = "";

    /**
     * Page HTML being built, and temporary HTML.
     */
    public static String pageHtml = "";
    public static String tempHtml = "";

    /**
     * Result (patchwork) page HTML.
     */
    public static String resultHtml = "";

    /**
     * Title of the current dictionary.
     */
    public static String currentTitle = "";

    /**
     * Header for current entry.
     */
    public static String currentHeader = "";

    /**
     * Block paths of the substring search's matches.
     */
    public static ArrayList foundBlocks;

    /**
     * Temporary list, cleared before each search.
     */
    public static ArrayList foundNames;

    /**
     * Temporary list, cleared before each search.
     */
    public static ArrayList foundOffsets;

    /**
     * Temporary list, cleared before each search.
     */
    public static ArrayList foundTitles;

    /**
     * Temporary list, cleared before each search.
     */
    public static ArrayList foundDatabases;
	
    /**
     * Selections for dbases.
     */
    public static boolean[] selected;
	
    /**
     * Temp title and counts.
     */
    private static String tempTitle = "";		
    private static String tempCount = "";

    /**
     * Default font family to display HTML.
     */
    public static String fontFamily = "Arial";

    /**
     * Default font name to display HTML.
     */
    public static String fontName = "Arial";

    /**
     * Default font size to display HTML.
     */
    public static String fontSize = "14";

    /**
     * Default font face to display HTML.
     */
    public static String fontFace = "bold";

    /**
     * Default font style to display HTML.
     */
    public static String fontStyle = "normal";

    /**
     * Default background to display HTML.
     */
    public static String backgroundColor = "#FFFFFC";

    /**
     * Default foreground to display HTML.
     */
    public static String foregroundColor = "#000000";	

    /**
     * Look and feel index.
     */
    public static int lookAndFeel = 3;

    /**
     * Look and feel CrossPlatform.
     */
    public static String lafCrossPlatformName = "Cross Platform";

    /**
     * Look and feel Metal.
     */
    public static String lafMetalName = "Metal";

    /**
     * Metal internal string.
     */
    public static String lafMetalClass = 
        "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * Look and feel Nimbus.
     */
    public static String lafNimbusName = "Nimbus";

     /**
     * Nimbus L&F.
      */
   public static String lafNimbusClass = 
       "javax.swing.plaf.nimbus.NimbusLookAndFeel";

    /**
     * Look and feel Windows.
     */
    public static String lafWindowsName = "Windows";

    /**
     * Windows internal string.
     */
    public static String lafWindowsClass = 
        "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

    /**
     * English name.
     */
    public static String languageEnglish = "English";

    /**
     * Russian name.
     */
    public static String languageRussian = "Russian";

    /**
     * Populate app state variables.
     */
    public static void init() {
  	
        // Define default locale data
    	localeCode = "en"; // default locale
        Locale.setDefault(locale = new Locale(localeCode));
        String classPath = System.getProperty("java.class.path");

        String separator = System.getProperty("file.separator");

        // The database directory is taken as a "dbase" folder next to the last class path entry;
        // with no separator in the path it falls back to a relative "dbase".
        int lastSep = classPath.lastIndexOf(separator);
        if (lastSep > 0) {
            dbaseDir = classPath.substring(0, lastSep)
                + separator + "dbase";
        } else {
            dbaseDir = "dbase";
        }

        // Determine config filename
        String osName = System.getProperty("os.name");
        osName = osName.toLowerCase();
        int isWindows = osName.indexOf("windows");
        // Any os.name containing "nt" also counts as Windows and selects the .ini name.
        if ((isWindows > -1) || (osName.indexOf("nt") > -1)) {
            configFileName = "jslovorc.ini";
        } else {
            configFileName = ".jslovorc";
        }

        listener = ActionHolder.getListener();

    } // init

    /**
     * Load (retrieve info from stored Databases) results into new lines of info.
     */
    public static void loadResults() {
        // Fills the result lists for every scanned database; dbaseNames, the result lists and
        // selected must be created by scanDatabases first.
        String dR;
        String[] dbPieces;
        long totalCounts = 0L;
        long volCount = 0L;

        for (int i = 0; i < dbaseNames.size(); i++) {
            dR = (String) dbaseNames.get(i);
            DictionaryLookup.init(dR, dbaseDir);
            dbPieces = DictionaryLookup.readInfo();
            // A first piece of two characters or fewer marks the database as missing; only found
            // databases add an author to resultExtras, so that list can be shorter than the
            // others.
            if (dbPieces[0].length() > 2) {
                tempCount = "0";

                // Read values for current dictionary
                String currentName = dbPieces[0];
                tempTitle = dbPieces[1]; // dictionary title
                currentAuthor = dbPieces[2]; // dictionary author
                tempCount = dbPieces[3]; // dictionary definitions count
                resultNames.add(currentName);
                resultTitles.add(tempTitle);
                resultExtras.add(currentAuthor);
                resultCounts.add(tempCount);

                // Sum definition counts
                volCount = 0L;
                // A count that cannot be parsed adds 0 to the total.
                try {
                    volCount = Long.parseLong(tempCount.trim());
                } catch (NumberFormatException nfe) {
                    // Ignored and assumed is 0
                }
                totalCounts += volCount;
            } else {
                String firstLine = "not-found";
                resultNames.add(dR + " " + firstLine);
                resultTitles.add(firstLine);
                resultCounts.add("0");
            }
            // Every database starts unselected after loading.
            selected[i] = false;
        }
		
        // The total is computed but the string result is discarded.
        Long.toString(totalCounts);
    }
	
    /**
     * Load application settings from properties file.
     */
    public static void loadSettings() {
        fontFamily = Settings.get("article.font.family");
        fontName = Settings.get("article.font.name");
        fontStyle = Settings.get("article.font.style");
        fontSize = Settings.get("article.font.size");
        fontFace = Settings.get("article.font.face");
        foregroundColor = Settings.get("article.foreg.color");
        backgroundColor = Settings.get("article.backg.color");
        lookAndFeel = Settings.getInt("gui.lookfeel");
        localeCode = Settings.get("user.locale");
        // The new locale also becomes the JVM default, affecting later formatting and lookups.
        Locale.setDefault(locale = new Locale(localeCode));
    } // loadSettings

	/**
     * Scan the database directory for .jdic files.
     */
    public static void scanDatabases() {
        String[] contents;
        String dbDir = "";
        dbaseNames = new ArrayList();

        resultNames = new ArrayList();
        resultTitles = new ArrayList();
        resultCounts = new ArrayList();
        notFoundNames = new ArrayList();
        resultExtras = new ArrayList();

        File f = new File(dbaseDir);
        // If the directory is missing, dbaseNames stays empty and selected, foundBlocks and the found
        // lists stay unset.
        if (f.isDirectory()) {
            dbDir = dbaseDir;
            contents = f.list();
            for (int i = 0; i < contents.length; i++) {
	            String dbPath = dbDir + File.separator + contents[i];
                File dbKrn = new File(dbPath);
                if (!dbKrn.isDirectory()) {
                    String dbName = contents[i];
                    // Only plain files ending in ".jdic" with a name longer than 7 characters are
                    // kept, and the suffix is removed for the stored name.
                    if (dbName.endsWith(".jdic") && dbName.length() > 7) {
                        String dbCode = StringUtil.replace(dbName, ".jdic", "");
                        dbaseNames.add(dbCode);
                    }
                }
            } // all files scanned
            dbaseCount = dbaseNames.size(); // retrieve the actual number of dbases
            foundBlocks = new ArrayList(); // temporary
            foundNames = new ArrayList(); // temporary
            foundOffsets = new ArrayList();
            foundTitles = new ArrayList(); // temporary
            foundDatabases = new ArrayList(); // temporary
            // selected is indexed in parallel with dbaseNames.
            selected = new boolean[dbaseCount]; // status of selected dictionaries
        }
    }
}
