// Stand-in for the ads library's failure listener; a is its owner.
package c.c.b.a.e.a;

public final class ii1 {
    public final hi1 a;

    public ii1(hi1 owner) {
        this.a = owner;
    }
}
