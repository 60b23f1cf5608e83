/*
 * Orders sessions by ascending login number, so earlier logins sort first.
 */
package tortevik.ws.model;

import java.util.Comparator;

public class SessionComparator implements Comparator<TORTEVIKSession> {
	public int compare(TORTEVIKSession a, TORTEVIKSession b) {
		return a.loginNumber - b.loginNumber;
	}
	
}
