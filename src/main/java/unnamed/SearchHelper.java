package unnamed;

/**
 * Runs one dictionary search and stores the outcome in AppState.
 */
public final class SearchHelper 
{
    /**
     * Search in one selected dictionary
     * @param dictNumber
     * @param fullSearch
     */
    public static void search(int dictNumber, boolean fullSearch)
    {
        // Quick search replaces AppState.currentBody, while full search appends rows to the AppState
        // result lists, which are not cleared here.
        if (! fullSearch)
        {
            DictionaryLookup.init((String) AppState.dbaseNames.get(dictNumber), AppState.dbaseDir);
            AppState.currentTitle = (String) AppState.resultTitles.get(dictNumber);

            AppState.currentSubtitle = AppState.searchText.toLowerCase();

            try 
            {
                AppState.currentBody = DictionaryLookup.find(AppState.currentSubtitle);
            }
            catch (Exception e)
            {
                // On failure the old AppState.currentBody stays, but currentTitle already names the new
                // dictionary.
                System.out.println("cannot do search");
                return;
            }

        }

        if (fullSearch)
        {
            DictionaryLookup.init((String) AppState.dbaseNames.get(dictNumber), AppState.dbaseDir);
            AppState.currentTitle = (String) AppState.resultTitles.get(dictNumber);
            AppState.currentSubtitle = AppState.searchText.toLowerCase();

            try 
            {
                DictionaryLookup.collect(AppState.currentSubtitle);
            }
            catch (Exception e)
            {
                System.out.println("cannot do search");
                return;
            }

            String result = "";
            String key = "";
            String offset = "";
            String database = "";
            String block = "";

            // results from DictionaryLookup are in its results list
            for (int i=0; i < DictionaryLookup.results.size(); i++)
            {
                // Each result must hold "|1|", "|2|" and "|3|" in that order. Each +4 also skips
                // one char after a marker: in "cat |1| 42 |2| en |3| en/f1/s2" i1 is 4, so the offset
                // starts at 8, "42".
                result = DictionaryLookup.results.get(i).toString();

                int i1 = result.indexOf("|1|");
                key = result.substring(0, i1).trim();
                int i2 = result.indexOf("|2|");
                offset = result.substring(i1 + 4, i2).trim();
                int i3 = result.indexOf("|3|");
                database = result.substring(i2 + 4, i3).trim();
                block = result.substring(i3 + 4, result.length()).trim();

                // if all the fields have data
                if (key.length() > 0 && offset.length() > 0 && 
                    database.length() > 0 && block.length() > 0)
                {
                    // then collect them
                    AppState.foundNames.add(key);
                    AppState.foundOffsets.add(offset);
                    AppState.foundDatabases.add(database);
                    AppState.foundTitles.add(AppState.currentTitle);
                    AppState.foundBlocks.add(block);
                }
            }
        }
    }
}
