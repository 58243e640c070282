/*
 * Holds a fixed array of integer identifiers as a public constant.
 */
package ui.style.attr.ids;

public final class AttrIds {
    public static final int[] ids = new int[]{2130903295, 2130903337, 2130903338, 2130903339, 2130903367, 2130903388, 2130903391, 2130903393};
}
