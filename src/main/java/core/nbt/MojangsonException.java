package core.nbt;

// A Mojangson text the server's parser rejected.
public class MojangsonException extends Exception {
    public MojangsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
