/*
 * Holds a single shared marker object, built with the name NO_OWNER.
 */
package l8;

import G3.v_2;

public abstract class e_2 {

    public static final v_2 a = new v_2("NO_OWNER", 1);
}
