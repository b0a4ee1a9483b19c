/*
 * Holds an inclusive integer range parsed from a two-element string array and tests whether a
 * number falls inside it.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

public class BinRange implements Serializable {
	private static final long serialVersionUID = -8339916385868905989L;
	
	private int minRange;
    private int maxRange;
    
    public BinRange(String[] binRange) {

		try {
			this.minRange = Integer.parseInt(binRange[0]);
			this.maxRange = Integer.parseInt(binRange[1]);
		} catch (NumberFormatException ex) {
			AppLogger.log(Application.gDj("") + ex.getMessage()); //$NON-NLS-1$
		}
    }
    
    /**
     * Both ends are inclusive; for example 400000 is inside 400000..499999.
     */
    public boolean inRange(long num) {
        if(num >= minRange && num <= maxRange) {
            return true;
        }
        
        return false;
    }
    
    public int getMinRange() {
    	return this.minRange;
    }
    
    public int getMaxRange() {
    	return this.maxRange;
    }
}
