/*
 * Parses text-form NBT by invoking the server's parser through a method handle resolved once at
 * class load, and wraps the returned tag or turns a failed call into a MojangsonException.
 */
package core.nbt;

import java.lang.reflect.InvocationTargetException;

public class MojangsonBridge {
    // Reflective handle to the server's MojangsonParser.parse(String)
    private static final app.reflect.MethodReflector PARSE_METHOD
            = reflection.ClassFinder.NMS.find("MojangsonParser")
            .getValue()
            .getLoader()
            .getMethod("parse")
            .withParameters(new Class[]{String.class})
            .resolve()
            .getValue();

    public static nbt.wrapper.NbtValue parse(String input) throws MojangsonException {
        app.reflect.Result result = PARSE_METHOD
                .invoke(new Object[]{input});

        if (result.isSuccess()) {
            return nbt.wrapper.NbtValue.wrap(result.getValue());
        }

        Throwable cause = result.getError();
        // Only an InvocationTargetException carries the parser's own error as its cause; any other
        // failure gets a generic message.
        if (!(cause instanceof InvocationTargetException)) {
            throw new MojangsonException("Unknown error", null);
        }

        // Unwraps the parser's exception so that its message and cause reach the caller.
        throw new MojangsonException(cause.getCause().getMessage(), cause.getCause());
    }
}
