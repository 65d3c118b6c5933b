/*
 * Carries an integer result code; TaggedFunction returns code 0 once a follow-up has run.
 */
package unnamed;

public class SessionOutcome {
    public final int resultCode;

    public SessionOutcome(int resultCode) {
        this.resultCode = resultCode;
    }
}
