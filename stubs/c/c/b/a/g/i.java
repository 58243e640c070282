package c.c.b.a.g;

/** Stand-in for the task library's completion listener. */
public interface i<TResult> {
    void a(c_2<TResult> completed);
}
