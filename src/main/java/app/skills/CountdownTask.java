package app.skills;

class CountdownTask
		implements Runnable
{
	final XpBooster target;

	CountdownTask(final XpBooster target) {
		this.target = target;
	}
	
	@Override
	public void run() {
		// Every run lowers the count by one, and stop is called on each run once the count is
		// below 1.
		this.target.time--;
		if (this.target.time
				< 1) {
			this.target.stop();
		}
	}
}
