/*
 * Immutable name with an optional namespace, printed as "{namespace}name" when a namespace is
 * present. The factories map a null or empty name that has no namespace to the shared EMPTY and
 * intern all other names; equality and hashing cover name and namespace but not the mutable
 * encodedName field.
 */
package app.serialization;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import helpers.StringInterner;

import text.EncodedName;

import util.ClassHelpers;

public final class QualifiedName implements Serializable {

    public static final QualifiedName EMPTY = new QualifiedName("", (String) null);

    /**
     * EMPTY and BLANK hold equal but distinct empty strings, so they compare equal with equals yet
     * are different objects.
     */
    public static final QualifiedName BLANK = new QualifiedName(new String(""), (String) null);
    public final String name;

    public final String namespace;
    public EncodedName encodedName;

    public QualifiedName(String str, String str2) {
        Annotation[] annotationArr = ClassHelpers.NO_ANNOTATIONS;
        // A null name becomes "", so name is never null after construction.
        this.name = str == null ? "" : str;
        this.namespace = str2;
    }

    public static QualifiedName simpleName(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        return new QualifiedName(StringInterner.INSTANCE.intern(str), (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z10 = true;
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != QualifiedName.class) {
            return false;
        }
        QualifiedName qualifiedName = (QualifiedName) obj;
        String str = qualifiedName.name;
        String str2 = this.name;
        if (str2 == null) {
            if (str != null) {
                return false;
            }
        } else if (!str2.equals(str)) {
            return false;
        }
        String str3 = qualifiedName.namespace;
        String str4 = this.namespace;
        if (str4 == null) {
            if (str3 != null) {
                z10 = false;
            }
            return z10;
        } else if (!str4.equals(str3)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        String str2 = this.namespace;
        if (str2 == null) {
            return str.hashCode();
        }
        // With a null namespace the hash is that of the name alone; with a namespace the two
        // string hashes are combined by XOR, for example name "a" and namespace "b" give
        // "a".hashCode() ^ "b".hashCode().
        return str.hashCode() ^ str2.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.namespace;
        if (str2 == null) {
            return str;
        }
        return "{" + str2 + "}" + str;
    }

    /**
     * Any non-null namespace, even an empty one, produces a new instance: qualifiedName(null,
     * "ns") holds name "" with namespace "ns", while qualifiedName("", null) returns EMPTY.
     */
    public static QualifiedName qualifiedName(String str, String str2) {
        String str3;
        if (str2 == null) {
            if (str == null) {
                str3 = "";
            } else {
                str3 = str;
            }
            if (str3.isEmpty()) {
                return EMPTY;
            }
        }
        return new QualifiedName(StringInterner.INSTANCE.intern(str == null ? "" : str), str2);
    }

    /**
     * A name "" with namespace "" is not empty, because only a null namespace counts here.
     */
    public final boolean isEmpty() {
        if (this.namespace == null && this.name.isEmpty()) {
            return true;
        }
        return false;
    }
}
