/*
 * Wraps a handle to a native entity instance and exposes reading, writing, unsetting, validating,
 * copying, deleting, reference lookup and sorting of such instances through native methods. Most
 * operations pass the inherited instance_id and the native id of a CAttribute to a native method.
 * Failure then surfaces in one of two ways: a thrown Exception, which is wrapped in SdaiException,
 * or an error code left behind and read with getErrorCode afterwards. The overloads that take an
 * attribute name resolve the Attribute through getInstanceType() and delegate to the Attribute
 * overload. Values read back are wrapped in the sdai value class chosen by the attribute's domain
 * type code, and the owning model id is fetched lazily and cached.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregateInstance;
import edm.jx3.iso10303.sdai.AggregationType;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.ArrayInstance;
import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.BagInstance;
import edm.jx3.iso10303.sdai.DictionaryInstance;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.EntityInstance;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.ListInstance;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SetInstance;
import edm.jx3.iso10303.sdai.WhereRule;
import edm.jx3.iso10303.util.Auxiliary;
import edm.jx3.iso10303.util.CInstanceComparator;

import java.util.Arrays;

/**
 * Each object is only a view on a native instance: getAttribute, the copy methods and the
 * reference lookups all build fresh wrappers. Several Java objects may therefore stand for the
 * same native instance.
 */
public class CApplicationInstance extends CEntityInstance implements ApplicationInstance {

  /**
   * Native id of the model that holds this instance, filled in by the first sdaiModelId() call;
   * EMPTY (-1) marks it as not yet fetched.
   */
  private long sdai_model_id = -1;
  private static final long EMPTY = -1;

  /**
   * Each of these two public constants is a single distinct bit, so both can be OR-ed into one
   * long options value.
   */
  public static final long INCLUDE_FILTER = 0x00040000;
  public static final long EXCLUDE_FILTER = 0x00080000;

  /**
   * Uses ENTITY_DEFINITION as the instance type, the same as the constructor below when it is
   * called with that type.
   */
  public CApplicationInstance(long current_instance) {
    super(current_instance,SdaiConstants.ENTITY_DEFINITION);
  }

  /**
   * getAttribute uses this form with type 7 when it wraps an instance-valued attribute.
   */
  public CApplicationInstance(long current_instance,int type) {
    super(current_instance,type);
  }

  /**
   * Builds a new CSdaiModel wrapper on each call. Any failure of sdaiModelId, including the first
   * native lookup, becomes an SY_ERR SdaiException that carries the original message.
   */
  public SdaiModel getModel() throws SdaiException {
    try {
      return new CSdaiModel(sdaiModelId());
    }
    catch (Exception ex) {
      throw new SdaiException(SdaiException.SY_ERR,ex.getMessage(),"getModel","ApplicationInstance");
    }
  }

  /**
   * Creates the aggregate natively first and only then picks the Java wrapper class from the
   * attribute's domain. The new wrapper is tied to this instance and attribute through
   * CAggrApplicationData.
   */
  public AggregateInstance createAggregate(Attribute attr) throws SdaiException {

    DictionaryInstance domain = attr.getDomain();
    // The native call reports failure only through the error code, so the check on the next line
    // must come before the id is used.
    long aggregate_id = natCreateAggr(instance_id,((CAttribute)attr).instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"createAggregate","ApplicationInstance");

    // The kinds are tested in order (array, bag, list, set) and the first isKindOf match decides
    // the wrapper.
    if (domain.isKindOf("ARRAY_TYPE"))
        return new CArrayInstance(aggregate_id,new CAggrApplicationData (this,attr));
    else if (domain.isKindOf("BAG_TYPE"))
        return new CBagInstance(aggregate_id,new CAggrApplicationData (this,attr));
    else if (domain.isKindOf("LIST_TYPE"))
        return new CListInstance(aggregate_id,new CAggrApplicationData (this,attr));
    else if (domain.isKindOf("SET_TYPE"))
        return new CSetInstance(aggregate_id,new CAggrApplicationData (this,attr));

    // Reached when the domain is none of the four kinds; the aggregate created natively above is
    // then left without a wrapper and the caller gets SY_ERR.
    throw new SdaiException(SdaiException.SY_ERR,getErrorText(SdaiException.SY_ERR),"createAggregate","ApplicationInstance");
  }

