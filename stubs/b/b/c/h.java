// Stand-in for AndroidX's app-compat activity: a fragment activity, as the real one is.
package b.b.c;

import b.i.a.d_2;

public class h extends d_2 {
}
