/*
 * Runs an instance selection against an EDM server and hands the native result to the caller's
 * target. execute calls prepare, which runs prepareQuery and reloads remoteArgs with startIndex
 * and maxHits. It then picks a connection, getLCN().getTCN() for a local context and getRCN()
 * otherwise. It also picks one of three query methods by source kind: model, instance, or anything
 * else treated as an aggregate. The query methods pass natTarget.queryResult and the output fields
 * of remoteArgs to the server call, and setResult then copies that result into the target when the
 * target is a query result. Entity name, condition, filter and paging must be set before execute.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMSelectInstances;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.longRef;

/**
 * WSelectInstances is used to select instances from a model, aggregate or instance.
 *
 */
public class WSelectInstances
	extends CEDMWorker
	implements EDMSelectInstances
{
	/**
	 * Entity type to select; only the model query sends it.
	 */
	private String  entityName;
	/**
	 * Sent by the model, aggregate and reference queries, but not by the plain instance fetch.
	 */
	private String  condition;
	/**
	 * Sent along with the condition, on the same three query paths.
	 */
	private String  includeExcludeFilter;
	/**
	 * prepare copies this into remoteArgs.indexIn; the two instance calls do not receive it.
	 */
	private int     startIndex = 0;
	/**
	 * Hit limit, copied into remoteArgs.numberOfHitsIn and 100000000 unless setMaxHits changes it;
	 * like startIndex, it is not sent by executeOnInstance.
	 */
	private int     maxHits = 100000000;

	/**
	 * Creates an instance of this class.
	 * @param context (the context to which this worker will be bound)
	 * @throws EdmiException
	 */
	public WSelectInstances(EDMContext context)
		throws EdmiException
	{
		super(context);
	}


	/**
	 * Selects instances of the source model.
	 * @param cn the context that runs the query
	 * @throws EdmiException
	 */
	private void executeOnModel(CEDMRemoteContext cn)
		throws EdmiException
	{
		// The two option values are added together as longs. The paging inputs set by prepare go
		// in, and the output paging fields and natTarget.queryResult are passed for the server
		// call to fill.
		long options = getOptions() + getOrderOptions();
		StringRef resultString = new StringRef();
		cn.nlJRemoteSelectInstances(
			m_source.asModel().getRepository().getName(),
			m_source.asModel().getName(),
			getEntityName(), getCondition(), options, getAttributes(),
			getIncludeExcludeFilter(), getOrderBy(),
			remoteArgs.indexIn,    remoteArgs.indexOut,
			remoteArgs.numberOfHitsIn, remoteArgs.numberOfHitsOut,
			natTarget.queryResult,  getConfigurationName(),
			resultString,  resultFileName, remoteArgs.edmInvocationId);

	}


	/**
	 * Selects elements of the source aggregate.
	 * @param cn the context that runs the query
	 * @throws EdmiException
	 */
	private void executeOnAggregate(CEDMRemoteContext cn)
		throws EdmiException
	{
		long options = getOptions() + getOrderOptions();
		StringRef resultString = new StringRef();

    longRef  instNumber = new  longRef ();
		// The arguments are the same as in the model query, except that the source is identified
		// by aggregate instance id and version instead of repository and model names, and no
		// entity name is sent.
		cn.nlJRemoteSelectAggrElements(
			m_source.asAggregate().getInstanceId(),
			m_source.getVersion(), getCondition(), options, getAttributes(),
			getIncludeExcludeFilter(), getOrderBy(),
			remoteArgs.indexIn,    remoteArgs.indexOut,
			remoteArgs.numberOfHitsIn, remoteArgs.numberOfHitsOut,
			natTarget.queryResult,  getConfigurationName(),
			resultString, resultFileName, remoteArgs.edmInvocationId);

	}

	/**
	 * Gets the source instance, or the instances referring to it.
	 * @param cn the context that runs the query
	 * @throws EdmiException
	 */
	private void executeOnInstance(CEDMRemoteContext cn)
		throws EdmiException
	{
		long optionsL = getOptions() + getOrderOptions();
		// The summed options are narrowed to int for both instance calls.
		int options = (int)optionsL;
		StringRef resultString = new StringRef();
		// With isObtainReferences set, the instances referring to the source are selected using
		// the condition, attributes, filter and ordering. Only the output paging fields are
		// passed, so startIndex and maxHits are not sent.
		if (isObtainReferences)
		{
			cn.nlJRemoteSelectInstanceReferences_stringFilter(
				m_source.asLocalInstance().getInstanceId(),
				m_source.getVersion(),
				getCondition(),
				options,
				getAttributes(),
				getIncludeExcludeFilter(),
				getOrderBy(),
				remoteArgs.indexOut,
				remoteArgs.numberOfHitsOut,
				natTarget.queryResult,
				getConfigurationName(),
				resultString,
				resultFileName ,
				remoteArgs.edmInvocationId);
		}
		else
		{

			// Otherwise only the source instance itself is fetched, and the condition, attributes,
			// filter and ordering are not sent.
			cn.nlRemoteGetInstance(
			  m_source.asLocalInstance().getInstanceId(),
			  m_source.asLocalInstance().getVersion(),
				     options,
			  natTarget.queryResult,
			  getConfigurationName(),
			  resultString,
			  resultFileName,
			  remoteArgs.edmInvocationId);
		}
	}


	/**
	 * remoteArgs is cleared after prepareQuery and before the paging inputs are set, so those two
	 * fields always carry this run's startIndex and maxHits.
	 */
	private void prepare()
		throws EdmiException
	{
		prepareQuery();
		remoteArgs.clear();
		remoteArgs.indexIn 		= getStartIndex();
		remoteArgs.numberOfHitsIn = getMaxHits();
	}


	/**
	 * Runs only after the query call returns. A target that is not a query result receives
	 * nothing, and the native result stays in natTarget.
	 */
	private void setResult()
		throws EdmiException
	{
		m_result = new CEDMWorkerResult();
		if (m_target.isQueryResult())
		{
			CEDMQueryResult queryResult = m_target.asQueryResult();
			queryResult.value = natTarget.queryResult;
		}
	}
	/**
	 * @see edm.edom3.EDMExecutable#execute()
	 */
	public void execute()
		throws EdmiException
	{
		prepare();
		// Local contexts query through the connection from getLCN().getTCN() and others through
		// getRCN(); the dispatch by source kind is the same in both branches.
		if (getContext().isLocal())
		{
			if (m_source.isModel())
			{
				executeOnModel(getLCN().getTCN());
			}
			else if (m_source.isInstance())
			{
				executeOnInstance(getLCN().getTCN());
			}
			else
			{
				// Any source that is neither a model nor an instance takes the aggregate path,
				// which calls asAggregate on it.
				executeOnAggregate(getLCN().getTCN());
			}
		}
		else
		{
			if (m_source.isModel())
			{
				executeOnModel(getRCN());
			}
			else if (m_source.isInstance())
			{
				executeOnInstance(getRCN());
			}
			else
			{
				executeOnAggregate(getRCN());
			}
		}
		// If a query call throws, setResult is skipped, so m_result and the target keep their
		// earlier contents.
		setResult();
	}

	public String getIncludeExcludeFilter()
	{
		return includeExcludeFilter;
	}

	public void setIncludeExcludeFilter(String includeExcludeFilter)
	{
		this.includeExcludeFilter = includeExcludeFilter;
	}

	/**
	 * @see edm.edom3.EDMSelectInstances#getEntityName()
	 */
	public String getEntityName()
	{
		return entityName;
	}

	/**
	 * @see edm.edom3.EDMSelectInstances#setEntityName(String)
	 */
	public void setEntityName(String entityName)
	{
		this.entityName = entityName;
	}

	/**
	 * @see edm.edom3.EDMSelectInstances#setStartIndex(int)
	 */
	public void setStartIndex(int startIndex)
	{
		this.startIndex = startIndex;
	}
 
	/**
	 * @see edm.edom3.EDMSelectInstances#getStartIndex()
	 */
	public int getStartIndex()
	{
		return startIndex;
	}
	
	/**
	 * @see edm.edom3.EDMSelectInstances#setMaxHits(int)
	 */
	public void setMaxHits(int maxHits)
	{
		this.maxHits = maxHits;
	}

	/**
	 * @see edm.edom3.EDMSelectInstances#getMaxHits()
	 */
	public int getMaxHits()
	{
		return maxHits;
	}
	
	/**
	 * @see edm.edom3.EDMSelectInstances#setCondition(String)
	 */
	public void setCondition(String condition)
	{
		this.condition = condition;	}
	/**
	 * @see edm.edom3.EDMSelectInstances#getCondition()
	 */
	public String getCondition()
	{
		return condition;
	}
	
	/**
	 * Chooses between the reference query and the plain instance fetch in executeOnInstance; model
	 * and aggregate sources ignore it.
	 */
	private boolean isObtainReferences = false;
	/**
	 * @see edm.edom3.EDMSelectInstances#getIsObtainReferences()
	 */
	public boolean getIsObtainReferences(){
		return isObtainReferences;
	 }
	/**
	 * @see edm.edom3.EDMSelectInstances#setIsObtainReferences
	 */
	public void setIsObtainReferences(boolean value){
		isObtainReferences =  value;
	}
}
