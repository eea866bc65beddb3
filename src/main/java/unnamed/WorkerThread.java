package unnamed;

public final class WorkerThread implements Runnable{

  private Thread thread;

  private r   owner;

  WorkerThread(r  owner,String name){
    this.owner = owner;
    // The thread is started in the constructor, so owner.search() may run before the constructor
    // returns.
    thread = new Thread(this, name);
    thread.start();
    
  }

  public final void run(){
    owner.search();
  }
}
