// Stand-in for the task library's failure-listener host: its listener c, under lock b.
package c.c.b.a.g;

import c.c.b.a.e.a.ii1;

public final class g {
    public final Object b = new Object();
    public ii1 c;
}
