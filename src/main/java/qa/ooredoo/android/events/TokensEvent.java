package qa.ooredoo.android.events;

import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * The normal and special game tokens a number holds.
 */
public class TokensEvent {

    private long generalTokens;
    private long specialTokens;
    private MyNumber myNumber;

    public TokensEvent(long generalTokens, long specialTokens, MyNumber myNumber) {
        this.generalTokens = generalTokens;
        this.specialTokens = specialTokens;
        this.myNumber = myNumber;
    }

    public long getGeneralTokens() {
        return generalTokens;
    }

    public long getSpecialTokens() {
        return specialTokens;
    }

    public MyNumber getMyNumber() {
        return myNumber;
    }
}
