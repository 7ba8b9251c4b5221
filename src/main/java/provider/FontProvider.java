package provider;

import font.FontResolver;

/**
 * One source of fonts that a font.BundledFontResolver combines with the others it holds.
 */
public interface FontProvider extends FontResolver {
}
