package app;

/**
 * An entry of a list: it holds a tag, and onChanged() is the hook a subclass fills to tell its
 * list about a change.
 */
public class BaseList {
    private Object tag;

    protected BaseList(Object owner, Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    protected void setTag(Object tag) {
        this.tag = tag;
    }

    protected void onChanged() {
    }
}
