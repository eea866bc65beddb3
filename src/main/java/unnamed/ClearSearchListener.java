package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearSearchListener implements ActionListener {

  private af owner;

  ClearSearchListener(af owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // Clears search state and result lists before aC.Code_2.Exceptions() runs, then hides the
    // owner.
    aC.Code_5 = false;
    aC.S = "";
    
    aC.C_3.clear();
    aC.S_2.clear();
    aC.F_2.clear();
    aC.D_2.clear();

    aC.Code_2.Exceptions();
    owner.setVisible(false);
  }
}
