// Stand-in for a JSON library's creator mode (JsonCreator.Mode), under the name the tree uses.
package options;

public enum CreationMode {
    DEFAULT, DELEGATING, PROPERTIES, DISABLED
}
