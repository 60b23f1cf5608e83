/*
 * Base class for workers that turn their settings into the native structures the EDM server calls
 * take. Each prepare method checks the kinds of source and target, builds natSource and natTarget
 * through initNlSourceOrTarget, and resets remoteArgs and m_result through initRemoteResult.
 * Download and upload also build the check-in/check-out structure. RemoteArguments holds the
 * inputs for each call and the out-references the server writes, which getIndexOut and getHitsOut
 * read back. prepareQuery also rewrites the option bits for result form, file format and
 * compression and stores them with setOptions.
 */
package edm.edom3.implementation;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMFileMapping;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMModel;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.EDMWorker;
import edm.edom3.EDMWorkerResult;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.context.CNaCommon;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiCheckinOrCheckout;
import edm.edom3.lowlevel.tSdaiFileMapping;
import edm.edom3.lowlevel.tSdaiQueryResult;
import edm.edom3.lowlevel.tSdaiSelect;
import edm.edom3.lowlevel.tSdaiSourceOrTarget;
import edm.edom3.util.EDMUtilities;

public abstract class CEDMWorker extends CEDMWorkerFields 
					implements EDMWorker
{
	/**
	 * Filled by the prepare methods, so they describe the most recent prepare.
	 */
	protected tSdaiSourceOrTarget natTarget;
	protected tSdaiSourceOrTarget natSource;
	protected tSdaiCheckinOrCheckout natCoi;

	protected CEDMSystemQueries
		getSystemQueries()
		throws EdmiException
	{
		return ((CEDMDataFactory)this.getContext().getDataFactory()).getSystemQueries();
	}
	/**
	 * Holds the arguments for one call. The longRef fields are out-parameters that the server call
	 * writes into.
	 */
	protected class RemoteArguments				
	{
		longRef edmInvocationId = null;
		//Upload/Download
		private tSdaiFileMapping[] fileMappings = new tSdaiFileMapping[0];
		tSdaiSelect[] arguments = new tSdaiSelect[0];
		//Upload/Download/Query
		tSdaiSelect extensionArgs = null;
		//Query
		long indexIn = 0;
		longRef indexOut = new longRef();
		int numberOfHitsIn = 0;
		longRef numberOfHitsOut = new longRef();
		
		public void clear()
		{
			// Leaves arguments null. initRemoteResult calls setUserArguments right after, which
			// puts an array back.
			this.edmInvocationId = null;
			this.arguments = null;
			this.indexIn = 0;
			this.indexOut = new longRef();
			this.numberOfHitsIn = 0;
			this.numberOfHitsOut = new longRef();
		}
		protected tSdaiFileMapping[] getSdaiFileMappings()
		{
			return this.fileMappings;
		}
		
		protected void setUserArguments(EDMSelect[] userArgs)
		{
			// A null list becomes an empty array. Each element must be a CEDMSelect, and its
			// native select is shared by reference, not copied.
			if(userArgs != null)
			{
				this.arguments = new tSdaiSelect[userArgs.length];
				for(int i = 0; i < userArgs.length; i++)
				{
					this.arguments[i] = 
							((CEDMSelect)userArgs[i]).value;
				}
			}
			else
				this.arguments = new tSdaiSelect[0];
		}
		protected void setUserFileMappings(EDMFileMapping[] userMappings)
		{
			// Same rule as setUserArguments: null gives an empty array, and each mapping must be a
			// CEDMFileMapping.
			if(userMappings != null)
			{
				this.fileMappings = new tSdaiFileMapping[userMappings.length];
				for(int i = 0; i < userMappings.length; i++)
				{
					this.fileMappings[i] = 
							((CEDMFileMapping)userMappings[i]).getSdaiFileMapping();
				}
			}
			else
				this.fileMappings = new tSdaiFileMapping[0];
		}
	}
	protected RemoteArguments remoteArgs = new RemoteArguments();

	protected CEDMWorkerResult m_result;

	protected void 
	initRemoteResult() 
	{ 
		// Creates a fresh result for each call. clear must run before the two setters because it
		// leaves arguments null.
		m_result = new CEDMWorkerResult();
		remoteArgs.clear();
		remoteArgs.setUserArguments(this.getParameters());
		remoteArgs.setUserFileMappings(this.getFileMappings());
	}
	public int getIndexOut(){ 
		// The server writes a long, which is narrowed to int through the utility cast.
		return EDMUtilities.safetlyCastLongToInt(this.remoteArgs.indexOut.value);
	}
	public int getHitsOut() { 
		return EDMUtilities.safetlyCastLongToInt(this.remoteArgs.numberOfHitsOut.value); 
	}

	/**
	 * Constructors
	 */
	public CEDMWorker(EDMContext context) throws EdmiException
	{
		this.m_context = context;
	}

	/** the datasource context */
	protected EDMContext m_context;
	/** the configuration of the convertion then download/upload/query */
	private EDMRow m_config = null;

	// configuration methods
	/** get the configuration of the convertion then download/upload/query */
	public EDMRow getConfiguration()
	{
		return m_config;
	}
	protected long 
	getConfigurationId() 
	throws EdmiException
	{
		long result=0;
		// 0 when no configuration is set or the configuration reports that it does not exist.
		if(m_config!=null)
			if (m_config.exists())
				result = m_config.getAttrBN("instanceid").idVal();
		return result;
	}
	protected String 
	getConfigurationName() 
	throws EdmiException
	{
		String result = null;
		// null in the same cases as getConfigurationId.
		if(m_config!=null)
			if(m_config.exists()) 
				result = m_config.getAttrBN("name").stringVal();
		return result;
	}
	/** set the configuration of the convertion then download/upload/query */
	public void setConfiguration(EDMRow configuration)
	{
		this.m_config = configuration; 
	}
	/** returns this context as a local context */
	protected CEDMLocalContext getLCN()
	{
		// Only a cast, so calling it on a remote context throws ClassCastException.
		return (CEDMLocalContext)this.m_context;
	}
	/** returns this context as a remote context */
	public final CEDMRemoteContext getRCN() throws EdmiException
	{
		// A local context is asked for its remote connection, so remote calls work from either
		// kind of context.
		if(this.m_context.isLocal())
			return this.getLCN().getRCN();
		return (CEDMRemoteContext)this.m_context;
	}

	/** get the formal parameters of this worker , i.e. Query or WebService 
	 * @throws EdmiException */
	public EDMFormalParameter[] getFormalParameters()
	 throws EdmiException
	{
		// Workers that have formal parameters must override this, because the base version always
		// throws.
		throw new EdmiException(this,"getFormalParameters","Not supported in this worker class");
	}
	/** get the results of each operation, i.e. Query or WebService */
	public EDMWorkerResult getResult() throws EdmiException{ return this.m_result; }
	/** get the context the worker was created within */
	public EDMContext getContext(){ return this.m_context; }

/*********************************************************
 ** protected nationsl representation structures 
 *********************************************************/
	/** initialise the coi structure for nl calls to download,upload and queries */
	protected tSdaiCheckinOrCheckout 
	initNlCheckinOrCheckout() 
	throws EdmiException
	{
		// Builds a fresh structure on each call from the worker's dataset, method, new model
		// version name and lock protection.
		tSdaiCheckinOrCheckout coi = new tSdaiCheckinOrCheckout();
		coi.datasetName 			= this.getDatasetName();
		coi.methodName 				= this.getMethodName();
		coi.newModelVersionName 	= this.getNewModelVersionName();
		coi.protection 				= this.getLockProtection();
		return coi;
	}
	/** initialise the source or target structures for nl calls to download,upload and queries */
	protected tSdaiSourceOrTarget
	initNlSourceOrTarget(CEDMObject _struct) 
	throws EdmiException
	{
		tSdaiSourceOrTarget nlStruct = new tSdaiSourceOrTarget();
		
		// Every kind of source or target carries the server context id of the object's own
		// context, which must be a CNaCommon.
		nlStruct.serverContextId = 
				((CNaCommon)_struct.getContext()).getServerContextId();
				
		if(_struct == null) throw new EdmiException("No source/target specified");

		//model
		if(_struct.isModel())
		{
			// A model is identified by repository and model name, plus its header model when it
			// has one, along with its encoding and the configuration name.
			EDMModel model = _struct.asModel();
			nlStruct.repositoryName = model.getRepository().getName();
			nlStruct.modelName = model.getName();
			EDMModel header = model.getHeaderModel();
			if (header!=null)
			{
				nlStruct.headerModelName = header.getName();
				nlStruct.headerRepositoryName = header.getRepository().getName();
			}
			nlStruct.encoding = 
					_struct.asModel().getEDMEncoding();
			nlStruct.configName = this.getConfigurationName();
			if(_struct.getContext().isLocal())
				nlStruct.options |= 0x800000L;
			else
				nlStruct.options |= 0x10000L;
			nlStruct.options = 0;
		}
		//stream
		else if(_struct.isInputStream() || _struct.isOutputStream())
		{
			CEDMLocalFile fstream = _struct.asFile();
			nlStruct.encoding = fstream.getXMLEncoding();
			nlStruct.fileName = fstream.getName();
			nlStruct.configName = this.getConfigurationName();
			// Formats 0, 4 and 16777216 give 16777216, format 3 gives 0, and formats 9 and
			// 134217728 give 134217728. Any other format throws.
			switch(fstream.getFileFormat())
			{
				case( 0 ):
				case( 16777216 ):
					nlStruct.options = 16777216L; break;
				case( 3 ):
					nlStruct.options = 0L; break;
				case( 4 ):
					nlStruct.options = 16777216L; break;
				case( 9 ):
					nlStruct.options = 134217728L; break;
				case( 134217728 ):
					nlStruct.options = 134217728L; break;
				default:
					throw new EdmiException("Illegal file format");
			}
		}//query result
		else if(_struct.isQueryResult())
		{
			nlStruct.configName = this.getConfigurationName();
			// An empty query result is supplied for the server to fill.
			nlStruct.queryResult = new tSdaiQueryResult();
		}//instance /aggregate: nothing to set
		else if(_struct.isAggregate() || _struct.isInstance())
		{
		}else
			throw new EdmiException(this,"prepareNlstruct","Illegal source type");
		return nlStruct;
	}
/********************************************************
 **protected methods uesd in worker lifecycle methods
 ********************************************************/
	protected void prepareDownload() throws EdmiException
	{
		// Download needs a model source and a target that is an output stream or a model.
		if(m_source == null) throw new EdmiException("No source specified");
		if(!m_source.isModel()) throw new EdmiException("Illegal source type");
		if(m_target == null) throw new EdmiException("No target specified");

		boolean ok = m_target.isOutputStream() || m_target.isModel(); 
		if(!ok) throw new EdmiException("Illegal target type");
		natSource = initNlSourceOrTarget(m_source);
		natTarget = initNlSourceOrTarget(m_target);
		natCoi 	= initNlCheckinOrCheckout();
		//remotArgs inisialisation
		initRemoteResult(); 
	}
	protected void prepareUpload() throws EdmiException
	{
		// Upload needs a source that is an input stream or a model, and a model target.
		if(m_source == null) throw new EdmiException("No source specified");

		boolean ok = m_source.isInputStream() || m_source.isModel(); 
		if(!ok) throw new EdmiException("Illegal source type");
		if(m_target == null) throw new EdmiException("No target specified");

		ok = m_target.isModel();
		if(!ok) throw new EdmiException("Illegal target type");
		natSource = initNlSourceOrTarget(m_source);
		natTarget = initNlSourceOrTarget(m_target);
		natCoi 	= initNlCheckinOrCheckout();
		//remotArgs inisialisation
		initRemoteResult(); 
	}
	protected void prepareQuery() throws EdmiException
	{
		//remotArgs inisialisation
		initRemoteResult(); 
		
		// remoteArgs and the result are reset before the checks, so a failed check still leaves
		// them cleared.
		if(m_source == null) throw new EdmiException("No source specified");
		// Source and query must be both local or both remote.
		if(m_source.isLocal() != this.getContext().isLocal()) 
			throw new EdmiException("QUERY and SOURCE must be in same scope REMOTE/LOCAL");
		if(m_target == null) throw new EdmiException("No target specified");		
		//complete the options for other type queries.
		long options = this.getOptions();
		if(m_target.isQueryResult())
		{
			//clear the result form options if CEDMQuery
			if(this instanceof CEDMQuery)
			{
				// The result-form bits are cleared and then one is set. For example, options
				// 0x408000 with RESULT_AS_VALUE gives 0x408000 & ~0x508000 = 0, and then 0x8000 is
				// set.
				options &= ~0x508000L;
				//reset the form option
				if(this.getResultType() == EDMConstants.QueryOptions.RESULT_AS_VALUE)
					options |= 0x8000L;
				else
					options |= 0x400000L;
			}
			// Results returned as a query result need no result file.
			this.resultFileName = null;
		}
		else if(m_target.isFile())
		{
			// An unset format 0 is stored on the target as 134217728, so the switch below takes
			// the 134217728 case.
			if (m_target.asStream().getFileFormat()==0)
				m_target.asStream().setFileFormat(134217728);
			//remove file format flags 
			options &= ~0x1b100000L;
			this.resultFileName = m_target.asStream().getName();
			switch(m_target.asStream().getFileFormat())
			{
				case 3:
				{
					options |= 0x100000L;
					options |= 0x2000000L;
					break;
				}
				case 4:
				{
					options |= 0x100000L;
					options |= 0x1000000L;
					break;
				}
				case 9:
				{
					options |= 0x100000L;
					options |= 0x8000000L;
					options |= 0x400000L;
					break;
				}
				case 134217728:
				{
					options |= 0x100000L;
					options |= 0x10000000L;
					break;
				}
				default:
				{
					options |= 0x100000L;
					options |= 0x2000000L;
					options |= 0x400000L;
					break;
				}
			}
			//compression flag
			options &= ~0x20000000L;
			if(	m_target.asStream().getCompressionType() == 536870912)
			{
				options |= 0x20000000L;
			}
			else if (m_target.asStream().getCompressionType() != 0)
				throw new EdmiException("Illegal compression type: " + m_target.asStream().getCompressionType());
		}
		else
			throw new EdmiException("Illegal target type: " + m_target.getType());
		// The adjusted options are stored on the worker before the native structures are built.
		this.setOptions(options);

		natSource = initNlSourceOrTarget(m_source);
		natTarget = initNlSourceOrTarget(m_target);
		// The format and compression bits travel in the worker options set above, and the target
		// structure's own options are zeroed.
		natTarget.options = 0;
	}
}
