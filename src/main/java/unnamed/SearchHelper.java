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
            String title = "";
            String text = "";
            String note = "";

            // results from DictionaryLookup are in its results list
            for (int r=0; r < DictionaryLookup.results.size(); r++)
            {
                // Each result must hold "|1|", "|2|" and "|3|" in that order. Each +4 also skips
                // one char after a marker: in "cat |1| Cat |2| a pet |3| n." i1 is 4, so the title
                // starts at 8, "Cat".
                result = DictionaryLookup.results.get(r).toString();

                int i1 = result.indexOf("|1|");
                key = result.substring(0, i1).trim();
                int i2 = result.indexOf("|2|");
                title = result.substring(i1 + 4, i2).trim();
                int i3 = result.indexOf("|3|");
                text = result.substring(i2 + 4, i3).trim();
                note = result.substring(i3 + 4, result.length()).trim();

                // if all the fields have data
                if (key.length() > 0 && title.length() > 0 && 
                    text.length() > 0 && note.length() > 0)
                {
                    // then collect them
                    AppState.foundNames.add(key);
                    AppState.foundOffsets.add(title);
                    AppState.foundDatabases.add(text);
                    AppState.foundTitles.add(AppState.currentTitle);
                    AppState.foundBlocks.add(note);
                }
            }
        }
    }
}
