// Stand-in for the ads SDK's ad request, made from its builder a_2.
package c.c.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Stand-in for the ad request builder. */
    public static class a_2 {
    }
}
