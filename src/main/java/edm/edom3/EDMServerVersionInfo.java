package edm.edom3;

/**
 * Fields start at -1 and empty text; they are public and mutable.
 */
public class EDMServerVersionInfo {

		/** version number of the loaded EDM service */
		public long serverVersion = -1;

		/** version number of the loaded local EDM dll */
		public long localEdmiVersion = -1;

		/** detailed version of the loaded EDM service */
		public String serverVersionText = "";

		/** detailed version of the loaded local EDM dll */
		public String localEdmiVersionText = "";

	}
