package unnamed;

/**
 * Contains methods to highlight keys in text.
 */
public final class WordText{


  private static String lastText = "";

  /**
   * Wraps every occurrence of AppState.currentSubtitle in AppState.pageHtml with bold navy
   * markup; an empty text or key does nothing.
   */
  public static void highlight(){
    if(AppState.pageHtml.length() > 0 && AppState.currentSubtitle.length() > 0) 
    AppState.pageHtml = lastText = StringUtil.replace(AppState.pageHtml,
      AppState.currentSubtitle, "<B><FONT COLOR=\"#000080\">" +
      AppState.currentSubtitle + "</FONT></B>");
  }

  /** Strips punctuation from both ends of the word, in three passes. */
  static String clean(String w) {
      
   // Each pass removes at most one matching character from each end per delimiter, in this order.
   String[] del = {":", ";", ".", ",", ">", "<", "?", "!", "{", "}", "-", "]", "[", "(",
    ")"};
    int i;
      lastText=w;
      // Three passes strip up to three layers of mixed punctuation, so "((word))." becomes "word".
      for(i=0;i<del.length;i++) {
          if(lastText.endsWith(del[i]))
              lastText = lastText.substring(0,lastText.length()-1);
          if(lastText.startsWith(del[i]))
              lastText = lastText.substring(1,lastText.length());
      }
       for(i=0;i<del.length;i++) {
          if(lastText.endsWith(del[i]))
              lastText = lastText.substring(0,lastText.length()-1);
          if(lastText.startsWith(del[i]))
              lastText = lastText.substring(1,lastText.length());
      }
      for(i=0;i<del.length;i++) {
          if(lastText.endsWith(del[i]))
              lastText = lastText.substring(0,lastText.length()-1);
          if(lastText.startsWith(del[i]))
              lastText = lastText.substring(1,lastText.length());
      }
  return lastText;
  
  }

}
