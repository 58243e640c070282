package c.c.b.a.a.w;

/** Stand-in for the ads SDK's initialization status. */
public class b_2 {
}
