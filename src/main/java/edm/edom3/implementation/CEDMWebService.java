/*
 * Runs a web service on the EDM server through the remote connection, and also fetches WSDL and
 * lists services. Callers set the URL and the input, may call setExecParams, and then call
 * execute. execute checks the options against an allowed mask, sends the input select and leaves
 * the reply in m_outSelect, which getOutputData and getOutputDataSelect read.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMLogDescription;
import edm.edom3.EDMWebService;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringArrayRef;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiLogDescription;
import edm.edom3.lowlevel.tSdaiSelect;

public class CEDMWebService
			extends CEDMWorker
			implements EDMWebService
{
	private String m_serverAddress;
	private String m_queryURL;
	private String m_inputData;
	private	StringRef m_outputData;
	private CEDMLogDescription logDescription;
	private longRef fileOrString;
	private tSdaiSelect m_outSelect = new tSdaiSelect();
	private tSdaiSelect m_inSelect = new tSdaiSelect();

	public CEDMWebService(EDMContext context) throws EdmiException
	{
		super(context); 
	}
    public String getServerAddress() { return m_serverAddress; }
    public void setServerAddress(String serverAddress) { m_serverAddress = serverAddress; }
    public String getURL() { return m_queryURL; }
    public void setURL(String url) { m_queryURL = url; }

	public void setExecParams (EDMLogDescription description,
		longRef fileOrStringRef)
	{
		// Requires the CEDMLogDescription implementation. Both values are kept for execute, which
		// passes null for them if this is never called.
		logDescription = (CEDMLogDescription)description;
		fileOrString = fileOrStringRef;
	}
	/**
	 * Not a stored object, so existence is always reported and the id is always 0.
	 */
	public boolean exists() throws EdmiException{return true;}
	public long getInstanceId() throws EdmiException{return 0;}
	private void prepare() throws EdmiException
	{
		long options = this.getOptions();
		// STRING and FILE input/output options
		long legal_options = 1054464L;
		
		// Any option bit outside legal_options makes the OR differ from the mask. For example,
		// options 0 passes, since 0 | mask equals the mask.
		if( ( options | legal_options) != legal_options ) 
			throw new EdmiException("Illegal options - only STRING and FILE input/output implemented");
	}
    public void execute() throws EdmiException
	{

		prepare();

		m_outputData = new StringRef();
		
		// A missing log description is sent as null instead of being converted.
		tSdaiLogDescription logDesc = logDescription == null ? null :
				logDescription.getNatLogDescription();
		m_outSelect.type = 101;
		// Always goes remote, even from a local context, because getRCN returns that context's
		// remote connection.
		this.getRCN().nlJRemoteExecuteWebServiceEx("" /*search*/,m_queryURL,
								null /* options */,m_inSelect,(int)this.getOptions(),
								logDesc,null /*m_coi*/,m_outSelect,fileOrString,
								this.remoteArgs.edmInvocationId);
		
	}
	public String getOutputData(String name) throws EdmiException
	{
		// The name argument is not used. The result is the string value from the last reply.
		return m_outSelect.value_StringVal;
	}
	public tSdaiSelect getOutputDataSelect() throws EdmiException
	{
		return m_outSelect;
	}
	
	public void setInputData(String inputData)
	{
		m_inputData = inputData;
		// Resets the input select to a plain string and drops any byte buffer set by an earlier
		// call.
		m_inSelect.nTypes = 0;
		m_inSelect.typeList = null;
		m_inSelect.type = 101;
		m_inSelect.value_ByteArrayVal = null;
		m_inSelect.value_StringVal = inputData;
	}
    public void setInputData(byte[] inBuffer, int inBufLength)
	{ 
	    m_inSelect.nTypes = 0;
	    m_inSelect.typeList = null;
	    m_inSelect.type = 101;
	    // Replaces the input with a byte buffer whose length is carried in nTypes.
	    m_inSelect.value_ByteArrayVal = inBuffer;
	    m_inSelect.nTypes = inBufLength;
    }
     public String getWSDL(String repositoryName, String modelName, String schemaName,
                 String querySchemaName, String mappingSchemaName, int options) throws EdmiException
     {
        StringRef wsdlString = new StringRef();
        // 0x200 is always added to the caller's options, and the address from setServerAddress is
        // passed, so set the address first.
        this.getRCN().nlRemoteGetWSDLEx(repositoryName,
                                    modelName,
                                     "QEX",
                                    schemaName,
                                  querySchemaName,
                                  m_serverAddress,
                                  options | 0x200L,
                                  null,
                                  wsdlString,
                                  this.remoteArgs.edmInvocationId
                            );
            return wsdlString.value;
     }
     public String[] listWebServices(long options) throws EdmiException
     {
           StringArrayRef  webServiceData = new StringArrayRef();
           // Empty strings are passed for the three leading string arguments.
           this.getRCN().nlRemoteListWebServices("","","",options,webServiceData,this.remoteArgs.edmInvocationId);
           return webServiceData.value;
    }
}
