package introspect;

/** Stand-in for Jackson's VisibilityChecker, under the name the app/serialization copy uses. */
public interface VisibilityRules {
}
