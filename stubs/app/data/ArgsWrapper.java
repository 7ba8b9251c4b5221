// Stand-in for a library's wrapper of call arguments, under the name the tree uses.
package app.data;

public final class ArgsWrapper {
    public final Object[] args;

    public ArgsWrapper(Object... args) {
        this.args = args;
    }
}
