// Stand-in for the ads library's listener owner; its reporter takes the reports.
package c.c.b.a.e.a;

public final class hi1 {
    public final ji1 reporter = new ji1();
}
