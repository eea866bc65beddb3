/*
 * Runs once in the background: it waits 11 ms, then posts five ColorFadeTask objects to the event
 * queue about 49 ms apart, each with its step number and the per-channel increment from startColor
 * to endColor.
 */
package unnamed;

import java.awt.Color;
import java.awt.EventQueue;

/**
 * Steps from one colour to another in five steps on the event queue.
 */
final class FadeThread extends Thread {

  Color startColor = new Color(160,160,160);
  Color endColor = new Color(100,100,100);

  boolean finished = false;


  final HoverButton owner;


  public FadeThread(HoverButton owner){
    this.owner = owner;
    // As a daemon thread it does not keep the JVM running.
    setDaemon(true);
    
    setPriority(MIN_PRIORITY);
  }

  public final void run(){
    try { sleep(11); } catch(Exception e){}
    int steps = 5;
    // Each channel's difference is split evenly, so 100 minus 160 over 5 steps gives -12 per step
    // for red, green and blue.
    float stepRed = 1.0f * (endColor.getRed() - startColor.getRed()) / steps;
    float stepGreen = 1.0f * (endColor.getGreen()-startColor.getGreen())/steps;
    float stepBlue = 1.0f * (endColor.getBlue() - startColor.getBlue()) / steps;
    for(int i = 1; i <= steps; i++) {
      try { sleep(49); } catch(Exception e){}
      EventQueue.invokeLater(new ColorFadeTask(this, i, stepRed,
                         stepGreen, stepBlue));
      try{ FadeThread.yield();} catch (Exception e){}	
    }
  }
}
