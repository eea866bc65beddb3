package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class OpenDatabaseListener implements ActionListener {

  private DatabaseMakerDialog owner;

  OpenDatabaseListener(DatabaseMakerDialog owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // A new chooser is created on every action, so the last directory is not remembered.
    owner.fileChooser = new JFileChooser();
    
    if(owner.fileChooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
      // Get the selected file, and set the internal data
      
      File file = owner.fileChooser.getSelectedFile();
      
      String path = owner.fileChooser.getSelectedFile().getAbsolutePath();
      
      // sourceFileName keeps only the file name, while the folder goes to sourceDir.
      DatabaseMakerDialog.sourceFileName= file.getName();
      
      
      DatabaseMakerDialog.sourceDir = StringUtil.replace(path, DatabaseMakerDialog.sourceFileName, "");
      // The status values are reset and the text cleared before the database build starts.
      Progress.value = 0;
      Progress.message = "status";
      owner.helpPane.setText("");
      // Start DB making
      owner.timer.start();
      new DictionaryBuildThread("Making DB");
    }
  }
}