  /**
   * getAttribute on the instance type does the name lookup; the result is passed straight to the
   * Attribute overload.
   */
  public AggregateInstance createAggregate(String attr_name) throws SdaiException {
      return createAggregate(getInstanceType().getAttribute(attr_name));
  }

  /**
   * Resolves each name of type_path to a defined-type id and creates the aggregate natively with
   * that path. It then wraps the aggregate as a bag, array, list or set and returns it inside a
   * SELECT that carries the type ids.
   */
  public SELECT createTypedAggregate(String[] type_path,Attribute attr)
    throws SdaiException {
    // Sits outside the try, so a null type_path reaches the caller as the NullPointerException
    // thrown by getDefinedTypes, not as an SdaiException.
    long[] type_ids = getDefinedTypes(type_path);
    int nr_types = type_ids.length;
    try {
      // Passes the path length as a separate count; with an empty path the count is 0, and the
      // index type_ids.length-1 on the next line becomes -1, ending in the catch below.
      long aggregate_id = natCreateTypedAggr(getInstanceId(),((CAttribute)attr).instance_id,type_ids, nr_types);
        // the last defined type of the path determines the aggregate kind
        CDefinedType defined_type = new CDefinedType(type_ids[type_ids.length-1]);
        CDictionaryInstance dictionary_instance =  (CDictionaryInstance)defined_type.getDomain();
        // Uses the same domain type codes that getAttribute maps to array (2), bag (3), list (10)
        // and set (16); the domain is also cast to AggregationType and handed to the aggregate
        // data.
        switch(dictionary_instance.getDomainType()) {
            case 3:
                {
                    BagInstance bag = new CBagInstance(aggregate_id,new CAggrApplicationData (this,attr, (AggregationType) dictionary_instance));
                    return new SELECT(type_ids,bag);
                }
            case 2:
                {
                    ArrayInstance array = new CArrayInstance(aggregate_id,new CAggrApplicationData (this,attr, (AggregationType) dictionary_instance));
                    return new SELECT(type_ids,array);
                }
            case 10:
                {
                    ListInstance list = new CListInstance(aggregate_id,new CAggrApplicationData (this,attr,(AggregationType) dictionary_instance));
                    return new SELECT(type_ids,list);
                }
            case 16:
                {
                    SetInstance set = new CSetInstance(aggregate_id,new CAggrApplicationData (this,attr,(AggregationType) dictionary_instance));
                    return new SELECT(type_ids,set);
                }
        }

        // Raised for any other domain code; the catch turns it and every other failure in the try
        // into an SdaiException carrying the message.
        throw new Exception("Invalid type!");
    } catch(Exception ex) {
      throw new SdaiException(ex.getMessage(),"createTypedAggregate","ApplicationInstance");
    }
  }

  public SELECT createTypedAggregate(String[] type_path, String attr_name)  throws SdaiException {
      return createTypedAggregate(type_path, getInstanceType().getAttribute(attr_name));
  }

