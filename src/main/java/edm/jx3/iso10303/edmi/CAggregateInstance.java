/*
 * Wraps one EDM aggregate, known by its numeric id, behind the SDAI AggregateInstance interface.
 * The matching EDMAggregate is looked up through getXDF() and cached on first use; each
 * constructor triggers that lookup at once. The static createAggregate factory reads the
 * aggregate's type from the data factory and builds the list, set, bag or array subclass that
 * matches it. getMemberCount reads the live aggregate, while getUpper and getLower read bound
 * fields that natGetAggregateInformation is meant to fill while collected is false. Failures from
 * the EDM layer are rethrown as SdaiException, tagged with the method name and
 * "AggregateInstance".
 */
package edm.jx3.iso10303.edmi;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMConstants;
import edm.edom3.exception.EdmiException;
import edm.edom3.sdai.Edom3Bridge;
import edm.jx3.iso10303.sdai.AggregateInstance;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SdaiObject;

/**
 * Implementation of package edm.jx3.iso10303.sdai.
 */
public class CAggregateInstance extends SdaiObject implements AggregateInstance {
   /**
    * Checked by getUpper and getLower: while it is false, both call natGetAggregateInformation
    * before reading lower_bound or upper_bound.
    */
   boolean collected;
   private int lower_bound;
   private int upper_bound;

   /**
    * Maps the int optional flag to a boolean: any nonzero value gives true and zero gives false,
    * so 1 or -1 both count as optional.
    */
   protected boolean isOptional()
   {
      return optional != 0 ? true : false;
   }
   private int datatype;
   private int size;
   private int optional;
   /**
    * Same mapping as isOptional, applied to the unique field: nonzero gives true.
    */
   protected boolean isUnique()
   {
      return unique != 0 ? true  : false;
   }
   /**
    * Returns the stored size field, not the count held by the EDM aggregate; getMemberCount is the
    * method that asks the aggregate.
    */
   protected int size()
   {
      return size;
   }

   /**
    * Corresponding edm3 aggreate, fetched lazily.
    * 
    */
   private EDMAggregate m_aggr;
   private int unique;

   /**
    * Resolves aggr_id to an EDMAggregate through getXDF() and caches it in m_aggr. If the lookup
    * throws EdmiException, the error goes to reportException instead of being thrown, and null is
    * returned.
    */
   protected EDMAggregate getEdom3Aggr()
   {
	   // A lookup only happens while nothing is cached. A failed lookup leaves m_aggr null, so the
	   // next call tries again.
	   if(m_aggr == null){
			try {
				m_aggr = getXDF().getAggregate(aggr_id);
			} catch (EdmiException e) {
				this.reportException(e);
			}
	   }
	   
	   return m_aggr;
   }

   /**
    * Numeric id of the wrapped aggregate. It is used for the lazy lookup and returned unchanged by
    * getInstanceId.
    */
   long aggr_id;
   /**
    * Each constructor sets at most one of dictionary_data and application_data; the
    * single-argument constructor leaves both null.
    */
   CAggrDictionaryData dictionary_data;
   CAggrApplicationData application_data;
 
   /**
    * Calls getEdom3Aggr straight away, so a bad id is reported through reportException at
    * construction time rather than raised as an exception.
    */
   public CAggregateInstance (long current_aggregate) {
		aggr_id = current_aggregate;
		dictionary_data = null;
		application_data = null;
		getEdom3Aggr();
   }
   public CAggregateInstance (long current_aggregate, CAggrApplicationData appl_data) {
		aggr_id         = current_aggregate;
      	dictionary_data = null;
      	application_data = appl_data;	
		getEdom3Aggr();
   }
   public CAggregateInstance (long current_aggregate, CAggrDictionaryData dict_data) {
		aggr_id = current_aggregate;
      	dictionary_data = dict_data;
      	application_data = null;		
      	getEdom3Aggr();
   }
   /**
    * Looks the aggregate up through the bridge's SDAI context data factory and dispatches on its
    * aggregate type. For example, a type equal to sdaiSET yields a new CSetInstance(aggr_id), and
    * sdaiARRAY yields a CArrayInstance.
    */
   public static AggregateInstance createAggregate (long aggr_id) throws SdaiException {
	try{
		EDMAggregate helpAggr = Edom3Bridge.getEdom3Bridge().getSdaiContext().getDataFactory().getAggregate(aggr_id);
		long type = helpAggr.getAggregateType();
		if (type == EDMConstants.AggregateTypes.sdaiLIST)
			return new CListInstance (aggr_id);
		else if (type == EDMConstants.AggregateTypes.sdaiSET)
			return new CSetInstance (aggr_id);
		else if (type == EDMConstants.AggregateTypes.sdaiBAG)
			return new CBagInstance (aggr_id);
		else if (type == EDMConstants.AggregateTypes.sdaiARRAY)
			return new CArrayInstance (aggr_id);
		else   
          throw new SdaiException ("aggr_id is not an aggregate", "createAggregate", "AggregateInstance");
	}catch(Exception e){
		// This catch covers the whole try block, including the SdaiException thrown for an
		// unmatched type. The caller therefore gets a new SdaiException that keeps only the
		// message, with "createAggregate" and "AggregateInstance" as context.
		throw new SdaiException(e.getMessage(), "createAggregate", "AggregateInstance");
	}
   }

