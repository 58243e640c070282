// Stand-in for the ads library's listener owner; c_4 takes its reports.
package c.c.b.a.e.a;

public final class hi1 {
    public final ji1 c_4 = new ji1();
}
