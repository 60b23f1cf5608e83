package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * Extends the description, so options can be set on a running logger. The static loggers from
 * EDMInterface and EDMLocal are shared.
 */
public interface EDMLogger extends EDMLogDescription  
{
	/** start the log */
	void start() throws EdmiException;

	/** stop the log */
	void stop() throws EdmiException;

	/** close the log */
	void close() throws EdmiException;

	/**
	 * write a msg in the log file
	 */
	void write(String msg) throws EdmiException;
	
	/**
	 * return state of the log
	 */
	boolean running() throws EdmiException;

}
