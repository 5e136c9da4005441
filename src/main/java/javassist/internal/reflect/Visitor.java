package javassist.internal.reflect;

/* Receives elements and yields an element as its result. */
public interface Visitor extends ElementConsumer {

    /**
     * The override means visit is also declared by ElementConsumer.
     */
    @Override
    abstract void visit (Element v);
    abstract Element result();

}
