package c.c.b.a.e.a;

/** Stand-in for the ads library's failure listener; a is its owner. */
public final class ii1 {
    public final hi1 a;

    public ii1(hi1 owner) {
        this.a = owner;
    }
}
