package compound;

// A test case runs and throws when it fails.
public interface Tests {
    interface Suite {
        interface Case {
            void run();
        }
    }
}
