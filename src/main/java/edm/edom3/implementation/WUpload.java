/*
 * Loads data into a target model from a source model, or from a STEP or XML source file, through
 * one of three remote calls on getRCN(). Callers set the source and target fields inherited from
 * CEDMWorker, and optionally the schema name and short-name file, then call execute. execute runs
 * prepare to check the inputs and fill in a default format, picks a read method from the source
 * kind and format, and then builds the result. The warning, error and SDAI error counters are
 * passed by reference into the calls, and setResult copies them, with the fatal count, into a
 * fresh result.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMModel;
import edm.edom3.EDMUpload;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

import java.io.File;

public class WUpload extends CEDMWorker implements EDMUpload
{
  /**
   * Every remote read passes this as the schema name; it is null unless set.
   */
  private	String schemaName 	= null;
  /**
   * Only readStepFile forwards this file's absolute path; when it is null, null is sent instead.
   */
  private	File shortNameFile      = null;
  
  /**
   * These counters are handed by reference to the remote calls. setResult narrows each one to int
   * and reports the error count as recoveries.
   */
  longRef m_warnings = new longRef();
  longRef m_errors = new longRef();
  longRef m_sdaiError = new longRef();
	longRef m_fatals = new longRef();


	public	WUpload( EDMContext context ) throws EdmiException 
  {
		super( context );
	}
  
  public	String  getSchemaName()
	{
		return	schemaName;
	}
	

	public	void	setSchemaName( String s )
	{
		schemaName = s;
	}


  public	File getShortNameFile()
	{
		return shortNameFile;
	}

	public	void setShortNameFile( File s )
	{
		shortNameFile	= s;
	}
  
  /**
   * prepare must run first, because it rejects a missing or non-model target and turns a zero
   * format into the STEP code. In a local context a file source is switched on its format
   * directly. Otherwise a model source goes to readLocalModel and a file source is switched the
   * same way. setResult runs only if the read returns without throwing.
   */
  public void execute() throws EdmiException
  {
    prepare();

    if ( getContext().isLocal() && !m_source.isModel() )
    {
      switch (m_source.asFile().getFileFormat())
			{
				case 16777216: // STEP file
					readStepFile();
					break;
				case 134217728: // XML file
					readXmlFile();
					break;
				default:
					throw new EdmiException("Illegal source file format");
			}
    }
    else 
      if( m_source.isModel() )
      {
        readLocalModel();
      }
      else 
        if( m_source.isFile() )
        {
          switch(m_source.asFile().getFileFormat())
          {
            case 16777216: // STEP file
            			readStepFile();
            			break;
            case 134217728: // XML file
            			readXmlFile();
            			break;
            default:
            		throw new EdmiException( "Illegal source file format");
          }
        }
        else
          throw new EdmiException("Illegal source type");
    
    setResult();
  }

  /**
   * Returns the repository name of the target's header model, or null when the target has no
   * header model.
   */
  private String headerRep() throws EdmiException
  {
    EDMModel hm;
    String result = null;
    
    hm = m_target.asModel().getHeaderModel();
    if( hm != null )
      result = hm.getRepository().getName();

    return result;
  }

  /**
   * Returns the name of the target's header model, or null when there is none. The read methods
   * call this before headerRep to decide whether header arguments are sent.
   */
  private String headerMod() throws EdmiException
  {
    String result = null;
    EDMModel hm;
    
    hm = m_target.asModel().getHeaderModel();
    if( hm != null )
      result = hm.getName();
    
    return result;
  }

  
  /**
   * The checks run in this order, so a missing source is reported before a missing target. For a
   * file source, format 0 is rewritten to the STEP code before the switch, so an unset format
   * passes. Any code other than the STEP or XML one throws.
   */
  private void prepare() throws edm.edom3.exception.EdmiException
  {
    if( m_source == null )
      throw new edm.edom3.exception.EdmiException( "No source specified" );

    if( m_target == null )
      throw new edm.edom3.exception.EdmiException( "No target specified" );

    if( !m_target.isModel() )
      throw new edm.edom3.exception.EdmiException( "Illegal target type" );
    
    if( !m_source.isModel() )
    {
      // unspecified file format defaults to STEP
      if( m_source.asFile().getFileFormat() == 0 )
        m_source.asFile().setFileFormat( 16777216 );
        
      switch (m_source.asFile().getFileFormat())
			{
				case 16777216:
        case 134217728:
					break;
				default:
					throw new EdmiException("Illegal source file format");
			}
    }

  }
  
  /**
   * Builds a new result on each run and replaces any earlier one, so counts from a previous
   * execute are not kept.
   */
  private void setResult() throws EdmiException
  {
    m_result = new CEDMWorkerResult();

    m_result.setRecoveries( EDMUtilities.safetlyCastLongToInt( m_errors.value ) );
    m_result.setWarnings( EDMUtilities.safetlyCastLongToInt( m_warnings.value ) );
    m_result.setSdaiError( EDMUtilities.safetlyCastLongToInt( m_sdaiError.value ) );
    m_result.setFatals( EDMUtilities.safetlyCastLongToInt( m_fatals.value ) );
  }

  private void readLocalModel() throws EdmiException
	{
    String short_file = null;

    if( getShortNameFile() != null )
    	short_file = getShortNameFile().getAbsolutePath();

		// Sends the source model's repository and name together with the target's, along with the
		// system output name, schema name and options.
		getRCN().nlRemoteImportModel(	m_target.asModel().getRepository().getName(), m_target.asModel().getName(),
																				m_source.asModel().getRepository().getName(), m_source.asModel().getName(),
																				getSystemOutputName(), getSchemaName(),
																				getOptions(), m_warnings, m_errors, m_sdaiError,
                                        remoteArgs.edmInvocationId );
	}


	private void readStepFile() throws EdmiException
	{
    String remoteHeaderModelRepositoryName = null;
    String remoteHeaderModelName           = null;
    String short_file                      = null;
    
		if( getShortNameFile() != null )
			short_file = getShortNameFile().getAbsolutePath();
    
    // Header arguments are sent only when the target has a header model. If that model's
    // repository name is null, the target's own repository is used. For example, header model H
    // with no repository name, in target repository R, sends R and H. With no header model, null
    // and null are sent.
    remoteHeaderModelName = headerMod();
    if( remoteHeaderModelName != null )
    {
      remoteHeaderModelRepositoryName = headerRep();
      if( remoteHeaderModelRepositoryName == null )
        remoteHeaderModelRepositoryName = m_target.asModel().getRepository().getName();
    }
		
		// The source is passed by its name, and the short-name path is passed only when a file was
		// set.
		getRCN().nlRemoteReadStepFile( m_target.asModel().getRepository().getName(), m_target.asModel().getName(),
																	 remoteHeaderModelRepositoryName,remoteHeaderModelName, 
                                   m_source.getName(), getSystemOutputName(), getSchemaName(), short_file,
																	 getOptions(), m_warnings, m_errors, m_sdaiError,
                                   remoteArgs.edmInvocationId );
	}

	private void readXmlFile() throws EdmiException
	{
    String remoteHeaderModelRepositoryName = null;
    String remoteHeaderModelName           = null;

    // Uses the same header-model rule as readStepFile, but no short-name file is passed for XML.
    remoteHeaderModelName = headerMod();
    if( remoteHeaderModelName != null )
    {
      remoteHeaderModelRepositoryName = headerRep();
      if( remoteHeaderModelRepositoryName == null )
        remoteHeaderModelRepositoryName = m_target.asModel().getRepository().getName();
    }

		getRCN().nlRemoteReadXMLFile( m_target.asModel().getRepository().getName(), m_target.asModel().getName(),
                                  remoteHeaderModelRepositoryName, remoteHeaderModelName, 
                                  m_source.getName(), getSystemOutputName(), getSchemaName(), getOptions(), 
																	m_warnings, m_errors, m_sdaiError, remoteArgs.edmInvocationId );
	}
}