  /**
   * The native delete reports failure only through the error code checked next.
   */
  public void deleteApplicationInstance() throws SdaiException {
      natDeleteApplicationInstance(instance_id);
      if ((SdaiException.error = getErrorCode()) != 0)
          throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"deleteApplicationInstance","ApplicationInstance");
  }

  /**
   * Resolves the name while holding this wrapper's lock. The Attribute overload it calls is not
   * synchronized itself, but each native call it makes is.
   */
  public synchronized Object getAttribute(String attr_name) throws SdaiException {

    return getAttribute(getInstanceType().getAttribute(attr_name));
  }

  /**
   * Switches on the attribute's domain type code and calls the matching native getter. Primitive
   * results are wrapped in the sdai value classes, and aggregate ids in the aggregate wrappers
   * with CAggrApplicationData for this instance and attribute. NUMBER and SELECT values are filled
   * into container objects.
   */
  public Object getAttribute(Attribute attr) throws SdaiException {

    try {
      switch (attr.getDomainType()) {

      case 17: return new STRING(natGetAttrString(instance_id,((CAttribute)attr).instance_id));
      case 9: return new INTEGER(natGetAttrInt(instance_id,((CAttribute)attr).instance_id));
      case 14: return new REAL(natGetAttrReal(instance_id,((CAttribute)attr).instance_id));
      case 8: return new ENUMERATION(natGetAttrEnum(instance_id,((CAttribute)attr).instance_id));
      case 4: return new BINARY(natGetAttrBin(instance_id,((CAttribute)attr).instance_id));
      case 5: return new BOOLEAN(natGetAttrBool(instance_id,((CAttribute)attr).instance_id));
      case 11: return new LOGICAL(natGetAttrLog(instance_id,((CAttribute)attr).instance_id));
      // Returns a new wrapper for the referenced instance's id, constructed with type 7.
      case 7: return new CApplicationInstance(natGetAttrInstance(instance_id,((CAttribute)attr).instance_id),7);

      // For the four aggregate codes the native call yields the aggregate id; only the wrapper
      // class differs.
      case 2: return new CArrayInstance(natGetAttrAggr(instance_id,((CAttribute)attr).instance_id),new CAggrApplicationData (this,attr));
      case 3: return new CBagInstance(natGetAttrAggr(instance_id,((CAttribute)attr).instance_id),new CAggrApplicationData (this,attr));
      case 16: return new CSetInstance(natGetAttrAggr(instance_id,((CAttribute)attr).instance_id),new CAggrApplicationData (this,attr));
      case 10: return new CListInstance(natGetAttrAggr(instance_id,((CAttribute)attr).instance_id),new CAggrApplicationData (this,attr));

      // The native side fills the container through its Class, and createNumber then chooses which
      // NUMBER object to build from what was filled in.
      case 13:
        CNumberContainer number_container = new CNumberContainer();
        natGetAttrNumber(instance_id,((CAttribute)attr).instance_id,number_container.getClass(),number_container);
        return number_container.createNumber();
      // The select container is filled the same way; createSelect gets this instance and the
      // attribute so that any aggregate inside can be linked back to them.
      case 15:
        CSelectContainer select_container = new CSelectContainer();
        natGetAttrSelect(instance_id,((CAttribute)attr).instance_id,select_container.getClass(),select_container);
        return select_container.createSelect(this,attr,null);
      }

      // A code with no case is reported by its type name from Auxiliary.getTypeName, and then
      // wrapped by the general catch.
      throw new Exception(Auxiliary.getTypeName(attr.getDomainType()));

    }
    catch (SdaiException ex) {
      // SdaiExceptions are rethrown as they are, so their error code is not lost to the general
      // wrapping below.
      throw ex;
    }
    catch (Exception ex) {
      throw new SdaiException(ex.getMessage(),"getAttribute","ApplicationInstance");
    }
  }

  /**
   * Returns one defined-type id per name, in the same order; for {"a","b"} it returns two ids,
   * looked up in this instance's model. The first call also caches the model id through
   * sdaiModelId.
   */
  private long[] getDefinedTypes(String[] type_names) throws SdaiException {
      // A null array is rejected explicitly, before the try, so it is not turned into an
      // SdaiException.
      if (type_names == null)
          throw new NullPointerException("private getDefinedTypes(String[]) in CApplicationInstance");
      try {
        long[] type_ids = new long[type_names.length];
        for (int i=0; i<type_names.length; i++)
          type_ids[i] = natGetDefinedType(sdaiModelId(),type_names[i]);
        return type_ids;
      }
      catch (Exception ex) {
        throw new SdaiException(ex.getMessage(),"getDefinedTypes","ApplicationInstance");
      }
  }

  /**
   * Being synchronized instance methods, these natives lock only this wrapper; two wrappers for
   * the same native instance do not block each other. The getters declare Exception, whereas the
   * put, test, validate, create and delete natives do not, so callers of those read getErrorCode
   * afterwards.
   */
  private synchronized native long natGetAttrAggr(long inst,long attr) throws Exception;
  private synchronized native String natGetAttrBin(long inst,long attr) throws Exception;
  private synchronized native short natGetAttrBool(long inst,long attr) throws Exception;
  private synchronized native String natGetAttrEnum(long inst,long attr) throws Exception;
  private synchronized native long natGetAttrInstance(long inst,long attr) throws Exception;
  private synchronized native long natGetAttrInt(long inst,long attr) throws Exception;
  private synchronized native short natGetAttrLog(long inst,long attr) throws Exception;
  private synchronized native void natGetAttrNumber(long inst,long attr,Class cls,CNumberContainer container) throws Exception;
  private synchronized native double natGetAttrReal(long inst,long attr) throws Exception;
  private synchronized native void natGetAttrSelect(long inst,long attr,Class cls,CSelectContainer container) throws Exception;
  private synchronized native String natGetAttrString(long inst,long attr) throws Exception;
  private synchronized native long natGetDefinedType(long model_id,String type_name) throws Exception;
  private synchronized native void natPutAttrBin(long inst,long attr,String value);
  private synchronized native void natPutAttrBool(long inst,long attr,short value);
  private synchronized native void natPutAttrEnum(long inst,long attr,String value);
  private synchronized native void natPutAttrInstance(long inst,long attr,long value);
  private synchronized native void natPutAttrInt(long inst,long attr,long value);
  private synchronized native void natPutAttrLog(long inst,long attr,short value);
  private synchronized native void natPutAttrReal(long inst,long attr,double value);
  /**
   * Has one slot for each kind of value (double, long, short and String). The caller fills only
   * the slot that matches underlying_type and passes zero or null in the rest.
   */
  private synchronized native void natPutAttrSelect(long inst,long attr,long[] type_ids,int type_count,int underlying_type,double real_value,long long_value,short bool_value,String string_value);
  private synchronized native void natPutAttrString(long inst,long attr,String value);
  private synchronized native short natTestAttributevalue(long inst,long attr);
  private synchronized native void natUnsetAttributevalue(long inst,long attr);
  private synchronized native short natValidateAggregateSize(long inst);
  private synchronized native short natValidateAggregateUniqueness(long inst);
  private synchronized native short natValidateArraySparseness(long inst);
  private synchronized native short natValidateAttributeTypes(long inst);
  private synchronized native short natValidateInstance(long inst);
  private synchronized native short natValidateInverseAttributes(long inst);
  private synchronized native short natValidateRequiredExplicitAttributesAssigned(long inst);
  private synchronized native short natValidateWhereRule(long inst,long rule);
  private synchronized native long natCreateAggr(long inst,long attr) ;
  private synchronized native void natDeleteApplicationInstance(long inst) ;

