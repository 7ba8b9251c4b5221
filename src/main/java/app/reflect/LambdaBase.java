/*
 * Base for lambda objects that carry their parameter count. They print as the first generic
 * interface their class declares, shortened by a fixed package prefix.
 */
package app.reflect;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionArity, Serializable {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }


    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        // Reads only the interfaces the concrete class declares itself, so a subclass declaring
        // none throws ArrayIndexOutOfBoundsException here.
        String this_String = this.getClass().getGenericInterfaces()[0].toString();
        // drop the "kotlin.jvm.functions." prefix
        if (this_String.startsWith("kotlin.jvm.functions.")) {
            // 21 is the prefix length, so "kotlin.jvm.functions.Function1<...>" becomes
            // "Function1<...>".
            this_String = this_String.substring(21);
        }
        return this_String;
    }

}
