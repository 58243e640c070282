// Stand-in for the ads SDK's initialization status.
package c.c.b.a.a.w;

public class b_2 {
}
