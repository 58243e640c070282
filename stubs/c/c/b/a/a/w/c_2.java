// Stand-in for the ads SDK's initialization listener.
package c.c.b.a.a.w;

public interface c_2 {
    void a(b_2 status);
}
