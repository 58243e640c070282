// Stand-in for the ads library's event reporter: it keeps the last report.
package c.c.b.a.e.a;

public final class ji1 {
    public int code;
    public long value;
    public Exception exception;

    public final void report(int code, long value, Exception exception) {
        this.code = code;
        this.value = value;
        this.exception = exception;
    }
}
