// Stand-in for a Play Services holder of static strings: here the rating dialog's texts.
package c.c.b.a.b.k;

public class d_2 {
    public static String i;
    public static String j;
    public static String k;
    public static String l;
    public static String m;
}
