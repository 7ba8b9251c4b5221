package functional;

/**
 * A transformation function from instance of one class to a new one
 */
public interface Function {
    /**
     * Maps obj to a new value; it may return an object of another class.
     */
    Object apply(Object obj);
}
