package edm.edom3.context;

import edm.edom3.exception.EdmiException;

/**
 * Binds the native entry points and holds native context ids. The static helpers build a throwaway
 * instance with id 0 only to reach the instance native methods.
 */
public class CNa extends Thread
 {
	protected String contextName = "";

	protected long nlContextId = 0L;
	protected long serverContextId = 0L;
    
    protected CNa(long id)
     {
    	nlContextId = id;
     }
	
	// debugging hooks of the native layer
    public native void natDebugFakeEdmiError(long contextId, long errorcode) throws EdmiException;

    public native void natDebugFakeEdmiDelay(long contextId, long delaytime) throws EdmiException;

    public native String natDebugEdmiCustom(long contextId, long komando, String argument) throws EdmiException;

	private native String natGetErrorText(long errcode);
	private native String natGetErrorTextEx(long errcode, long langid);

    private native long natEdmiInit();

    // Returns the text corresponding to an edmi error code.
	public static String GetErrorText(long errcode)
	 {
		return new CNa(0).natGetErrorText(errcode);
	 }

	public static String GetErrorText(long errcode, long langid)
	 {
		return new CNa(0).natGetErrorTextEx(errcode, langid);
	 }

    // Initializes the language binding and returns the client mode
    // ( == 1 for the fat client )
	protected static int initLanguageBinding()
	 {
		return (int)new CNa(0).natEdmiInit();
	 }

 }
