/*
 * Runtime checks that an object is a function taking a given number of parameters.
 * checkFunctionCast turns a failed check into a ClassCastException that names the object's class
 * and the expected function type.
 */
package app.reflect;

import errors.ExceptionHelper;

public abstract class TypeIntrinsicsKt {

    public static final boolean isFunctionOfArity(int arity, Object obj) {
        if (!(obj instanceof J7.a_2)) {
            return false;
        } else {
            int paramCount;
            // An object that reports its own arity takes precedence over the fixed interface
            // checks below. Those map each listed type to a count from 0 to 4.
            if (obj instanceof FunctionArity) {
                paramCount = ((FunctionArity) obj).getArity();
            } else if (obj instanceof U7.a_2) {
                paramCount = 0;
            } else if (obj instanceof U7.l) {
                paramCount = 1;
            } else if (obj instanceof U7.p_2) {
                paramCount = 2;
            } else if (obj instanceof U7.q_2) {
                paramCount = 3;
            } else if (obj instanceof L0.b) {
                paramCount = 4;
            } else {
                // -1 marks an unknown count, which fails the check for any non-negative arity.
                paramCount = -1;
            }

            return paramCount == arity;
        }
    }

    public static void checkFunctionCast(int size, Object obj) {
        // null passes, as a cast of null would. Otherwise the message joins the object's class
        // name, " cannot be cast to " and the function type name built from size.
        if (obj != null && !isFunctionOfArity(size, obj)) {
            String functionName = ExceptionHelper.append(size, "kotlin.jvm.functions.Function");

            String cause = ExceptionHelper.concat(obj.getClass().getName(), " cannot be cast to ", functionName);

            ClassCastException exception = new ClassCastException(cause);

            String name = TypeIntrinsicsKt.class.getName();
            Preconditions.trimStackTrace(exception, name);
            throw exception;

        }
    }
}
