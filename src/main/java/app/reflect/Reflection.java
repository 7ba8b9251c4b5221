/*
 * Chooses the reflection factory once, when the class loads. It takes the full implementation if
 * that class can be loaded by name and instantiated, and the basic ReflectionFactory otherwise.
 * newClassReference wraps a Class for callers such as CallableReference.
 */
package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {

    static {
        ReflectionFactory instance;
        try {
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            instance = null;
        }

        if (instance == null) {
            instance = new ReflectionFactory();
        }

        factory = instance;
    }

    public static final ClassReference newClassReference(Class cls) {
        // getClass only forces a null check on the factory; its result is discarded.
        factory.getClass();
        return new ClassReference(cls);
    }

    public static final ReflectionFactory factory;
}
