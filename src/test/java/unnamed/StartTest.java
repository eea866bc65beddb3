/*
 * Starts the program over a fresh folder holding one built dictionary and checks that both the
 * table and AppState.resultTitles carry its full name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The program starts and lists each dictionary by its full name.
 */
public class StartTest {

    /**
     * Not static, so this test gets a folder of its own.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startListsDictionaryByFullName() throws Exception {
        TestDictionaries.build(folder.getRoot(), "starttest", "Start Test Dictionary",
            "apple|a red fruit");

        r window = TestDictionaries.start(folder.getRoot());

        assertEquals(1, window.wordPanel.table.getRowCount());
        assertEquals("Start Test Dictionary", window.wordPanel.table.getValueAt(0, 1));
        assertEquals("Start Test Dictionary", AppState.resultTitles.get(0));
    }
}
