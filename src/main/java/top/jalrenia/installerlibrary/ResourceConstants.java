/*
 * Holds a single int constant whose value matches the digits in its name.
 */
package top.jalrenia.installerlibrary;

public final class ResourceConstants {
    public static final int resourceValue2131099648 = 2131099648;
}
