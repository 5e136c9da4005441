package core.nbt;

import java.lang.reflect.InvocationTargetException;

public class MojangsonBridge {
    // Reflective handle to the server's MojangsonParser.parse(String)
    private static final Reflection.Handle PARSE_METHOD
            = Reflection.Scope.SERVER.forName("MojangsonParser")
            .getValue()
            .getLoader()
            .getMethod("parse")
            .withParameters(new Class[]{String.class})
            .resolve()
            .getValue();

    public static NbtTag parse(String input) throws MojangsonException {
        Reflection.Result result = PARSE_METHOD
                .invoke(new Object[]{input});

        if (result.isSuccess()) {
            return (NbtTag) NbtWrapper.wrap(result.getValue());
        }

        Throwable cause = result.getError();
        // Only InvocationTargetException carries the parser's own failure; any other error is
        // reported as "Unknown error" with no cause.
        if (!(cause instanceof InvocationTargetException)) {
            throw new MojangsonException("Unknown error", null);
        }

        // Unwrap so the parser's message and exception surface, not the reflective wrapper.
        throw new MojangsonException(cause.getCause().getMessage(), cause.getCause());
    }
}