/**
 * Name form of the instance-valued setter; the lookup goes through the instance type.
 */
public void putAttribute(String attr_name,ApplicationInstance instance) throws SdaiException {
    putAttribute(getInstanceType().getAttribute(attr_name),instance);
}
  public void putAttribute(Attribute attr,ApplicationInstance instance) throws SdaiException {

    try {
      // The value must be a CApplicationInstance, whose native id is stored. Failures, including a
      // ClassCastException from another ApplicationInstance implementation, are caught and wrapped
      // in SdaiException.
      natPutAttrInstance(instance_id,((CAttribute)attr).instance_id,((CApplicationInstance)instance).instance_id);
    }
    catch (Exception ex) {
      throw new SdaiException(ex.getMessage(),"putAttribute(Attribute, ApplicationInstance)","ApplicationInstance");
    }
  }

  public void putAttribute(String attr_name,BINARY bval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),bval);
  }
  /**
   * Passes the BINARY's value as a String; a nonzero error code afterwards is turned into
   * SdaiException with the code's text.
   */
  public void putAttribute(Attribute attr,BINARY bval) throws SdaiException {

    natPutAttrBin(instance_id,((CAttribute)attr).instance_id,bval.getValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }

/**
 * Name form of the BOOLEAN setter.
 */
public void putAttribute(String attr_name,BOOLEAN bval) throws SdaiException {
    putAttribute(getInstanceType().getAttribute(attr_name),bval);
}
  public void putAttribute(Attribute attr,BOOLEAN bval) throws SdaiException {

    // The BOOLEAN value is passed as a short.
    natPutAttrBool(instance_id,((CAttribute)attr).instance_id,bval.getValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }

  public void putAttribute(String attr_name,ENUMERATION eval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),eval);
  }
  public void putAttribute(Attribute attr,ENUMERATION eval) throws SdaiException {

    // The enumeration value goes to the native side as its String.
    natPutAttrEnum(instance_id,((CAttribute)attr).instance_id,eval.getValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }

public void putAttribute(String attr_name,INTEGER ival) throws SdaiException {
    putAttribute(getInstanceType().getAttribute(attr_name),ival);
}
  public void putAttribute(Attribute attr,INTEGER ival) throws SdaiException {

    // Uses getIntegerValue, a long-typed argument to the native int setter.
    natPutAttrInt(instance_id,((CAttribute)attr).instance_id,ival.getIntegerValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }
  public void putAttribute(String attr_name,LOGICAL lval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),lval);
  }
  public void putAttribute(Attribute attr,LOGICAL lval) throws SdaiException {

    // LOGICAL travels as a short, like BOOLEAN, but through its own native setter.
    natPutAttrLog(instance_id,((CAttribute)attr).instance_id,lval.getValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }
 public void putAttribute(String attr_name,NUMBER nval) throws SdaiException {
     putAttribute(getInstanceType().getAttribute(attr_name),nval);
 }
  /**
   * Chooses between the INTEGER and REAL setters by comparing the value's toString() with exactly
   * "iso10303.sdai.INTEGER".
   */
  public void putAttribute(Attribute attr,NUMBER nval) throws SdaiException {
    // Only an exact text match takes the INTEGER path; any other NUMBER is cast to REAL, and a
    // value that is not a REAL throws an uncaught ClassCastException.
    if (nval.toString().equals("iso10303.sdai.INTEGER"))
      putAttribute(attr,(INTEGER)nval);
    else
      putAttribute(attr,(REAL)nval);
  }
  public void putAttribute(String attr_name,REAL rval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),rval);
  }
  /**
   * Looks at the runtime class name of rval: if it ends with "iso10303.sdai.INTEGER", the value is
   * cast to INTEGER and stored through the integer native as a long. Otherwise its double is
   * stored through the real native.
   */
  public void putAttribute(Attribute attr,REAL rval) throws SdaiException {

    if (rval.getClass().toString().endsWith("iso10303.sdai.INTEGER"))
      natPutAttrInt(instance_id,((CAttribute)attr).instance_id,(long)((INTEGER)rval).getValue());
    else
      natPutAttrReal(instance_id,((CAttribute)attr).instance_id,rval.getValue());

    // Both branches share this error-code check, since neither native setter throws checked
    // exceptions.
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }

  public void putAttribute(String attr_name,SELECT sval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),sval);
  }
  /**
   * Unpacks the SELECT into its type-id path, its underlying type code and its value. It then
   * makes one natPutAttrSelect call with the value in the slot for its kind.
   */
  public void putAttribute(Attribute attr,SELECT sval) throws SdaiException {


    // These zero and null placeholders fill the slots that the chosen case does not use.
    int type_list_length  = 0;
    double rdum = 0.0;
    long ldum = 0;
    short sdum = 0;
    String cdum = null;

    long[] type_list = sval.getTypeListIds();
    int underlying_type = sval.getType();
    // A null path becomes a one-element array while the count stays 0, so the native side always
    // gets a non-null array plus a count of 0.
    if(type_list == null) type_list = new long[1];
    else type_list_length = type_list.length;
    // Codes match those of getAttribute, plus 1, which is read as a set. For a code with no case
    // no native call is made, and the method only checks getErrorCode.
    switch(underlying_type) {
        case 4:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,ldum,sdum,((BINARY)sval.getValue()).getValue());
            break;
        case 5:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,ldum,((BOOLEAN)sval.getValue()).getValue(),cdum);
            break;
        case 7:
             {
                // An instance value travels as its native id in the long slot.
                ApplicationInstance appl_instance = (ApplicationInstance)sval.getValue();
                natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,((CApplicationInstance)appl_instance).instance_id,sdum,cdum);
             }
            break;
        case 8:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,ldum,sdum,((ENUMERATION)sval.getValue()).getValue());
            break;
        case 9:
            // INTEGER's getValue is cast to long to fit the long slot.
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,(long)((INTEGER)sval.getValue()).getValue(),sdum,cdum);
            break;
        case 11:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,ldum,((LOGICAL)sval.getValue()).getValue(),cdum);
            break;
        case 14:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,((REAL)sval.getValue()).getValue(),ldum,sdum,cdum);
            break;
        case 17:
            natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum,ldum,sdum,((STRING)sval.getValue()).getValue());
            break;
        case 1:
           {
               // For code 1 the value must be a CSetInstance; its aggr_id is passed in the long
               // slot.
               AggregateInstance aggr = (SetInstance)sval.getValue();
               natPutAttrSelect(instance_id,((CAttribute)attr).instance_id,type_list, type_list_length, underlying_type,rdum, ((CSetInstance)aggr).aggr_id,sdum,cdum);
               break;
           }
  }

    // A single error-code check covers whichever case ran.
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }
  public  void putAttribute(String attr_name,STRING cval) throws SdaiException {
      putAttribute(getInstanceType().getAttribute(attr_name),cval);
  }
  /**
   * The STRING's value is handed to the native setter; failure shows only in the error code
   * checked next.
   */
  public void putAttribute(Attribute attr,STRING cval) throws SdaiException {

    natPutAttrString(instance_id,((CAttribute)attr).instance_id,cval.getValue());
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"putAttribute","ApplicationInstance");
  }

  /**
   * Checked before the result, so a native error always throws rather than yielding false.
   */
  public synchronized boolean testAttributevalue(Attribute attr) throws SdaiException {

    short has_value = natTestAttributevalue(instance_id,((CAttribute)attr).instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"testAttributevalue","ApplicationInstance");
    // Only 1 counts as set; any other returned value, such as 0 or 2, gives false.
    if (has_value == 1)
      return true;
    return false;
  }

  public void unsetAttributevalue(Attribute attr) throws SdaiException {

    // Unsetting reports problems only through the error code, like the setters.
    natUnsetAttributevalue(instance_id,((CAttribute)attr).instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"unsetAttributevalue","ApplicationInstance");
  }

