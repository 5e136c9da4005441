package app.reflect;

import app.ElementSelection;

import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * The outcome of a reflective call: a value, or the error that stopped it.
 */
public class Result<T> implements ElementSelection {
    private final T value;
    private final Throwable error;

    private Result(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, null);
    }

    public static <T> Result<T> failure(Throwable error) {
        return new Result<>(null, error);
    }

    // The exception is kept as thrown, so an InvocationTargetException still carries the target's own.
    public static <T> Result<T> call(Callable<T> callable) {
        try {
            return success(callable.call());
        } catch (Exception e) {
            return failure(e);
        }
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getValue() {
        return value;
    }

    // The value, or null on failure.
    public T get() {
        return value;
    }

    public T unwrap() {
        if (!isSuccess()) {
            throw new MethodAccessException(error.getMessage(), error);
        }
        return value;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public Result map(Function function) {
        return isSuccess() ? success(function.apply(value)) : this;
    }

    @Override
    public boolean isPresent() {
        return isSuccess();
    }

    @Override
    public Object getElements() {
        return value;
    }
}
