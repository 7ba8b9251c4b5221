// Stand-in for Firebase encoders' ObjectEncoder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.error;

public interface ObjectEncoder extends Encoder {
}
