package meta;

/** Stand-in for Jackson's PackageVersion/ClassMetadata value, under the name the app/serialization copy uses. */
public final class ClassDescriptor {
}
