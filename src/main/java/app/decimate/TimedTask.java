package app.decimate;

/**
 * A task on the server scheduler that keeps its id so it can stop itself.
 */
public abstract class TimedTask {

    protected int taskId;

    public abstract void start();

    public abstract void stop();
}
