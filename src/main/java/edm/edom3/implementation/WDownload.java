/*
 * Exports data from an EDM server: a source model goes to another model, a STEP file, an XML
 * document or an HTML file, and a source output stream is turned into HTML. Callers set the source
 * and target inherited from CEDMWorker, may set the schema name, short-name file, string encoding
 * code and filter, and then call execute. execute first runs prepare, which checks how source and
 * target are paired, fills in a default target file format and creates a new m_result. It then
 * dispatches on the source kind, the target kind and the target's file format. Each writer makes
 * one call on the remote context from getRCN, and every writer except writeHtmlFile copies the
 * returned counts into m_result.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMDownload;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

import java.io.File;
import java.io.IOException;

/**
 * <b>Title:</b>WDownload<br>
 * <b>Description:</b>Implementation of <code>EDMDownload</code>
 *<br>
 *
 * @see edm.edom3.EDMDownload
 */
public class WDownload 
		extends CEDMWorker
		implements EDMDownload
{
	/**
	 * Schema name passed to both the model export and the STEP write; it stays null unless
	 * setSchemaName is called.
	 */
	private String m_schemaName = null;
	/**
	 * When set, its absolute path goes to the STEP write as the short-name file; when it is null,
	 * null is sent instead.
	 */
	private File m_shortNameFile = null;
	/**
	 * Sent unchanged as the string encoding argument of the STEP write, and used by no other
	 * writer; setStringEncodingCode replaces this initial value.
	 */
	private long m_encodingCode = 1048576L;
	/**
	 * Filter text passed only to the STEP write; it may be null.
	 */
	private String m_filterBuffer = null;
	
	/**
	 * Creates an instance of this class.
	 * @param context (the context to which this worker will be bound)
	 * @throws EdmiException
	 */
	public WDownload(EDMContext context)
			throws EdmiException
	{
		super(context);
	}

	/**
	 * @see edm.edom3.EDMDownload#getSchemaName()
	 */
	public String getSchemaName()
	{
		return m_schemaName;
	}

	/**
	 * @see edm.edom3.EDMDownload#setSchemaName(String)
	 */
	public void setSchemaName(String schemaName)
	{
		m_schemaName = schemaName;
	}

	/**
	 * @see edm.edom3.EDMDownload#getShortNameFile()
	 */
	public File getShortNameFile()
	{
		return m_shortNameFile;
	}

	/**
	 * @see edm.edom3.EDMDownload#setShortNameFile(File)
	 */
	public void setShortNameFile(File shortNameFile)
	{
		m_shortNameFile = shortNameFile;
	}

	/**
	 * @see edm.edom3.EDMDownload#setStringEncodingCode(long)
	 */
	public void setStringEncodingCode(long code)
	{
		m_encodingCode = code;
	}

	/**
	 * @see edm.edom3.EDMDownload#setFilterBuffer(String)
	 */
	public void setFilterBuffer(String filter)
	{
		m_filterBuffer = filter;
	}

	/**
	 * @see edm.edom3.EDMDownload#execute()
	 */
	public void execute()
			throws EdmiException
	{
		// prepare must come first: it rejects bad pairings before any remote call, may set the
		// target format that the switch below reads, and gives the writers a fresh m_result to
		// fill.
		prepare();
		// An output-stream source only gets past prepare with an input-stream target of format 4,
		// so it is converted to HTML straight from the source's own name.
		if (m_source.isOutputStream())
		{
			writeHtmlFile(null);
		}
		else if (m_target.isModel())
		{
			writeLocalModel();
		}
		else
		{
			// Remaining targets are files or input streams, and their format picks the writer. For
			// example, 16777216, which is also the value prepare substitutes for 0, goes to
			// writeStepFile with the target's own name.
			switch (m_target.asStream().getFileFormat())
			{
				case 134217728:
						writeXmlFile();
						break;
				
				case 16777216:
						writeStepFile(null);
						break;
				
				case 4:
						// HTML output is produced from a temporary STEP file
						File tempFile = null;
						try
						{
							// The temporary file exists only so the STEP output can be fed to
							// writeHtmlFile. If it cannot be created, the IOException text is
							// rethrown as an EdmiException.
							tempFile = File.createTempFile("WDownload",".stp");
						}
						catch (IOException ex)
						{
							throw new EdmiException(ex.toString());
						}
						// The temporary file is deleted after success and also before an
						// EdmiException from either write is rethrown, so a failed STEP or HTML
						// step does not leave it behind.
						try
						{
							writeStepFile(tempFile.getAbsolutePath());
							writeHtmlFile(tempFile.getAbsolutePath());
							tempFile.delete();
						}
						catch (EdmiException ex)
						{
							tempFile.delete();
							throw (ex);
						}
						break;
				
				default:
						throw new EdmiException("Illegal source file format");
			}
		}
	}
	
	/**
	 * Checks source and target and resets the result.
	 * @throws EdmiException
	 */
	private void prepare()
			throws EdmiException
	{
		// Both ends must be set before any other check; each failure throws an EdmiException that
		// names the problem.
		if (m_source == null)
			throw new EdmiException("No source specified");
		if (m_target == null)
			throw new EdmiException("No target specified");
		
		// An output-stream source is accepted only with an input-stream target of format 4; any
		// other source must be a model.
		if (m_source.isOutputStream())
		{
			if (!m_target.isInputStream())
				throw new EdmiException("Illegal target type");
			
			switch (m_target.asStream().getFileFormat())
			{
				case 4:
						break;
				
				default:
						throw new EdmiException("Illegal target file format");
			}
		}
		else if (!m_source.isModel())
		{
			throw new EdmiException("Illegal source type");
		}
		// For a non-model target, a format of 0 is replaced by 16777216. Only 16777216, 4 and
		// 134217728 then pass the switch.
		if (!m_target.isModel())
		{
			if (!m_target.isFile() && !m_target.isInputStream())
				throw new EdmiException("Illegal target type");
			if (m_target.asStream().getFileFormat() == 0)
				m_target.asStream().setFileFormat(16777216);
			switch (m_target.asStream().getFileFormat())
			{
				case 16777216:
				case 4:
				case 134217728:
						break;
				
				default:
						throw new EdmiException("Illegal target file format");
			}
		}
		// A new result object is created for each run, so counts from an earlier execute do not
		// carry over; the writers set fields on this instance.
		m_result = new CEDMWorkerResult();
	}
	
	/**
	 * Converts a STEP file to HTML on the server.
	 * @param sourceName the STEP file, or null for the source name
	 * @throws EdmiException
	 */
	private void writeHtmlFile(String sourceName)
			throws EdmiException
	{
		int htmlFileSize = 0;
		// With a null name the source's own name is converted; for format-4 targets execute passes
		// the temporary STEP file's path instead.
		if (sourceName == null)
			sourceName = m_source.getName();
		// The options are narrowed to int for this call. No counts are read back, so m_result
		// stays as prepare created it.
		getRCN().nlRemoteStepFileToHTML(
				sourceName,
				m_target.getName(),
				(int)getOptions(),
				htmlFileSize,
				remoteArgs.edmInvocationId);
	}
	
	/**
	 * Exports the source model into the target model.
	 * @throws EdmiException
	 */
	private void writeLocalModel()
			throws EdmiException
	{
		longRef warnings = new longRef();
		longRef errors = new longRef();
		longRef sdaiError = new longRef();

		// The target repository and model come first, then the source's; the three longRef holders
		// are handed to the call and read right after it.
		getRCN().nlRemoteExportModel(m_target.asModel().getRepository().getName(),
									m_target.asModel().getName(),
									m_source.asModel().getRepository().getName(),
									m_source.asModel().getName(),
									getSystemOutputName(),
									getSchemaName(),
									getOptions(),
									warnings,
									errors,
									sdaiError);
		// The error count is stored as recoveries; each count passes through
		// EDMUtilities.safetlyCastLongToInt before it is stored.
		m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warnings.value));
		m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errors.value));
		m_result.setSdaiError(EDMUtilities.safetlyCastLongToInt(sdaiError.value));
	}
	
	/**
	 * Writes the source model to a STEP file.
	 * @param targetName the file to write, or null for the target name
	 * @throws EdmiException
	 */
	private void writeStepFile(String targetName)
			throws EdmiException
	{
		// A null name means the target's own name; for format-4 targets execute passes the
		// temporary file's path instead.
		if (targetName == null)
			targetName = m_target.getName();
		
		String short_file = null;
		if (getShortNameFile() != null)
			short_file = getShortNameFile().getAbsolutePath();

	    CEDMRemoteContext rc = getRCN();
		longRef warnings = new longRef();
		longRef errors = new longRef();
		longRef sdaiError = new longRef();
		
		String headerRepName  = null;
		String headerModelName = null;
		// Header repository and model names are sent only when the source model has a header
		// model; otherwise both are null.
		if ( m_source.asModel().getHeaderModel() != null )
		{
			headerRepName = m_source.asModel().getHeaderModel().getRepository().getName();
			headerModelName = m_source.asModel().getHeaderModel().getName();
		}
		// The target's real precision is a long but is sent as an int. safeLongToInt throws
		// IllegalArgumentException, not EdmiException, when the value is out of int range.
		int  percision =  safeLongToInt(m_target.asStream().getRealPrecision());

		long  options = getOptions();
		rc.nlJRemoteWriteStepFile3Ex(m_source.asModel().getRepository().getName(),
				m_source.asModel().getName(),
				headerRepName  ,
				headerModelName  ,
				targetName,
				getSystemOutputName(),
				short_file,
				options,
				percision,
				m_encodingCode,
				m_schemaName,
				m_filterBuffer,
				warnings,
				errors,
				sdaiError, remoteArgs.edmInvocationId);
		m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warnings.value));
		m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errors.value));
		m_result.setSdaiError(EDMUtilities.safetlyCastLongToInt(sdaiError.value));
	}
	
	/**
	 * Returns l unchanged when it fits in an int, so 15 gives 15. 2147483648 is one above
	 * Integer.MAX_VALUE and throws IllegalArgumentException instead of wrapping to a negative
	 * value.
	 */
	private int  safeLongToInt(long l)  {
        if (l <Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException 
                (l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
	}
	
	/**
	 * Writes the source model or aggregate to an XML document.
	 * @throws EdmiException
	 */
	private void writeXmlFile()
			throws EdmiException
	{
		CEDMRemoteContext rc = getRCN();
		longRef warnings = new longRef(); 
		longRef errors = new longRef();
		String repName = null;
		String modelName = null;
		String headerRepName  = null;
		String headerModelName = null;
		String edmEncoding = "";
		long[] instanceBuffer = null;

		// An aggregate source sends its instance id array and leaves the repository, model and
		// header names null. A model source sends its names, its EDM encoding and any header model
		// instead.
		if (m_source.isAggregate())
		{
			instanceBuffer = m_source.asAggregate().getIdArray();
		}
		else if (m_source.isModel())
		{
			repName = m_source.asModel().getRepository().getName();
			modelName = m_source.asModel().getName();
			edmEncoding = m_source.asModel().getEDMEncoding();
			if ( m_source.asModel().getHeaderModel() != null )
			{
				headerRepName = m_source.asModel().getHeaderModel().getRepository().getName();
				headerModelName = m_source.asModel().getHeaderModel().getName();
			}
		}
		else
		{
			// Any other source type fails here, before the remote call.
			throw new EdmiException(
					this, "writeXmlFile", "illegal source type: " +
					m_source.getType());
		}
		// The target name and its XML encoding come from the target stream; unlike writeHtmlFile,
		// the options are passed as a long.
		rc.nlRemoteWriteXMLDocument(repName,
                modelName,
                headerRepName ,
                headerModelName,
                instanceBuffer,
				0L,
				2147483647L,
                null,
                null,
                getConfigurationId(),
                m_target.getName(),
                (edm.edom3.lowlevel.StringRef)null,
                getSystemOutputName(),
                null,
		        edmEncoding,
                m_target.asStream().getXMLEncoding(),
				getOptions(),
				warnings,
				errors,
				remoteArgs.edmInvocationId);
		// Only warnings and recoveries are set, because this call returns no SDAI error; that
		// field keeps whatever the fresh result from prepare holds.
		m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warnings.value));
		m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errors.value));
	}
}
