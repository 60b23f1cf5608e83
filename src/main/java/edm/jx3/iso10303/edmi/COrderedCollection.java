/*
 * Wraps a native aggregate handle (aggr_id) as an SDAI ordered collection, giving index-based
 * reads, writes and creation of nested aggregates. Each operation passes the handle and index to a
 * synchronized native method. It then reads getErrorCode() into the static SdaiException.error and
 * throws if the code is nonzero, so the check must follow the native call directly. Reads branch
 * on whichever metadata the instance carries: dictionary_data selects by entity name,
 * application_data by numeric data type, and each branch wraps the returned handle or value in a
 * matching Java type. Writes are overloaded per SDAI value type, and the NUMBER and REAL overloads
 * route integer values to the integer native call.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregateInstance;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.OrderedCollection;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;
import edm.jx3.iso10303.sdai.SetInstance;

/**
 * This is an implementation class for the <code>OrderedCollection</code> interface,
 * as defined by ISO 10303-22 (SDAI). This knowledge not necessary for using
 * the toolkit since the implementation classes can be used via their
 * interfaces.
 */

public class COrderedCollection extends CAggregateInstance implements
        OrderedCollection {

    /**
     * Builds a collection described by application data; the handle and data go unchanged to
     * CAggregateInstance, and getByIndex later uses the presence of application_data to take the
     * data-type branch.
     */
    public COrderedCollection(long aggregate_id, CAggrApplicationData appl_data) {
        super(aggregate_id, appl_data);
    }

    /**
     * Builds a collection described by dictionary data, which makes getByIndex take the
     * entity-name branch in createDictionaryObject.
     */
    public COrderedCollection(long aggregate_id, CAggrDictionaryData dict_data) {
        super(aggregate_id, dict_data);
    }

    /**
     * Creates a nested aggregate at index with no type list (null is passed). The Java wrapper is
     * chosen from this collection's own application_data.data_type: 2 gives an array, 3 a bag, 10
     * a list and 16 a set. Any other code throws SY_ERR after the native call has already run.
     */
    @Override
    public AggregateInstance createAggrInstanceByIndex(int index)
            throws SdaiException {
        AggregateInstance aggr_instance;
        long aggregate_id = natCreateAggrInstanceByIndex(aggr_id, index, null);
        // The assignment stores the code in the static SdaiException.error, which every instance
        // shares, before the comparison; a nonzero code is rethrown together with its own error
        // text.
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "createAggrInstanceByIndex",
                    "OrderedCollection");
        } else {
            // The child wrapper gets a new CAggrApplicationData built from this collection's
            // application_data, so it carries the same description that the switch below reads.
            CAggrApplicationData new_appl_data = new CAggrApplicationData(
                    application_data);
            switch (application_data.data_type) {
            case 2: // array
                aggr_instance = new CArrayInstance(aggregate_id, new_appl_data);
                break;
            case 3: // bag
                aggr_instance = new CBagInstance(aggregate_id, new_appl_data);
                break;
            case 10: // list
                aggr_instance = new CListInstance(aggregate_id, new_appl_data);
                break;
            case 16: // set
                aggr_instance = new CSetInstance(aggregate_id, new_appl_data);
                break;
            default:
                throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
                        "createAggrInstanceByIndex", "OrderedCollection");
            }
        }
        return aggr_instance;
    }
    
    /**
     * Same as the int overload, except that the select's type list ids are sent so the native side
     * can type the new aggregate, and the index is a long. A null type fails with
     * NullPointerException before any native call.
     */
    @Override
    public AggregateInstance createAggrInstanceByIndex(long index, SELECT type)
    throws SdaiException {
        AggregateInstance aggr_instance;
        long aggregate_id = natCreateAggrInstanceByIndex(aggr_id, index, type.getTypeListIds());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "createAggrInstanceByIndex",
                    "OrderedCollection");
        } else {
            CAggrApplicationData new_appl_data = new CAggrApplicationData(
                    application_data);
            switch (application_data.data_type) {
            case 2: // array
                aggr_instance = new CArrayInstance(aggregate_id, new_appl_data);
                break;
            case 3: // bag
                aggr_instance = new CBagInstance(aggregate_id, new_appl_data);
                break;
            case 10: // list
                aggr_instance = new CListInstance(aggregate_id, new_appl_data);
                break;
            case 16: // set
                aggr_instance = new CSetInstance(aggregate_id, new_appl_data);
                break;
            default:
                throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
                        "createAggrInstanceByIndex", "OrderedCollection");
            }
        }
        return aggr_instance; 
    }


    /**
     * Creates a nested aggregate at the given index, typed by the type list
     * of the given select.
     * It is the implementor's responsibility to ensure that the index and 
     * select types match.
     * 
     * @param  index position of the new aggregate
     * @param  localPath SELECT giving the type of the new aggregate
     * @return the newly created aggregate
     * @exception SdaiException if the aggregate cannot be created
     */
	public AggregateInstance createNestedTypedAggregateByIndex(long index, SELECT localPath)
	throws SdaiException {
		// Unlike createAggrInstanceByIndex, the wrapper class here is chosen by
		// CAggregateInstance.createAggregate from the new handle, not from this collection's
		// data_type, and getErrorCode is not consulted.
		try {
			// this.aggr_id is needed because the local variable aggr_id shadows the field.
			long aggr_id = natCreateAggrInstanceByIndex(this.aggr_id, index, localPath.getTypeListIds());
			return CAggregateInstance.createAggregate(aggr_id);
		}
		catch (Exception e) {
			// Any exception from the native call or from createAggregate, an SdaiException
			// included, is rethrown as a new SdaiException that carries only the original message.
			throw new SdaiException(e.getMessage(), "createNestedTypedAggregateByIndex", "COrderedCollection");			
		}
	}

    /**
     * Reads the element at index for collections described by application data: data_type selects
     * both the native getter and the wrapper. Aggregates and instances come back as handles
     * wrapped in C classes, and plain values are wrapped in SDAI value types. For example, code 9
     * calls natGetByIndexInt and returns new INTEGER(value).
     */
    private Object createApplicationObject(int index) throws SdaiException {
        Object obj;
        switch (application_data.data_type) {
        case 7: // application instance
        	long instance_id = natGetByIndexInstance(aggr_id, index);
            // Entity instances are wrapped with SdaiConstants.ENTITY_DEFINITION as their kind,
            // whatever the element's actual entity.
            obj = new CApplicationInstance(instance_id, SdaiConstants.ENTITY_DEFINITION);
            break;
        case 2: // array
        	long aggr_id1 = natGetByIndexAggr(aggr_id, index);
            // Nested aggregate wrappers receive a new CAggrApplicationData built from this
            // collection's data, the same way createAggrInstanceByIndex builds them.
            obj = new CArrayInstance(aggr_id1, new CAggrApplicationData(
                    application_data));
            break;
        case 3: // bag
        	long aggr_id2 = natGetByIndexAggr(aggr_id, index);
            obj = new CBagInstance(aggr_id2, new CAggrApplicationData(
                    application_data));
            break;
        case 4: // binary
        	String bin_value = natGetByIndexBin(aggr_id, index);
            obj = new BINARY(bin_value);
            break;
        case 5: // boolean
            obj = new BOOLEAN(natGetByIndexBool(aggr_id, index));
            break;
        case 8: // enumeration
            String enum_value = natGetByIndexEnum(aggr_id, index);
            obj = new ENUMERATION(enum_value);
            break;
        case 9: // integer
        	long int_value = natGetByIndexInt(aggr_id, index);
            obj = new INTEGER(int_value);
            break;
        case 10: // list
        	long aggr_id3 = natGetByIndexAggr(aggr_id, index);
            obj = new CListInstance(aggr_id3, new CAggrApplicationData(
                    application_data));
            break;
        case 11: // logical
            obj = new LOGICAL(natGetByIndexLog(aggr_id, index));
            break;
        case 13: // number
            // NUMBER and SELECT values come back through output containers: the native method
            // fills the container it receives along with its class, and the container then builds
            // the final value.
            CNumberContainer number_container = new CNumberContainer();
            natGetByIndexNumber(aggr_id, index, number_container.getClass(),
                    number_container);
            obj = number_container.createNumber();
            break;
        case 14: // real
            obj = new REAL(natGetByIndexReal(aggr_id, index));
            break;
        case 15: // select
            CSelectContainer select_container = new CSelectContainer();
            natGetByIndexSelect(aggr_id, index, select_container.getClass(),
                    select_container);
            // createSelect receives null for its first two arguments and this collection's
            // application_data as the third.
            obj = select_container.createSelect(null, null, application_data);
            break;
        case 16: // set
        	long aggr_id4 = natGetByIndexAggr(aggr_id, index);
            obj = new CSetInstance(aggr_id4, new CAggrApplicationData(
                    application_data));
            break;
        case 17: // string
            // Only the string getter declares a checked Exception, so it is rethrown here as an
            // SdaiException carrying the message.
            try {
            	String str_value = natGetByIndexString(aggr_id, index);
                obj = new STRING(str_value);
            } catch (Exception e) {
                throw new SdaiException(e.getMessage(), "createApplicationObject", "OrderedCollection");
            }
            break;
        // Data types without a case throw SY_ERR before any native read takes place.
        default:
            throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
                    "createApplicationObject", "OrderedCollection");
        }
        // One error check covers every branch above; on failure SY_ERR is reported, not the native
        // error code, unlike the put methods, which rethrow the native code.
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
                    "createApplicationObject", "OrderedCollection");
        } else
            return obj;
    }

    /**
     * Reads the element at index for dictionary collections by comparing entity_name with each
     * known name in turn. Most branches wrap the handle from natGetByIndexInstance in the
     * dictionary class that matches the entity name, and the null start value is returned if no
     * branch assigns one.
     */
    private Object createDictionaryObject(int index) throws SdaiException {
        try {
            Object obj = null;
            if (dictionary_data.entity_name.equals("APPLICATION_INSTANCE")) {
                long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CApplicationInstance(instance_id, SdaiConstants.ENTITY_DEFINITION);
            } else if (dictionary_data.entity_name.equals("ARRAY_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CArrayType(instance_id);
            } else if (dictionary_data.entity_name.equals("ATTRIBUTE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
            	// For ATTRIBUTE, the element's domain base is looked up through the defined-type
            	// id, and getBasicType converts it into the type code passed to the attribute
            	// wrapper.
            	long dom_id = SdaiTypeInfo.all_basic_type_ids[SdaiTypeInfo.DEFINED_TYPE_ID];
                int type = SdaiTypeInfo.getBasicType(natGetDomainBaseId(instance_id, dom_id));
                // The subtype is tested in the order derived, explicit, inverse; an attribute of
                // none of these kinds leaves obj null, and null is returned if no error code is
                // set.
                if (soIsKindOfBN(instance_id, "DERIVED_ATTRIBUTE")) {
                    obj = new CDerivedAttribute(instance_id, type);
                } else if (soIsKindOfBN(instance_id, "EXPLICIT_ATTRIBUTE")) {
                    obj = new CExplicitAttribute(instance_id, type);
                } else if (soIsKindOfBN(instance_id, "INVERSE_ATTRIBUTE")) {
                    obj = new CInverseAttribute(instance_id, type);
                }
            } else if (dictionary_data.entity_name.equals("BAG_TYPE")) {
                long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CBagType(instance_id);
            } else if (dictionary_data.entity_name.equals("BINARY_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
            	obj = new CBinaryType(instance_id);
            } else if (dictionary_data.entity_name.equals("BOOLEAN_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CBooleanType(instance_id);
            } else if (dictionary_data.entity_name.equals("DEFINED_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CDefinedType(instance_id);
            } else if (dictionary_data.entity_name.equals("ENTITY_EXTENT")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CEntityExtent(instance_id);
            } else if (dictionary_data.entity_name.equals("INTEGER_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CIntegerType(instance_id);
            } else if (dictionary_data.entity_name.equals("ENTITY_DEFINITION")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CEntityDefinition(instance_id);
            } else if (dictionary_data.entity_name.equals("ENUMERATION_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CEnumerationType(instance_id);
            } else if (dictionary_data.entity_name.equals("GLOBAL_RULE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CGlobalRule(instance_id);
            } else if (dictionary_data.entity_name.equals("LIST_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CListType(instance_id);
            } else if (dictionary_data.entity_name.equals("LOGICAL_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CLogicalType(instance_id);
            } else if (dictionary_data.entity_name.equals("NAMED_TYPE")) {
            	// NAMED_TYPE resolves to a defined type or an entity definition according to
            	// soIsKindOfBN; if it is neither, obj stays null.
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                if (soIsKindOfBN(instance_id, "DEFINED_TYPE")) {
                    obj = new CDefinedType(instance_id);
                } else if (soIsKindOfBN(instance_id, "ENTITY_DEFINITION")) {
                    obj = new CEntityDefinition(instance_id);
                }
            } else if (dictionary_data.entity_name.equals("REAL_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CRealType(instance_id);
            } else if (dictionary_data.entity_name.equals("SDAI_MODEL")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
            	obj = new CSdaiModel(instance_id);
            } else if (dictionary_data.entity_name.equals("SDAI_REPOSITORY")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
            	obj = new CSdaiRepository(instance_id);
            } else if (dictionary_data.entity_name.equals("SELECT_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CSelectType(instance_id);
            } else if (dictionary_data.entity_name.equals("SET_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CSetType(instance_id);
            } else if (dictionary_data.entity_name.equals("STRING_INSTANCE")) {
            	// STRING_INSTANCE is the one branch that reads a value directly rather than an
            	// instance handle, and it returns a plain Java String.
            	String str_value = natGetByIndexString(aggr_id, index);
                obj = new String(str_value);
            } else if (dictionary_data.entity_name.equals("STRING_TYPE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CStringType(instance_id);
            } else if (dictionary_data.entity_name.equals("UNIQUENESS_RULE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CUniquenessRule(instance_id);
            } else if (dictionary_data.entity_name.equals("WHERE_RULE")) {
            	long instance_id = natGetByIndexInstance(aggr_id, index);
                obj = new CWhereRule(instance_id);
            } else
                throw new SdaiException(getErrorText(SdaiException.SY_ERR));
            // The error code is checked once for all branches, and a failure becomes an
            // SdaiException carrying only its text.
            if ((SdaiException.error = getErrorCode()) != 0)
                throw new SdaiException(getErrorText(SdaiException.error));
            else
                return obj;
        } catch (Exception e) {
            // Every exception raised in the try, including the SdaiExceptions thrown above, is
            // caught here and rethrown with only its message.
            throw new SdaiException(e.getMessage(), "createDictionaryObject", "iso10303.sdai.SdaiIterator");
        }
    }
    @Override
    public Object getByIndex(int index) throws SdaiException {
        // Dictionary data takes precedence when both kinds of metadata are set; if neither is set,
        // SY_ERR is thrown without any native call.
        if (dictionary_data != null)
            return createDictionaryObject(index);
        else if (application_data != null)
            return createApplicationObject(index);
        else
            throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR), "getByIndex",
                    "OrderedCollection");
    }
    /**
     * Native bindings, all synchronized on this instance so that calls on the same collection run
     * one at a time. Each takes the handle explicitly. Failures are reported through getErrorCode,
     * not exceptions, apart from natGetByIndexString, which declares Exception.
     */
    synchronized native long natCreateAggrInstanceByIndex(long aggr_id, long index, long[] type_list_ids);
    synchronized native long natGetByIndexAggr(long aggr_id, int index);
    synchronized native String natGetByIndexBin(long aggr_id, int index);
    synchronized native short natGetByIndexBool(long aggr_id, int index);
    synchronized native String natGetByIndexEnum(long aggr_id, int index);
    synchronized native long natGetByIndexInstance(long aggr_id, int index);
    synchronized native long natGetByIndexInt(long aggr_id, int index);
    synchronized native short natGetByIndexLog(long aggr_id, int index);
    synchronized native void natGetByIndexNumber(long aggr_id, int index,
            Class number_class, CNumberContainer number);
    synchronized native double natGetByIndexReal(long aggr_id, int index);
    synchronized native void natGetByIndexSelect(long aggr_id, int index,
            Class select_class, CSelectContainer select);
    synchronized native String natGetByIndexString(long aggr_id, int index)
    		throws Exception;
    synchronized native void natPutByIndexBin(long aggr_id, int index,
            String bval);
    synchronized native void natPutByIndexBool(long aggr_id, int index,
            short bval);
    synchronized native void natPutByIndexEnum(long aggr_id, int index,
            String eval);
    synchronized native void natPutByIndexInstance(long aggr_id, int index,
            long instance_id);
    synchronized native void natPutByIndexInt(long aggr_id, int index,
            long ival);
    synchronized native void natPutByIndexLog(long aggr_id, int index,
            short lval);
    synchronized native void natPutByIndexReal(long aggr_id, int index,
            double rval);
    /**
     * Select writes carry the value in exactly one of four slots (double, long, short, String),
     * picked by underlying_type, with the type list and its length sent alongside.
     */
    synchronized native void natPutByIndexSelect(long aggr_id, int index,
            long[] type_list, int type_list_length, int underlying_type,
            double rdum, long ldum, short sdum, String cdum);
    synchronized native void natPutByIndexString(long aggr_id, int index,
            String cval);

    @Override
    public void putByIndex(int index, ApplicationInstance instance)
            throws SdaiException {
        // The instance must be a CApplicationInstance, otherwise the cast throws
        // ClassCastException, and only its instance_id handle is sent to native code.
        natPutByIndexInstance(aggr_id, index,
                ((CApplicationInstance) instance).instance_id);
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, BINARY bval) throws SdaiException {
        // The BINARY value travels to native code as the String returned by getValue; other errors
        // follow the usual code check.
        natPutByIndexBin(aggr_id, index, bval.getValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, BOOLEAN bval) throws SdaiException {
        // BOOLEAN and LOGICAL values cross to native code as short values taken from getValue.
        natPutByIndexBool(aggr_id, index, bval.getValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, ENUMERATION eval) throws SdaiException {
        natPutByIndexEnum(aggr_id, index, eval.getValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, INTEGER ival) throws SdaiException {
        // getIntegerValue supplies the long that natPutByIndexInt stores.
        natPutByIndexInt(aggr_id, index, ival.getIntegerValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, LOGICAL lval) throws SdaiException {
        natPutByIndexLog(aggr_id, index, lval.getValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, NUMBER nval) throws SdaiException {
        // The overload is chosen from the runtime class name: a class name ending in
        // iso10303.sdai.INTEGER goes to the INTEGER overload, and every other class is cast to
        // REAL, so a NUMBER that is neither fails with ClassCastException.
        if (nval.getClass().toString().endsWith("iso10303.sdai.INTEGER")) {
            putByIndex(index, (INTEGER) nval);
        } else
            putByIndex(index, (REAL) nval);
    }

    @Override
    public void putByIndex(int index, REAL rval) throws SdaiException {
        // The same class-name test is applied here: a REAL whose runtime class is INTEGER is
        // written through natPutByIndexInt using getIntegerValue, so it is stored as an integer.
        // Every other REAL goes through natPutByIndexReal as a double.
        if (rval.getClass().toString().endsWith("iso10303.sdai.INTEGER")) {
            natPutByIndexInt(aggr_id, index, ((INTEGER) rval).getIntegerValue());
        } else {
            natPutByIndexReal(aggr_id, index, rval.getValue());
        }
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    /**
     * Writes a select value. The type list ids and the underlying type code come from the select,
     * the value goes in its matching slot, and the other slots keep their defaults of 0.0, 0, 0
     * and null. For example, code 14 sends the REAL's double in rdum, with ldum 0, sdum 0 and cdum
     * null.
     */
    @Override
    public void putByIndex(int index, SELECT sval) throws SdaiException {
        int type_list_length = 0;
        double rdum = 0.0;
        long ldum = 0L;
        short sdum = 0;
        String cdum = null;
        long type_list[] = sval.getTypeListIds();
        int underlying_type = sval.getType();
        // The native call always receives a non-null array; when the select has no type list, a
        // one-element array is sent with a length of 0.
        if (type_list == null)
            type_list = new long[1];
        else
            type_list_length = type_list.length;
        switch (underlying_type) {
        // A set value must be a CSetInstance, because its aggr_id handle is passed in the long
        // slot, the same slot that instance ids use in case 7.
        case 1: // a SetInstance or subclass
            AggregateInstance aggr = (SetInstance) sval.getValue();
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ((CSetInstance)aggr).aggr_id, sdum,
                    cdum);
            break;
        case 7: // an application instance
            ApplicationInstance appl_instance = (ApplicationInstance) sval
                    .getValue();
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum,
                    ((CApplicationInstance) appl_instance).instance_id, sdum,
                    cdum);
            break;
        case 4: // a BINARY
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue())
                            .getValue());
            break;
        case 5: // a BOOLEAN
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ldum,
                    ((BOOLEAN) sval.getValue()).getValue(), cdum);
            break;
        case 8: // an ENUMERATION
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval
                            .getValue()).getValue());
            break;
        case 9: // an INTEGER
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ((INTEGER) sval.getValue())
                            .getIntegerValue(), sdum, cdum);
            break;
        case 11: // a LOGICAL
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ldum, ((LOGICAL) sval.getValue())
                            .getValue(), cdum);
            break;
        case 14: // a REAL
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, ((REAL) sval.getValue()).getValue(), ldum,
                    sdum, cdum);
            break;
        case 17: // a STRING
            natPutByIndexSelect(aggr_id, index, type_list, type_list_length,
                    underlying_type, rdum, ldum, sdum,
                    ((STRING) sval.getValue()).getValue());
            break;
        // Other underlying types make no native call, so only the error check below runs, and it
        // reflects whatever code getErrorCode returns.
        default:
            break;
        }
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }

    @Override
    public void putByIndex(int index, STRING cval) throws SdaiException {
        // The STRING's getValue result is sent as is, and failures surface through the error code
        // check.
        natPutByIndexString(aggr_id, index, cval.getValue());
        if ((SdaiException.error = getErrorCode()) != 0) {
            throw new SdaiException(SdaiException.error, getErrorText(
                    SdaiException.error), "putByIndex", "OrderedCollection");
        }
    }
}
