// Stand-in for the task library's completion listener.
package c.c.b.a.g;

public interface i<TResult> {
    void onComplete(c_2<TResult> completed);
}
