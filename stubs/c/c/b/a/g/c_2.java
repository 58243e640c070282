package c.c.b.a.g;

/** Stand-in for the task library's task. */
public abstract class c_2<TResult> {
}
