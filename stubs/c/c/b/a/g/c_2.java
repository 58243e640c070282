// Stand-in for the task library's task.
package c.c.b.a.g;

public abstract class c_2<TResult> {
}
