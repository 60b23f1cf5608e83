/*
 * Wraps a native list aggregate, identified by aggr_id, and adds elements at its end or its start.
 * Each append and prepend overload turns its typed argument into a primitive, a String or a native
 * id. It hands that to a matching synchronized native method. It then reads the native error code
 * into the static SdaiException.error and throws when that code is non-zero. SELECT values go
 * through one native entry point that takes every possible payload slot at once, with the unused
 * slots left at zero or null. Iteration is handed to CSdaiIterator.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregateInstance;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.ListInstance;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SetInstance;

public class CListInstance extends COrderedCollection implements ListInstance
{
	/**
	 * Passes a null CAggrApplicationData to the superclass. The cast picks the application-data
	 * constructor, because a bare null would match both two-argument superclass constructors.
	 */
	public CListInstance(long list_id)
	{
		super(list_id, (CAggrApplicationData)null);
	}

	public CListInstance(long list_id, CAggrApplicationData appl_data)
	{
		super(list_id, appl_data);
	}

	public CListInstance(long list_id, CAggrDictionaryData dict_data)
	{
		super(list_id, dict_data);
	}

	/**
	 * The argument must be a CApplicationInstance, because what gets appended is its native
	 * instance_id, not the Java object. Any other ApplicationInstance implementation fails with
	 * ClassCastException before the native call is made.
	 */
	public void append(ApplicationInstance instance) throws SdaiException
	{
		natAppendInstance(aggr_id, ((CApplicationInstance)instance).instance_id);
		// Assigns and tests in one step. The code from getErrorCode is kept in the static
		// SdaiException.error, which every object shares, and any non-zero value becomes an
		// SdaiException naming the method and interface. The same check ends every append and
		// prepend below.
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(BINARY bval) throws SdaiException
	{
		natAppendBin(aggr_id, bval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(BOOLEAN bval) throws SdaiException
	{
		natAppendBool(aggr_id, bval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(ENUMERATION eval) throws SdaiException
	{
		natAppendEnum(aggr_id, eval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(INTEGER ival) throws SdaiException
	{
		natAppendInt(aggr_id, ival.getIntegerValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(LOGICAL lval) throws SdaiException
	{
		natAppendLog(aggr_id, lval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(NUMBER nval) throws SdaiException
	{
		// Dispatches by exact runtime class name. Class.toString gives "class " plus the qualified
		// name, so only the INTEGER class itself matches, and every other NUMBER is cast to REAL.
		if(nval.getClass().toString().endsWith("iso10303.sdai.INTEGER"))
			append((INTEGER) nval);
		else
			append((REAL) nval);
	}

	public void append(REAL rval) throws SdaiException
	{
		// Uses the same class-name test as append(NUMBER). An INTEGER passed in as a REAL is
		// stored through natAppendInt with its integer value, so it keeps integer form in the list
		// instead of going in as a double.
		if(rval.getClass().toString().endsWith("iso10303.sdai.INTEGER"))
			natAppendInt(aggr_id, ((INTEGER) rval).getIntegerValue());
		else
			natAppendReal(aggr_id, rval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(SELECT sval) throws SdaiException
	{
		// These are default values for the payload slots of natAppendSelect. Each case below puts
		// the real payload into exactly one slot (rval, ival, bval or value) and passes these
		// defaults in the other three.
		int type_list_length = 0;
		double rdum = 0.0;
		long ldum = 0L;
		short sdum = 0;
		String cdum = null;

		long[] type_list = sval.getTypeListIds();
		int underlying_type = sval.getType();
		// When getTypeListIds returns null, a one-element array is sent with type_list_length left
		// at 0. The native call therefore always gets a non-null array, and its stated count is
		// zero.
		if(type_list == null)
			type_list = new long[1];
		else
			type_list_length = type_list.length;
		// The type code from getType picks both the cast applied to getValue() and the slot the
		// value travels in. For example, code 9 casts to INTEGER and sends getIntegerValue() as
		// ival, while code 14 sends a REAL's double as rval. A value whose class does not fit the
		// cast for its code throws ClassCastException.
		switch(underlying_type)
		{
		case 4:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue()).getValue());
			break;
		case 5:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ldum, ((BOOLEAN) sval.getValue()).getValue(), cdum);
			break;
		// An entity reference travels as its native instance_id in the ival slot, so the value
		// must be a CApplicationInstance.
		case 7:
			ApplicationInstance appl_instance = (ApplicationInstance) sval.getValue();
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ((CApplicationInstance) appl_instance).instance_id, sdum, cdum);
			break;
		case 8:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval.getValue()).getValue());
			break;
		case 9:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ((INTEGER) sval.getValue()).getIntegerValue(), sdum, cdum);
			break;
		case 11:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ldum, ((LOGICAL) sval.getValue()).getValue(), cdum);
			break;
		case 14:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, ((REAL) sval.getValue()).getValue(), ldum, sdum, cdum);
			break;
		// Accepts only a SetInstance backed by CSetInstance. It sends that set's own aggr_id in
		// the ival slot, next to this list's aggr_id in the first parameter.
		case 1:
			AggregateInstance aggr = (SetInstance) sval.getValue();
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ((CSetInstance) aggr).aggr_id, sdum, cdum);
			break;
		case 17:
			natAppendSelect(aggr_id, type_list, type_list_length,
			                underlying_type, rdum, ldum, sdum, ((STRING) sval.getValue()).getValue());
			break;
		// An unlisted type code makes no native call, and the error check that follows reports
		// whatever getErrorCode returns.
		default:
			break;
		}
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public void append(STRING cval) throws SdaiException
	{
		natAppendString(aggr_id, cval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "append", "ListInstance");
	}

	public SdaiIterator createIterator() throws SdaiException
	{
		// Any exception thrown while building the iterator is rethrown as an SdaiException that
		// keeps only its message text, not the exception itself.
		try
		{
			// The iterator gets this list together with the "LIST" tag.
			return new CSdaiIterator(this, "LIST");
		}
		catch(Exception ex)
		{
			throw new SdaiException(ex.getMessage(), "createIterator", "ListInstance");
		}
	}

	/**
	 * These are the native bindings, and each takes the list's aggr_id first. As synchronized
	 * instance methods, they hold this object's lock only for the native call itself, so two calls
	 * on the same list never run at once. The error-code read in the callers happens after the
	 * lock is released.
	 */
	private synchronized native void natAppendBin(long aggr_id, String value);

	/**
	 * Boolean and logical values cross as short, while binary and enumeration values cross as
	 * String.
	 */
	private synchronized native void natAppendBool(long aggr_id, short bval);

	private synchronized native void natAppendEnum(long aggr_id, String value);

	private synchronized native void natAppendInstance(long aggr_id, long instance_id);

	private synchronized native void natAppendInt(long aggr_id, long ival);

	private synchronized native void natAppendLog(long aggr_id, short lval);

	private synchronized native void natAppendReal(long aggr_id, double rval);

	/**
	 * This is the single native entry for every select kind. It takes type_list with its count,
	 * the type code, and then the four payload slots, of which the caller fills one.
	 */
	private synchronized native void natAppendSelect(long aggr_id,
	        long[] type_list, int type_list_length,
	        int select_base_object_type,
	        double rval, long ival, short bval, String value);

	private synchronized native void natAppendString(long aggr_id, String value);

	/**
	 * The prepend counterparts of the append natives, with the same parameters and the same
	 * locking.
	 */
	private synchronized native void natPrependBin(long aggr_id, String value);

	private synchronized native void natPrependBool(long aggr_id, short bval);

	private synchronized native void natPrependEnum(long aggr_id, String value);

	private synchronized native void natPrependInstance(long aggr_id, long instance_id);

	private synchronized native void natPrependInt(long aggr_id, long ival);

	private synchronized native void natPrependLog(long aggr_id, short lval);

	private synchronized native void natPrependReal(long aggr_id, double rval);

	private synchronized native void natPrependSelect(long aggr_id,
	        long[] type_list, int type_list_length, int select_base_object_type,
	        double rval, long ival, short bval, String value);

	private synchronized native void natPrependString(long aggr_id, String value);

	/**
	 * Mirrors append(ApplicationInstance) but inserts at the head of the list. The argument still
	 * has to be a CApplicationInstance.
	 */
	public void prepend(ApplicationInstance instance) throws SdaiException
	{
		natPrependInstance(aggr_id, ((CApplicationInstance)instance).instance_id);
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(BINARY bval) throws SdaiException
	{
		natPrependBin(aggr_id, bval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(BOOLEAN bval) throws SdaiException
	{
		natPrependBool(aggr_id, bval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(ENUMERATION eval) throws SdaiException
	{
		natPrependEnum(aggr_id, eval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(INTEGER ival) throws SdaiException
	{
		natPrependInt(aggr_id, ival.getIntegerValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(LOGICAL lval) throws SdaiException
	{
		natPrependLog(aggr_id, lval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	/**
	 * Uses the same exact-class-name dispatch as append(NUMBER), ending in prepend(INTEGER) or
	 * prepend(REAL).
	 */
	public void prepend(NUMBER nval) throws SdaiException
	{
		if(nval.getClass().toString().endsWith("iso10303.sdai.INTEGER"))
			prepend((INTEGER) nval);
		else
			prepend((REAL) nval);
	}

	public void prepend(REAL rval) throws SdaiException
	{
		// An INTEGER passed in as a REAL goes through natPrependInt, so it keeps integer form at
		// the head of the list.
		if(rval.getClass().toString().endsWith("iso10303.sdai.INTEGER"))
			natPrependInt(aggr_id, ((INTEGER) rval).getIntegerValue());
		else
			natPrependReal(aggr_id, rval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	/**
	 * Uses the same slot packing, empty-type-list placeholder and type-code switch as
	 * append(SELECT), but sends the value to natPrependSelect so that it lands first.
	 */
	public void prepend(SELECT sval) throws SdaiException
	{
		int type_list_length = 0;
		double rdum = 0.0;
		long ldum = 0L;
		short sdum = 0;
		String cdum = null;

		long[] type_list = sval.getTypeListIds();
		int underlying_type = sval.getType();
		if(type_list == null)
			type_list = new long[1];
		else
			type_list_length = type_list.length;
		switch(underlying_type)
		{
		case 4:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue()).getValue());
			break;
		case 5:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ldum, ((BOOLEAN) sval.getValue()).getValue(), cdum);
			break;
		case 7:
			ApplicationInstance appl_instance = (ApplicationInstance) sval.getValue();
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ((CApplicationInstance) appl_instance).instance_id, sdum, cdum);
			break;
		case 8:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval.getValue()).getValue());
			break;
		case 9:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ((INTEGER) sval.getValue()).getIntegerValue(), sdum, cdum);
			break;
		case 11:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ldum, ((LOGICAL) sval.getValue()).getValue(), cdum);
			break;
		case 14:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, ((REAL) sval.getValue()).getValue(), ldum, sdum, cdum);
			break;
		case 1:
			AggregateInstance aggr = (SetInstance) sval.getValue();
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ((CSetInstance) aggr).aggr_id, sdum, cdum);
			break;
		case 17:
			natPrependSelect(aggr_id, type_list, type_list_length,
			                 underlying_type, rdum, ldum, sdum, ((STRING) sval.getValue()).getValue());
			break;
		// As in append(SELECT), an unlisted code makes no native call before the error check.
		default:
			break;
		}
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}

	public void prepend(STRING cval) throws SdaiException
	{
		natPrependString(aggr_id, cval.getValue());
		if((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "prepend", "ListInstance");
	}
}
