// Stand-in for Glide's DefaultImageHeaderParser.Reader: compile-only, for the library code that the decompiler left in the app's files.
package app.image;

public interface Subscriber {
    long skip(long total) throws java.io.IOException;

    short readUInt8() throws java.io.IOException;

    int readUInt16() throws java.io.IOException;

    int read(int count, byte[] buffer) throws java.io.IOException;
}
