/*
 * Static entry point that builds local and remote contexts, loads native EDM libraries and starts
 * the native layer, and lazily creates a shared trace logger. Libraries are kept per engine key in
 * a static table; loadLibraries loads each registered one and calls CNaCommon.edmiInit after it,
 * keeping the last result. The init helpers register a library under the key jsdai and then demand
 * a specific result: 0 for single user, 1 for client and multi-thread.
 */
package edm.edom3;

import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.context.CNaCommon;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMTrace;
import edm.edom3.implementation.SLServer;

import java.util.Enumeration;
import java.util.Hashtable;

/** Root of all EDM Interfaces
*/
public class EDMInterface 
{
	/**
	 * Created on the first getEDMTrace call and returned for all later calls.
	 */
	private static EDMLogger s_trace = null;

	/**
	 * Set only by initDotNet and never reset.
	 */
	private static boolean s_isDotNet = false;

	public static boolean isDotNet() 
	{
		return s_isDotNet;
	}
	
	/** Create a local context.

		@pre
			<br><em>parameter </em>name
			<br><em>constraint </em> name must not be null
	 */
	public static EDMLocalContext createLocalContext(String name) throws EdmiException
	{
		return new CEDMLocalContext(name);
	}


	/** Create a remote context.

		@pre
			<br><em>parameter </em>name
			<br><em>constraint </em> name must not be null
	 */
	public static EDMRemoteContext createRemoteContext(String name) throws EdmiException {
		return new CEDMRemoteContext(name);
	}

	/**
	 * One library name per engine key, so setLibrary on an existing key replaces the old name,
	 * which put returns.
	 */
	private static Hashtable m_libs =  new Hashtable();

	public static String setLibrary(String engine, String name) {
		return (String)m_libs.put(engine, name);
	}

	public static String getLibrary(String engine) {
		return (String)m_libs.get(engine);
	}

	/**
	 * Returns the removed name, or null when the key had none.
	 */
	public static String removeLibrary(String engine) {
		String o = getLibrary(engine);
		if (o != null) m_libs.remove(engine);
		return o;
	}

	/**
	 * Load libs
	 * @return the result of the native init of the last loaded library,
	 * 		  -1 if none was initialised, -2 on an init error
	 */
	public static int loadLibraries() {
		// Stays -1 only when every load fails with UnsatisfiedLinkError, since the table is filled
		// below when empty.
		long result = -1;
		// With nothing registered, the EDMNativeLibrary system property names the library, else
		// edom3_java, under the key jsdai.
		if (m_libs.isEmpty()) {
			String tmp = System.getProperty("EDMNativeLibrary");
			if (tmp == null) tmp = "edom3_java";
			setLibrary("jsdai", tmp);
		}
		// Hashtable enumeration order is unspecified, so with several engines the returned result
		// comes from whichever loads last.
		Enumeration set = m_libs.elements();
		while (set.hasMoreElements()) {
			String libname = (String)set.nextElement();
			try {
				System.loadLibrary(libname);
			
				result = CNaCommon.edmiInit();
				
			} catch(EdmiException e) {
				System.out.println(e.toString());
				// An init error sets -2, but a later library in the loop can overwrite it.
				result = -2;
			} catch(UnsatisfiedLinkError e) {
				// A link error only prints, leaving result at the previous library's value or -1;
				// one failing library alone returns -1.
				System.out.println("UnsatisfiedLinkError of " + e.getMessage());
			}
		}
		return (int)result;
	}
	
	public static boolean initSingleUser() {
		// Reusing the key jsdai replaces any library set earlier under it; libraries under other
		// keys are still loaded too.
		setLibrary("jsdai", "edom3_java");
		// Success only when the last init returned 0.
		if (loadLibraries() == 0L) return true;
		return false;
	}

	public static boolean initClient() {
		setLibrary("jsdai", "edom3_java_client");
		// Client and multi-thread modes count as started only when init returns 1.
		if (loadLibraries() == 1) return true;
		return false;
	}

	public static boolean initMultiThread() {
		setLibrary("jsdai", "edom3_java_multi");
		if (loadLibraries() == 1) return true;
		return false;
	}
	
	public static boolean initDotNet() {
		// Set before init, so it stays true even when init fails.
		s_isDotNet = true;

		   int  result = -1;
			try {
				 // Unlike loadLibraries, no library is loaded here; edmiInit is called directly.
				 result =CNaCommon.edmiInit();
			} catch ( EdmiException e) {
				System.out.println(e.toString());
				result = -2;
			} catch (UnsatisfiedLinkError e) {
					System.out.println("UnsatisfiedLinkError of " + e.getMessage() );
			}
			// Only 0 counts as success; -1 after a link error and -2 after an init error both give
			// false.
			if (result == 0) {
				return true;
			}
		return false;
	}
	 
	

	public static EDMLogger getEDMTrace() throws EdmiException {
		if (s_trace == null) {
			// Built from the login context of SLServer.getEDMServer(null).
			s_trace = new CEDMTrace(SLServer.getEDMServer(null).getLoginContext());
		}
		return s_trace;
	}
	
	public static void setRuntimeLicense(String license) throws Exception {
		// Creates a new local context named dbLicense on each call.
		EDMContext xcontext = createLocalContext("dbLicense");
		EDMSelect licVal = xcontext.getDataFactory().getSelect().setString(license);
		// The license string is stored as the EDM_LICENSE attribute of the server configuration
		// row.
		xcontext.getServer().getConfiguration().putAttrBN("EDM_LICENSE",licVal);
	}
	
}
