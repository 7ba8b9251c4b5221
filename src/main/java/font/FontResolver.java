/*
 * Single-method contract, implemented by both resolvers here, that builds a font map from a
 * Context.
 */
package font;

import android.content.Context;

import java.util.Map;

public interface FontResolver {

  Map resolve(Context context);
}
