package core.data.model;

/**
 * The other party of an events.CustomEvent; nothing in the project names it more closely.
 */
public interface Entry {
}
