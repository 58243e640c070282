// Stand-in for the ads library's event reporter: it keeps the last report.
package c.c.b.a.e.a;

public final class ji1 {
    public int a;
    public long b_2;
    public Exception c;

    public final void b(int code, long value, Exception exception) {
        a = code;
        b_2 = value;
        c = exception;
    }
}
