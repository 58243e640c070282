// Stand-in for the task library's failure-listener host: its listener, under its lock.
package c.c.b.a.g;

import c.c.b.a.e.a.ii1;

public final class g {
    public final Object lock = new Object();
    public ii1 listener;
}