   protected int elementType() throws SdaiException
   {
      notImplemented();
      return 0;
   }
 
   public long getInstanceId() {
      return aggr_id;
   }
 
   /**
    * Once bound data has been gathered, wraps upper_bound in an INTEGER. Any exception on the way
    * is rethrown as an SdaiException that carries its message and "getUpper".
    */
   public INTEGER getUpper () throws SdaiException{
      try {	
	 	if (!collected)
	    	natGetAggregateInformation();
	 	return new INTEGER(upper_bound);	 	
      } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "getUpper", "AggregateInstance");
      }
   }
 
   /**
    * Same flow as getUpper, but reads lower_bound and tags failures with "getLower".
    */
   public INTEGER getLower () throws SdaiException {
      try {
	 	if (!collected)
	    	natGetAggregateInformation();
	 	return new INTEGER(lower_bound);	 	
      } catch  (Exception ex) {
         throw new SdaiException (ex.getMessage(), "getLower", "AggregateInstance");
      }
   }

   /**
    * Synchronized on this instance. It hands the wrapper itself to CSdaiIterator with the
    * "AGGREGATE" tag, and any failure while building the iterator is rewrapped with
    * "createIterator".
    */
   public synchronized SdaiIterator createIterator () throws SdaiException {
      try {
	 		return new CSdaiIterator(this,"AGGREGATE");
	 	} catch  (Exception ex) {
         throw new SdaiException (ex.getMessage(), "createIterator", "AggregateInstance");
      }
   }
 
   /**
    * Asks the cached EDM aggregate on every call, so the result reflects its current contents
    * rather than the size field. An EdmiException is passed whole into the SdaiException
    * constructor instead of being reduced to its message.
    */
   public int getMemberCount () throws SdaiException {
   		try{
			return getEdom3Aggr().getMemberCount();
   		}catch(EdmiException e){
   			throw new SdaiException(e);
   		}
   }
 
   public boolean isMember (ApplicationInstance instance) throws SdaiException {
	notImplemented(); 
    return false;
   }

   public boolean isMember (INTEGER ival) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (REAL rval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (STRING cval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (BOOLEAN bval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (LOGICAL lval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (BINARY bval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (NUMBER nval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public boolean isMember (ENUMERATION eval) throws SdaiException {
	notImplemented();
    return false;
   }
 
   public LOGICAL aggrInstanceCompare (AggregateInstance CompareAggr) throws SdaiException {
    notImplemented();
    return new LOGICAL(false);
   }
 
   public LOGICAL aggrValueCompare (AggregateInstance CompareAggr) throws SdaiException {
    notImplemented();
	return new LOGICAL(false);
   }
 
   public long classify () throws SdaiException {
    notImplemented();
    return 0;
   }
 
   public long[] findElements (String condition, long max_hits, long first_index) throws SdaiException {
    notImplemented();
    return null;
   }
 
   public ApplicationInstance[] findInstances (String condition, long max_hits, long first_index) throws SdaiException {
    notImplemented();
    return null;
   }
 
   public boolean isSubset (AggregateInstance other) throws SdaiException {
    notImplemented();
    return false;
   }

   public AggregateInstance difference (SdaiObject other,long action) throws SdaiException {
    notImplemented();
    return null;
   }
 
   public boolean isSuperset (AggregateInstance other) throws SdaiException {
    notImplemented();
	return false;
   }
 
   public AggregateInstance intersection (AggregateInstance other, boolean updateAggregate) throws SdaiException {
    notImplemented();
    return null;
   }
 
   long natIntersection (long operand1, long operand2, boolean FirstOperand_is_updated) throws SdaiException {
    notImplemented();
    return 0;
   }

   long natGetDomainBaseId (long instance_id, long entity_id) throws Exception {
    notImplemented();
    return 0;
   }
   void natGetAggregateInformation () throws Exception {
    notImplemented();
   }
   short natIsMemberInstance (long aggr_id, long instance_id) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberBin (long aggr_id, String bval) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberBool (long aggr_id, short bval) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberEnum (long aggr_id, String eval) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberInt (long aggr_id, long ival) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberLog (long aggr_id, short lval) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberReal (long aggr_id, double rval) throws Exception {
    notImplemented();
    return 0;
   }
   short natIsMemberString (long aggr_id, String cval) throws Exception {
    notImplemented();
    return 0;
   }
   short natAggrInstanceCompare (long operandA, long operandB) throws Exception {
    notImplemented();
    return 0;
   }
   short natAggrValueCompare (long operandA, long operandB) throws Exception {
    notImplemented();
    return 0;
   }
   long  natClassifyInstance (long instance_id) throws Exception {
    notImplemented();
    return 0;
   }
   long[] natFindElements (long aggregate_id, String expression, long max_count, long first_index) throws Exception {
    notImplemented();
    return null;
   }
   long[] natFindInstances (long aggregate_id, String expression, long max_count, long first_index) throws Exception {
    notImplemented();
    return null;
   }
   boolean natIsAggrSubset (long aggregate_id, long other_aggregate_id) throws Exception {
    notImplemented();
    return false;
   }
   boolean natIsAggrSuperset (long aggregate_id, long other_aggregate_id) throws Exception {
    notImplemented();
    return false;
   }
   long natDifference (SdaiObject other, long action) throws Exception {
    notImplemented();
    return 0;
   }
 
}
