package javassist.reflection.invoker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves methods declared by the given type by name and calls them on the stored instance.
 */
class MethodInvoker {
    final Class targetClass;
    final Object target;
    // method name -> declared methods with that name
    final Map methods;
    final Handler handler;

    MethodInvoker(Handler handler, Class type, Object instance) {
        this.handler = handler;
        methods = new HashMap();
        targetClass = type;
        target = instance;

        // Inherited methods are excluded, and declared methods come in no fixed order.
        for (Method method : targetClass.getDeclaredMethods())
            if (!methods.containsKey(method.getName())) {
                methods.put(method.getName(), Collections.singletonList(method));
            } else {
                // the singleton list is immutable, so copy it before adding an overload
                if (((List) methods.get(method.getName())).size() == 1) {
                    methods.put(method.getName(), new ArrayList((Collection) methods.get(method.getName())));
                }
                ((List) methods.get(method.getName())).add(method);
            }
    }

    // arguments are not used to pick an overload; the first declared match is returned
    @SuppressWarnings("unchecked")
    private Method findMethod(String name, Object[] args) {
        return ((List<Method>) methods.get(name)).get(0);
    }

    public Object invoke(String method, Object... args) {
        try {
            return findMethod(method, args).invoke(target, args);
        } catch (Throwable t) {
            // An unknown name, bad arguments or a throwing method fail the call.
            throw new app.ApplicationException("Cannot invoke " + method, t);
        }
    }

}
