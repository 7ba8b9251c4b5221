package helpers;

/** Stand-in for Jackson's Instantiatable (a printer copied per call), under the name the app/serialization copy uses. */
public interface PerCallInstance {
}
