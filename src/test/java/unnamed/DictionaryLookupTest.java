/*
 * Checks the look-up rules on dictionaries built once for the class. find gives a definition or an
 * empty string. collect fills DictionaryLookup.results with the keys that match a prefix. readInfo
 * gives four info values, and no look-up leaves the dictionary file open. DictionaryLookup is used
 * through static calls, so each test calls init before it looks anything up.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The look-up rules the searches rest on, on dictionaries that DictionaryBuilder makes.
 */
public class DictionaryLookupTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static String dbase;

    @BeforeClass
    public static void build() throws Exception {
        // The rows are not in key order, and they include a one-letter key and a key whose first
        // character is no letter; later tests rely on all three.
        TestDictionaries.build(folder.getRoot(), "lookup", "Look-up Dictionary",
            "car|a road vehicle", "category|a group", "cat|a small animal",
            "a|the first letter", "-ism|a doctrine", "dog|an animal that barks");
        // Its only row is tree; it has no info rows.
        TestDictionaries.buildSource(folder.getRoot(), "noinfo", Arrays.asList("tree|a tall plant"));
        dbase = new File(folder.getRoot(), "dbase").getPath();
    }

    @Test
    public void findGivesTheDefinitionOrNothing() {
        DictionaryLookup.init("lookup", dbase);

        assertEquals("a road vehicle", DictionaryLookup.find("car").trim());
        // "cart" sorts between "car" and "cat", and "zebra" sorts after every key; neither is in
        // the dictionary, so each gives an empty string, not null.
        assertEquals("", DictionaryLookup.find("cart"));
        assertEquals("", DictionaryLookup.find("zebra"));
    }

    @Test
    public void findReadsIndexLinesThatStraddleTwoReads() throws Exception {
        List<String> rows = new ArrayList<>();
        // 400 keys, ca1000 to ca1399, and every one must be found wherever its index line falls in
        // the file.
        for (int i = 1000; i < 1400; i++) {
            rows.add("ca" + i + "|number " + i);
        }
        TestDictionaries.build(folder.getRoot(), "long", "Long Dictionary", rows.toArray(new String[0]));
        DictionaryLookup.init("long", dbase);

        for (int i = 1000; i < 1400; i++) {
            assertEquals("number " + i, DictionaryLookup.find("ca" + i).trim());
        }
    }

    /** Whether this process holds a file of that name open (Linux). */
    private static boolean open(String name) throws IOException {
        // Each entry under /proc/self/fd is a link to whatever that descriptor has open.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds.toArray(Path[]::new)) {
                // A descriptor can close between the listing and the read of its link (the
                // listing's own, for one); that case is skipped.
                try {
                    if (Files.readSymbolicLink(fd).toString().endsWith(name)) {
                        return true;
                    }
                } catch (IOException closedMeanwhile) {
                }
            }
        }
        return false;
    }

    @Test
    public void lookUpsCloseTheDictionary() throws Exception {
        DictionaryLookup.init("lookup", dbase);

        DictionaryLookup.find("car");
        // The file must be closed both after find and after collect.
        assertFalse("open after find", open("lookup.jdic"));
        DictionaryLookup.collect("ca");
        assertFalse("open after collect", open("lookup.jdic"));
    }

    @Test
    public void findsOneLetterWord() {
        DictionaryLookup.init("lookup", dbase);

        assertEquals("the first letter", DictionaryLookup.find("a").trim());
    }

    @Test
    public void findsWordWhoseFirstCharacterIsNoLetter() {
        DictionaryLookup.init("lookup", dbase);

        assertEquals("a doctrine", DictionaryLookup.find("-ism").trim());
    }

    @Test
    public void readInfoGivesTheInfoRows() {
        DictionaryLookup.init("lookup", dbase);

        // The name and title given to build come first, followed by two more values.
        assertArrayEquals(new String[] {"lookup", "Look-up Dictionary", "made by a test", "9"},
            DictionaryLookup.readInfo());
    }

    @Test
    public void readInfoWithoutInfoRowsGivesNotFound() {
        DictionaryLookup.init("noinfo", dbase);

        // Without info rows the three text values become "not-found" and the last one becomes "0".
        assertArrayEquals(new String[] {"not-found", "not-found", "not-found", "0"},
            DictionaryLookup.readInfo());
    }

    /**
     * Each result's text holds its key before " |1|"; a result without that marker would make
     * substring throw.
     */
    private static List<String> collect(String prefix) {
        DictionaryLookup.init("lookup", dbase);
        DictionaryLookup.collect(prefix);
        List<String> keys = new ArrayList<>();
        for (Object result : DictionaryLookup.results) {
            keys.add(result.toString().substring(0, result.toString().indexOf(" |1|")));
        }
        return keys;
    }

    @Test
    public void collectListsTheKeysThatStartWithThePrefix() {
        // The source order was car, category, cat, but the results come in key order; a full key
        // collects only itself.
        assertEquals(Arrays.asList("car", "cat", "category"), collect("ca"));
        assertEquals(Arrays.asList("category"), collect("category"));
    }

    @Test
    public void collectOnOneLetterSearchesTheOneLetterKeys() {
        assertEquals(Arrays.asList("a"), collect("a"));
        // "c" begins car, cat and category, yet it collects nothing, because a one-letter prefix
        // is matched only against one-letter keys.
        assertEquals(Arrays.asList(), collect("c"));
    }

    @Test
    public void collectOnPrefixNothingStartsWithIsEmpty() {
        // "cax" sorts after "category", "dq" after "dog" and "zebra" past the last key; none of
        // them begins any key.
        assertEquals(Arrays.asList(), collect("cax"));
        assertEquals(Arrays.asList(), collect("dq"));
        assertEquals(Arrays.asList(), collect("zebra"));
    }
}
