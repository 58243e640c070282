// Stand-in for the ads library's task continuation.
package c.c.b.a.e.a;

import c.c.b.a.g.c_2;

public interface vh1<TResult, TContinuationResult> {
    TContinuationResult then(c_2<TResult> task) throws Exception;
}
