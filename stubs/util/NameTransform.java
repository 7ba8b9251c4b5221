package util;

/** Stand-in for Jackson's NameTransformer, under the name the app/serialization copy uses. */
public abstract class NameTransform {
    public abstract String transform(String name);
}
