// Stand-in for Glide's DataFetcher: compile-only, for the library code that the decompiler merged into
// app/dispatch2/MultiTypeHolder (no job reaches it).
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
