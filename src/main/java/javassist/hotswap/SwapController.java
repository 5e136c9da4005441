package javassist.hotswap;

import com.sun.jdi.ReferenceType;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.EventSet;

import java.util.Map;

/**
 * Swaps the given classes' bytecode into a debugged virtual machine through the JDK's JDI.
 */
class SwapController {
  private final VirtualMachine vm;
  private final Map<ReferenceType, byte[]> classes;

  SwapController(VirtualMachine vm, Map<ReferenceType, byte[]> classes) {
    this.vm = vm;
    this.classes = classes;
  }

  EventSet awaitEvent() throws InterruptedException {
    return vm.eventQueue().remove();
  }

  void performSwap() {
    vm.redefineClasses(classes);
  }
}
