package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class OpenDatabaseListener implements ActionListener {

  private K owner;

  OpenDatabaseListener(K owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // A new chooser is created on every action, so the last directory is not remembered.
    owner.Code_6 = new JFileChooser();
    
    if(owner.Code_6.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
      // Get the selected file, and set the internal data
      
      File file = owner.Code_6.getSelectedFile();
      
      String path = owner.Code_6.getSelectedFile().getAbsolutePath();
      
      // K.Code_8 keeps only the file name, while the full path goes to C.Code.
      K.Code_8= file.getName();
      
      
      K.Exceptions_4 = C.Code(path, K.Code_8, "");
      // The status values are reset and the text cleared before the database build starts.
      V.Code = 0;
      V.Code_2 = "status";
      owner.Code_2.setText("");
      // Start DB making
      owner.Code_10.start();
      new E("Making DB");
    }
  }
}
