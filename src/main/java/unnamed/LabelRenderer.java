/*
 * Renders each list cell with the value's toString() text, one of two icons loaded once from files
 * in the working directory, and bold 14-point Arial in colours that depend on selection.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

final class LabelRenderer extends JLabel implements ListCellRenderer{
    private static ImageIcon longIcon = new ImageIcon("long.gif");
    private static ImageIcon shortIcon = new ImageIcon("short.gif");
    
    public LabelRenderer() {
        super();
        setOpaque(true);
    }
    
    public final Component getListCellRendererComponent(JList list, Object value,  int listIndex, boolean selected, boolean focused){
        String text = value.toString();
        
        setText(text);
        
        // Texts longer than ten characters get long.gif, so "dictionary" (10) gets short.gif and
        // "dictionaries" (12) gets long.gif.
        if(text.length() > 10){
            setIcon(longIcon);
        }
        else{
            setIcon(shortIcon);
        }
        if (selected) {
            setBackground(Color.blue);
            setForeground(Color.white);
            setFont(new Font("Arial",Font.BOLD,14));
            
        }else {
            setBackground(Color.white);
            setForeground(Color.black);
            setFont(new Font("Arial",Font.BOLD,14));
            
        }
        // One label is reused for every cell, so text, icon, colours and font are all set again on
        // each call.
        return this;
    }
}
