// Stand-in for the ads library's failure listener; it knows its owner.
package c.c.b.a.e.a;

public final class ii1 {
    public final hi1 owner;

    public ii1(hi1 owner) {
        this.owner = owner;
    }
}
