package unnamed;

import java.util.Hashtable;

import javax.swing.AbstractAction;

/**
 * An Action that keeps its values in its own table.
 */
public abstract class StoredAction extends AbstractAction {

  /**
   * Values live in this table, not in AbstractAction's own storage, so putValue here fires no
   * property change events.
   */
  private Hashtable properties = new Hashtable();

  public StoredAction(String name){
    super();

    // put these properties into the hashtable
    properties.put("Default", name);
    properties.put("Name", name);

    properties.put("ShortDescription", name);
  }

  // overrides AbstractAction
  public void putValue(String key,Object value){
    properties.put(key, value);
  }

  // overrides AbstractAction
  public Object getValue(String key){
    return properties.get(key);
  }
}
