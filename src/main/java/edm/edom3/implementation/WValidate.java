/*
 * Validates a source model or instance through one of several remote validation calls on getRCN(),
 * chosen by which options are set. Callers set the source, an optional target, and any of instance
 * type, global rule, where rule, rule schema and error-model flag, then call execute. execute runs
 * prepare and dispatches to a call. It then copies the warning and error counts into m_result and
 * finally calls setResult, which points a file target at the system output file.
 */
package edm.edom3.implementation;

import edm.edom3.EDMApplicationSchema;
import edm.edom3.EDMContext;
import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.edom3.EDMValidator;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiSelect;
import edm.edom3.util.EDMUtilities;

import java.io.File;

public class WValidate extends CEDMWorker implements EDMValidator
{
  private EDMApplicationSchema rule_schema;
  /**
   * setRuleSchema sets this only together with rule_schema. Every validation call passes it as the
   * rule schema name, and it is null when no rule schema is set.
   */
  private String rule_schema_name;
	/**
	 * Filled only on the error-model path, and handed to the result only when useValErrorModel is
	 * true.
	 */
	private longRef validationErrorId = new longRef();
  
	/**
	 * When this is set and the source is a model, execute validates by this instance's NAME
	 * attribute, ahead of any global rule.
	 */
	protected EDMInstance entityDefinition=null;
	protected String whereRuleName=null;
  protected String globalRuleName=null;
  protected boolean useValErrorModel = false;
	
	public	WValidate( EDMContext context ) throws EdmiException 
  {
		super( context );
    rule_schema=null;
    rule_schema_name=null;
	}
	
	public void setRuleSchema( EDMApplicationSchema rs ) throws EdmiException
	{
		rule_schema = rs;
		rule_schema_name = rule_schema.getName();
	}
	
	public void setInstanceType( EDMInstance instance_type )
	{
		entityDefinition = instance_type;
	}
	
	public void setGlobalRule( String name )
	{
		globalRuleName = name;
	}
	
	public void setWhereRule( String wr ) 
	{
		whereRuleName = wr;
	}
	
	/**
	 * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
	 */
	public void setValidationErrorModel( Boolean use_errorModel )
	{
		useValErrorModel = use_errorModel;
	}

  /**
   * A target is optional. For a file target with no system output name set, the target's name
   * becomes the output name, and setResult later reuses it.
   */
  private void prepare() throws edm.edom3.exception.EdmiException
  {
    if( m_source == null )
      throw new edm.edom3.exception.EdmiException( "No source specified" );

		if(rule_schema==null && rule_schema_name!=null)
			throw new edm.edom3.exception.EdmiException( "Cannot use RULE_SCHEMA_NAME in local context" );
    
		if(	m_target!=null	&&	m_target.isFile() && getSystemOutputName()==null ) 
    	setSystemOutput( m_target.getName() );

    initRemoteResult();
	}
	
	/**
	 * For example, a file target named out.txt with no output name set gets a local file built
	 * from out.txt, the name prepare set as system output.
	 */
	private void setResult() throws EdmiException
  {
  	if(	m_target!=null	&&	m_target.isFile() ) 
    	m_target.asFile().setLocalFile( new File( getSystemOutputName() ) );
  }
	
