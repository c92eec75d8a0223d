/*
 * Holds a one-element array of attribute ids as a public constant.
 */
package app.search;

public final class ThemeAttrs {
	public static final int[] attrIds = {2130969681};
}
