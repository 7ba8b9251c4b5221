// Stand-in for a JSON library's creator candidate (a constructor or factory and its creator mode), under
// the name the tree uses.
package reflect;

import options.CreationMode;

public final class MemberEntry {
    public final Object member;
    public final CreationMode mode;

    public MemberEntry(Object member, CreationMode mode) {
        this.member = member;
        this.mode = mode;
    }
}
