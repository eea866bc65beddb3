package unnamed;

import java.util.Comparator;

final class EntryComparator  implements Comparator{

  public final int compare(Object obj1,Object obj2){
    
    // Orders entries by their Code field in its natural order; any other object type throws
    // ClassCastException.
    return ((A)obj1).Code.compareTo(((A)obj2).Code);
    
  }

}
