package unnamed;

import java.lang.reflect.Member;

/** Calls a Java member. */
public class c60 {

    public final Member member;

    public c60(Member member) {
        this.member = member;
    }

    public Member b() {
        return member;
    }

}
