/*
 * Waits once for a JDI event set from the controller, swaps on its first method-entry event, then
 * resumes the set.
 */
package javassist.hotswap;

class HotSwapThread extends Thread {
  final SwapController target;

  HotSwapThread(SwapController target) {
    super();
    this.target = target;
  }

  private void reportException(Throwable th) {
    System.err.print("Exception in thread \"HotSwap\" ");
    th.printStackTrace(System.err);
  }

  @Override
  public void run() {
    com.sun.jdi.event.EventSet events = null;
    try {
      events = target.awaitEvent();
      com.sun.jdi.event.EventIterator iterator = events.eventIterator();
      while (iterator.hasNext()) {
        com.sun.jdi.event.Event event = iterator.nextEvent();
        if (event instanceof com.sun.jdi.event.MethodEntryEvent) {
          target.performSwap();
          // At most one swap per event set.
          break;
        }
      }
    } catch (Throwable e) {
      reportException(e);
    }

    // Separate try, so resuming still runs after a failed wait or swap.
    try {
      if (events != null) {
        events.resume();
      }
    } catch (Throwable e) {
      reportException(e);
    }
  }
}
