/*
 * Fixed time spans, each given as a Calendar field and an amount, whose identifier is the span's
 * length in seconds, worked out once as each constant is built.
 */
package unnamed;

import java.util.Calendar;

public enum CalendarDuration {
	MINUTE(Calendar.SECOND, 60),
	DAY(Calendar.HOUR, 24),
	TWO_DAYS(Calendar.HOUR, 48),
	FIVE_DAYS(Calendar.HOUR, 120),
	TWENTY_ONE_DAYS(Calendar.HOUR, 504),
	TWO_MONTHS(Calendar.HOUR, 1440),
	ONE_YEAR(Calendar.HOUR, 8760),
	TEN_YEARS(Calendar.HOUR, 8760 * 10);

	static public int getIdentifier(CalendarDuration duration) {
		return duration.identifier;
	}
    
    private final int amount;
    private final int calendarField;
    private final int identifier;

    CalendarDuration(int calendarField, int amount) {
    	this.calendarField = calendarField;
    	this.amount = amount;

        long timeInSeconds;
        final int minuteInSeconds = 60;
        final int hourInSeconds = 3600;
        
    	// Only SECOND, MINUTE and HOUR are accepted; any other field throws, and the enum would
    	// then fail to load.
    	if (Calendar.SECOND == calendarField) {
    		timeInSeconds = amount;
    	} else if (Calendar.MINUTE == calendarField) {
    		timeInSeconds = amount * minuteInSeconds;
    	} else if (Calendar.HOUR == calendarField) {
    		timeInSeconds = amount * hourInSeconds;
    	} else {
    		throw new IllegalStateException("Unrecognized Calendar duration type");
    	}
    	
        if (timeInSeconds < 1 || timeInSeconds > Integer.MAX_VALUE)
            throw new IllegalStateException("Invalid identifer value = " + timeInSeconds);

        // For example, TEN_YEARS is 87,600 hours, so 87,600 × 3,600 = 315,360,000 seconds, which
        // passes the check above.
        identifier = (int)timeInSeconds;
    }
}
