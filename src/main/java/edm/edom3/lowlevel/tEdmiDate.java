package edm.edom3.lowlevel;

/**
 * Fields are not in calendar order (minute comes last), so set them by name, never by position.
 */
public class tEdmiDate {
	
	/**
	 *  @edm.type INT
	 */
	public int year;
	
	/**
	 *  @edm.type INT
	 */
	public int month;
	
	/**
	 *  @edm.type INT
	 */
	public int day;
	
	/**
	 *  @edm.type INT
	 */
	public int hour;
	
	/**
	 *  @edm.type INT
	 */
	public int dayOfYear;
	
	/**
	 *  @edm.type INT
	 */
	public int second;
	
	/**
	 *  @edm.type INT
	 */
	public int weekday;
	
	/**
	 *  @edm.type INT
	 */
	public int minute;
	
	/**
	 *  @edm.type INT
	 */
	public int daylightSavingTime;
}
