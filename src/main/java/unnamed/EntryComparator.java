package unnamed;

import java.util.Comparator;

final class EntryComparator  implements Comparator{

  public final int compare(Object obj1,Object obj2){
    
    // Orders entries by their text field in its natural order; any other object type throws
    // ClassCastException.
    return ((IndexEntry)obj1).text.compareTo(((IndexEntry)obj2).text);
    
  }

}