  /**
   * Branch order decides precedence. For a model, an instance type beats a global rule, and any
   * other model gets a whole-model validation. An instance uses its where rule if one is set,
   * otherwise a full instance validation.
   */
  public void execute() throws EdmiException
  {
    prepare();
		String ruleSchemaName = rule_schema_name;
    
		EDMSelect communicationType[];
		tSdaiSelect userReturnedValue = new tSdaiSelect();
		// These counters start at zero. The rule branches leave warnings at 0 and set errors to 0
		// or 1 from logicalRef.
		longRef warnings = new longRef();
		longRef errors   = new longRef();
		longRef logicalRef = new longRef();

		if(m_source.isModel() && entityDefinition!=null)
		{
			getRCN().nlRemoteValidateInstanceType(	m_source.asModel().getRepository().getName(), m_source.asModel().getName(), 
																						entityDefinition.getAttrBN("NAME").stringVal(), getSystemOutputName(), 
																						remoteArgs.getSdaiFileMappings().length, remoteArgs.getSdaiFileMappings(), 
																						getOptions(), ruleSchemaName, getNatLogDescription(), 
																						remoteArgs.arguments.length, remoteArgs.arguments, userReturnedValue, 
																						warnings, errors, remoteArgs.edmInvocationId );
		}
		else if( m_source.isModel() && globalRuleName!=null)
    {
			getRCN().nlRemoteValidateGlobalRule(	m_source.asModel().getRepository().getName(), m_source.asModel().getName(), 
																						globalRuleName, remoteArgs.getSdaiFileMappings().length, 
																						remoteArgs.getSdaiFileMappings(), getOptions(), ruleSchemaName, 
																						getNatLogDescription(), remoteArgs.arguments.length,
																						remoteArgs.arguments, userReturnedValue, logicalRef, 
                                            remoteArgs.edmInvocationId );
			// any logical result other than 2 counts as a failed rule
			if(logicalRef.value!=2L)
				errors.value=1;
    }
		else if(m_source.isModel() && entityDefinition==null)
    {
    	// The default whole-model path is remote; the error-model path needs a local connection
    	// type.
    	if(!useValErrorModel)
    	{
				getRCN().nlRemoteValidateModel(	m_source.asModel().getRepository().getName(), m_source.asModel().getName(), 
																				getSystemOutputName(), remoteArgs.getSdaiFileMappings().length, 
																				remoteArgs.getSdaiFileMappings(), getOptions(), ruleSchemaName, 
																				getNatLogDescription(), remoteArgs.arguments.length, remoteArgs.arguments, 
																				userReturnedValue, warnings, errors, remoteArgs.edmInvocationId );
    	}
			else
			{
				communicationType = new EDMSelect[1];
				// Reads the connection's communicationType attribute. Only LOCAL_DB or
				// LOCAL_CONTEXT, compared ignoring case, are accepted; anything else throws.
				communicationType[0] = getRCN().communication().getAttrBN("communicationType");
  			if(	communicationType[0].stringVal().compareToIgnoreCase("LOCAL_DB")  ==0 || 
  					communicationType[0].stringVal().compareToIgnoreCase("LOCAL_CONTEXT")==0 	)
      	{
	      	// Unlike the remote calls, this uses the repository's instance id and casts the
	      	// options to int, which keeps only the low 32 bits. Warnings and errors stay at 0.
	      	getRCN().nlValidateModelBN(	m_source.asModel().getRepository().getInstanceId(), m_source.asModel().getName(),
																				getSystemOutputName(), (int)getOptions(), ruleSchemaName, null, validationErrorId );
				}
				else
					throw new edm.edom3.exception.EdmiException( "Validation error model requires a local context" );
			}
    }
		else if( m_source.isInstance() && whereRuleName!=null )
    {
			// Where-rule checks use the source's instance id and version.
			getRCN().nlRemoteValidateWhereRule(	m_source.getInstanceId(), m_source.getVersion(), whereRuleName, 
																					remoteArgs.getSdaiFileMappings().length, remoteArgs.getSdaiFileMappings(), 
																					getOptions(), ruleSchemaName, getNatLogDescription(), remoteArgs.arguments.length,
                                          remoteArgs.arguments, userReturnedValue, logicalRef, 
                                          remoteArgs.edmInvocationId);
		// Uses the same pass rule as the global-rule branch: for example, a logical value of 1
		// sets errors to 1, which is reported as one recovery.
		if(logicalRef.value!=2L)
        errors.value=1;
    }
		else if( m_source.isInstance() )
    {
			getRCN().nlRemoteValidateInstance(	m_source.getInstanceId(), m_source.getVersion(), getSystemOutputName(), 
																					remoteArgs.getSdaiFileMappings().length, remoteArgs.getSdaiFileMappings(), 
																					getOptions(), ruleSchemaName, getNatLogDescription(), remoteArgs.arguments.length, 
																					remoteArgs.arguments, userReturnedValue, warnings, errors, remoteArgs.edmInvocationId );
    }
    else
      throw new edm.edom3.exception.EdmiException( "Illegal source type" );
    
		m_result.setWarnings( EDMUtilities.safetlyCastLongToInt( warnings.value ) );
		// Errors are reported as recoveries, and both counts are narrowed to int.
		m_result.setRecoveries( EDMUtilities.safetlyCastLongToInt( errors.value ) );
		if(useValErrorModel)
    	m_result.setValidationErrorId(validationErrorId);
		setResult();
  }
	
}
