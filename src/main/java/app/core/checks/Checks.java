package app.core.checks;

public final class Checks {
	private Checks() {}

	/** A self-test; it throws when what it checks is wrong. */
	public interface Check {
		void run();
	}
}
