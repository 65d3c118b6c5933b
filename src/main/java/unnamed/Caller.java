/*
 * Holds a reflected Java member, fixed at construction and returned by getMember.
 */
package unnamed;

import java.lang.reflect.Member;

/** Calls a Java member. */
public class Caller {

    public final Member member;

    public Caller(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }

}
