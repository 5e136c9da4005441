package app.skills;

class CountdownTask
		implements Runnable
{
	final Countdown target;

	CountdownTask(final Countdown target) {
		this.target = target;
	}
	
	@Override
	public void run() {
		// Every run lowers the count by one, and finish is called on each run once the count is
		// below 1.
		this.target.remaining--;
		if (this.target.remaining
				< 1) {
			this.target.finish();
		}
	}
}