public void unsetAttributevalue(String attr_name) throws SdaiException {
    unsetAttributevalue(getInstanceType().getAttribute(attr_name));
}
  /**
   * Each validator below works the same way: a nonzero error code throws first; then a native
   * result of 1 means valid, and any other value means invalid.
   */
  public boolean validateAggregateSize() throws SdaiException {

    short ok = natValidateAggregateSize(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateAggregateSize","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateAggregateUniqueness()throws SdaiException {

    short ok = natValidateAggregateUniqueness(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateAggregateUniqueness","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateArraySparseness()throws SdaiException {

    short ok = natValidateArraySparseness(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateArraySparseness","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateAttributeTypes() throws SdaiException {

    short ok = natValidateAttributeTypes(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateAttributeTypes","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateInstance() throws SdaiException {

    short ok = natValidateInstance(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateInstance","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateInverseAttributes() throws SdaiException {

    short ok = natValidateInverseAttributes(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateInverseAttributes","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateRequiredExplicitAttributesAssigned() throws SdaiException {

    short ok = natValidateRequiredExplicitAttributesAssigned(instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateRequiredExplicitAttributesAssigned","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

  public boolean validateWhereRule(WhereRule rule) throws SdaiException {

    // The rule must be a CWhereRule, since its native id is passed along with this instance's.
    short ok = natValidateWhereRule(instance_id,((CWhereRule)rule).instance_id);
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"validateWhereRule","ApplicationInstance");
    if (ok == 1)
      return true;
    return false;
  }

    /**
     * Fetches the model id on the first call and returns the cached value after that. Because -1
     * is also the EMPTY marker, a lookup that returns -1 is repeated on every call. The method is
     * not synchronized, so two threads may both perform the first lookup.
     */
    public long sdaiModelId() throws Exception {
	if (sdai_model_id == EMPTY){
	    sdai_model_id = natGetInstanceModel(getInstanceId());
	}

	return sdai_model_id;
    }

    private synchronized native long natCreateTypedAggr(long inst,long attr,long[] type_ids, int type_count) throws Exception;

    private synchronized native long natGetInstanceModel(long inst) throws Exception;

    /**
     * Collects the native ids of exlude_or_include in order; a null array is passed to the native
     * call as null. The options value and the target model's id are passed unchanged, and the
     * returned id is wrapped as a new instance.
     */
    public ApplicationInstance conditionalDeepCopyInstance(SdaiModel target_model,long options, EntityInstance[] exlude_or_include) throws SdaiException {
	try {
	    long[] instance_id_list = null;
	    if (exlude_or_include != null) {
		instance_id_list = new long[exlude_or_include.length];
		for (int i = 0; i < exlude_or_include.length; i++) {
		    instance_id_list[i] = exlude_or_include[i].getInstanceId();
		}
	    }
	    // The copy's native id is wrapped with the default ENTITY_DEFINITION type.
	    return new CApplicationInstance(natConditionalDeepCopyInstance(instance_id,target_model.getInstanceId(),options,instance_id_list));
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"conditionalDeepCopyInstance","ApplicationInstance");
	}
    }

    private synchronized native long natConditionalDeepCopyInstance(long inst,long target_model_id,long options, long[] instance_ids) throws Exception;

    /** deeply deletes this instance
     */
    public void deepDeleteApplicationInstance() throws SdaiException {
	try {
	    natDeepDeleteInstance(this.instance_id);
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"deepDeleteApplicationInstance","ApplicationInstance");
	}
    }

    private synchronized native void natDeepDeleteInstance(long inst) throws Exception;

    /** compares the instance values.
     @param other the compared instance
     @return true, if current instance and parameter instance are equal.
     */
    public boolean comparevalue(ApplicationInstance other) throws SdaiException {
	try {
	    return natInstancevalueCompare(this.instance_id,other.getInstanceId());
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"comparevalue","ApplicationInstance");
	}
    }

    private synchronized native boolean natInstancevalueCompare(long inst, long other);

    /** deletes this instance and all references to it.
     */
    public void deleteApplicationInstanceAndReferences() throws SdaiException {
	try {
	    natDeleteInstanceAndReferences(this.instance_id);
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"deleteApplicationInstanceAndReferences","ApplicationInstance");
	}
    }

    private synchronized native void natDeleteInstanceAndReferences(long inst) throws Exception;

    /** deletes all references to this instance.
     */
    public void deleteApplicationInstanceReferences() throws SdaiException {
	try {
	    natDeleteInstanceReferences(this.instance_id);
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"deleteApplicationInstanceReferences","ApplicationInstance");
	}
    }

    private synchronized native void natDeleteInstanceReferences(long inst) throws Exception;

    /** gives back the references to this instance.
     @param start_index the index of the first reference in the range
     @param numberOfRefs the number of references in the range
     @return array of referencing instances
     */
    public ApplicationInstance[] getApplicationInstanceReferences(long start_index,long numberOfRefs) throws SdaiException {
	try {
	    long[] id_array = natGetInstanceReferences(instance_id,start_index,numberOfRefs);
	    if (id_array != null) {
		ApplicationInstance[] result =  new ApplicationInstance[id_array.length];
		for (int i = 0;i < id_array.length; i++) {
		    result[i] = new CApplicationInstance(id_array[i]);
		}
		return result;
	    }
	    else {
		throw new SdaiException("Empty Application Reference List","getApplicationInstanceReferences","ApplicationInstance");
	    }
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"getApplicationInstanceReferences","ApplicationInstance");
	}
    }

    private synchronized native long[] natGetInstanceReferences(long inst, long start_index, long count) throws Exception;

    /** gives back the instances using this instance in a given role.
     @param roleName the name of the role
     @return array of using instances
     */
    public ApplicationInstance[] usedIn(String roleName) throws SdaiException {
	try {
	    long[] id_array = natUsedIn(instance_id,roleName);
	    if (id_array != null) {
		ApplicationInstance[] result =  new ApplicationInstance[id_array.length];
		for (int i = 0;i < id_array.length; i++) {
		    result[i] = new CApplicationInstance(id_array[i]);
		}
		return result;
	    }
	    else {
		throw new SdaiException("Empty Application Instance List","usedIn","ApplicationInstance");
	    }
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"usedIn","ApplicationInstance");
	}
    }

    private native long[] natUsedIn(long inst,String role_name) throws Exception;

    /** sorts an array of instances based on the values of one of its attributes.
     @param instances the sorted array
     @param name the name of the sorter attribute (complex names are allowed, like attribute.attribute)
     @param ascending true if ascending ordering used, false if descending ordering used
     @param ignore_case true if the case of the ordered parameters are ignored
     */
    public static void sort(ApplicationInstance[] instances,String name,boolean ascending,boolean ignore_case) throws SdaiException {
	// First pass counts segments as dots plus one: "a.b.c" gives 3.
	int l = name.length();
	int nNames = 1;
	for (int i = 0; i < l; i++) {
	    if (name.charAt(i) == '.') nNames++;
	}
	String[] names = new String[nNames];
	int start = 0;
	nNames = 0;
	for (int i = 0; i < l; i++) {
	    if (name.charAt(i) == '.') {
		names[nNames++] = new String(name.substring(start,i));
		start = i+1;
	    }
	}
	// Adds the text after the last dot: "a.b" gives {"a","b"}, a name without dots gives {name},
	// and "a." gives {"a",""}.
	names[nNames++] = new String(name.substring(start,l));

	// Each key is computed once per instance, before sorting, rather than on every comparison.
	Object[] list = new Object[instances.length];
	for (int i = 0; i < instances.length; i++) {
	    Object[] entry = new Object[2];
	    entry[0] = instances[i];
	    entry[1] = CInstanceComparator.getValue(instances[i],names);
	    list[i] = entry;
	}

	CInstanceComparator comparator = new CInstanceComparator(ascending,ignore_case);
	// Arrays.sort on objects is a stable sort, so instances with equal keys keep their input
	// order.
	Arrays.sort(list,comparator);

	// Overwrites the caller's array in place; nothing is returned.
	for (int i = 0; i < list.length; i++) {
	    Object[] entry = (Object[]) list[i];
	    instances[i] = (ApplicationInstance) entry[0];
	}

    }

    /** conditional wide copy of an instance to another model.
     @param target_model the target sdai model of the instance
     @param options the options used in the copy
     @return the copy instance
     */
    public ApplicationInstance wideCopyInstance(SdaiModel target_model,long options,String[] INinclusiveExclusiveRecursive,String[] INinclusiveExclusiveShallow,String[] OUTinclusiveExclusiveRecursive,String[] OUTinclusiveExclusiveShallow) throws SdaiException {

	// The four String arrays are passed unchanged to the native call. It declares no checked
	// exception, so the catch only wraps unchecked failures.
	try {
	    // The local instance_id hides the field; this.instance_id is the source instance and the
	    // local holds the copy's id.
	    long instance_id = natWideCopyInstance(this.instance_id,target_model.getInstanceId(),options,INinclusiveExclusiveRecursive,INinclusiveExclusiveShallow,OUTinclusiveExclusiveRecursive,OUTinclusiveExclusiveShallow);
	    return new CApplicationInstance(instance_id);
	}
	catch (Exception ex) {
	    throw new SdaiException(ex.getMessage(),"wideCopyInstance","ApplicationInstance");
	}
    }

    private native long natWideCopyInstance(long inst,long target_model_id,long options,String[] in_recursive,String[] in_shallow,String[] out_recursive, String[] out_shallow);


}
