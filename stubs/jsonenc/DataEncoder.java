// Stand-in for Firebase encoders' DataEncoder: compile-only, for the library code that the decompiler left in the app's files.
package jsonenc;

public interface DataEncoder {
    void encode(Object value, java.io.OutputStream stream) throws java.io.IOException;
}
