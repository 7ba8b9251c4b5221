// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig font provider helper, under the name the tree uses.
package typefaceconfig;

public class TypefaceConfig {
}
