/*
 * Holds one tagged value in a tSdaiSelect, where value.type says which field applies: value_intVal
 * for codes 0, 2 and 3, value_doubleVal for 1, value_StringVal for 4, 5 and 6, value_longVal for 8
 * and 9, and value_ByteArrayVal for 101. Each typed setter first calls cancel, which sets code 21,
 * the code hasData reads as empty, and then stores its own code and value. The getters read a
 * field without checking the code, except aggrVal and instVal. Equality, text output and emptiness
 * checks all branch on these same codes.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiSelect;
import java.util.Arrays;

public class CEDMSelect extends CEDMObject implements EDMSelect {

    /**
     * Setters change this in place and return this object, so chained calls all modify the same
     * value.
     */
    protected tSdaiSelect value = new tSdaiSelect ();

    public CEDMSelect(EDMContext ctx) throws EdmiException {
        super(ctx, ObjectTypes.SELECT);
        // Starts in the empty state, for which hasData returns false.
        cancel();
    }

    @Override
    public void cancel () {
        // Clears the type list and the numeric and string fields; code 21 marks the select as
        // holding no data.
        value.nTypes = 0;
        value.type = 21;
        value.typeList = null;
        value.value_doubleVal = 0 ;
        value.value_intVal = 0;
        value.value_longVal = 0;
        value.value_StringVal = null;
    }

    @Override
    public long[] getTypelist () { return value.typeList; }
    @Override
    public long getSdaiType () { return value.type; }
    @Override
    public String binVal ()
    {
        return value.value_StringVal;
    }

    @Override
    public long boolVal ()
    {
        return value.value_intVal;
    }

    @Override
    public String enumVal ()
    {
        return value.value_StringVal;
    }

    @Override
    public long idVal ()
    {
        return value.value_longVal;
    }

    @Override
    public long intVal ()
    {
        return value.value_intVal;
    }

    @Override
    public long longVal ()
    {
        // Reads value_intVal, the field that setLong writes, so setLong(7) followed by longVal()
        // gives 7.
        return value.value_intVal;
    }

    @Override
    public long logicalVal ()
    {
        return value.value_intVal;
    }

    @Override
    public double realVal ()
    {
        return value.value_doubleVal;
    }

    @Override
    public String stringVal ()
    {
        return value.value_StringVal;
    }

    @Override
    public EDMAggregate aggrVal () throws EdmiException {
        // Only code 9, as written by setAggregate, holds an aggregate id in value_longVal; the
        // aggregate is then tagged with this object's m_edmType.
        if (getSdaiType() != 9L)
            throw new EdmiException("Illegal type:" + getSdaiType());
        EDMAggregate aggr = getContext().getDataFactory().getAggregate (value.value_longVal);
        aggr.setAggregateType(m_edmType);
        return aggr;
    }

    private static boolean valueEquals (tSdaiSelect v1, tSdaiSelect v2)
    {
        // A null on either side gives false, and values with different codes are never equal, so
        // setString("a") and setEnumeration("a") do not match.
        if (v1!=null && v2!=null) {
            // type must be the same
            if (v1.type != v2.type)
                return false;
            boolean equal = false;
            switch (v1.type) {
                case 1:
                    // Uses primitive == on doubles, so NaN never equals itself and 0.0 equals
                    // -0.0.
                    equal = v1.value_doubleVal == v2.value_doubleVal; break;
                case 4:
                case 5:
                case 6:
                    // Two null strings are equal; a null string against text is not.
                    if (v1.value_StringVal == null)
                        equal = v2.value_StringVal == null;
                    else
                        equal = v1.value_StringVal.equals(v2.value_StringVal);
                    break;
                case 8:
                case 9:
                    equal = v1.value_longVal == v2.value_longVal; break;
                case 101:
                    equal = Arrays.equals(v1.value_ByteArrayVal, v2.value_ByteArrayVal); break;
                default:
                    // Covers the int-backed codes, including 0 from setInteger and setLong, 2 from
                    // setBoolean and 3 from setLogical.
                    equal = v1.value_intVal == v2.value_intVal; break;
            }
            return equal;
        }
        return false;
    }

    protected boolean memEquals (CEDMSelect another)
    {
        if (another==null)
            return false;
        return valueEquals(value,another.value);
    }

    @Override
    public boolean equals (EDMSelect another)
    {
	// The argument must be a CEDMSelect or null; any other EDMSelect implementation makes the cast
	// throw ClassCastException.
	return memEquals((CEDMSelect)another);
    }

    
    public EDMSelect setAggregate (long inst) {
        cancel();
        value.type = 9;
        value.value_longVal = inst;
        return this;
    }

    @Override
    public EDMSelect setAggregate (EDMAggregate aggr) throws EdmiException
    {
        setAggregate(aggr.getInstanceId());
        return this;
    }

    @Override
    public EDMSelect setBinary (String s) {
        cancel();
        value.type = 5;
        value.value_StringVal = s;
        return this;
    }

    @Override
    public EDMSelect setBoolean (long i) {
        cancel();
        value.type = 2;
        value.value_intVal = i;
        return this;
    }

    @Override
    public EDMSelect setBoolean (boolean b) {
        // True is stored as 2 and false as 0, the values that getBoolean reads back.
        if (b)
            setBoolean(2L);
        else
            setBoolean(0L);
        return this;                    
    }

    @Override
    public boolean getBoolean() {
        // Only a value_intVal of exactly 2 counts as true, whatever the code, so setBoolean(1L)
        // reads back as false.
        if (value.value_intVal == 2L)
            return true;
        return false;
    }

    @Override
    public byte[] getByteArray() {
        return value.value_ByteArrayVal;
    }

    @Override
    public EDMSelect setByteArray(byte[] b) {
        cancel();
        value.type = 101;
        value.value_ByteArrayVal = b;
        return this;
    }

    @Override
    public EDMSelect setEnumeration (String s) {
        cancel();
        value.type = 6;
        value.value_StringVal = s;
        return this;
    }

    @Override
    public EDMInstance instVal () throws EdmiException {
        if (getSdaiType() != 8L)
            throw new EdmiException("Illegal type:" + getSdaiType());
        // Only code 8, written by setInstance, is accepted; value_longVal is the instance id
        // passed to the data factory.
        return getContext().getDataFactory().getInstance (value.value_longVal);
    }

    
    public EDMSelect setInstance (long inst) {
        cancel();
        value.type = 8;
        value.value_longVal = inst;
        return this;
    }

    @Override
    public EDMSelect setInstance (EDMInstance inst) throws EdmiException {
        setInstance(inst.getInstanceId());
        return this;
    }


    @Override
    public EDMSelect setInteger (int i) {
        cancel();
        value.type = 0;
        value.value_intVal = i;
        return this;
    }

	@Override
	public EDMSelect setLong (long i) {
        cancel();
        value.type = 0;
        value.value_intVal = i;
        return this;
    }


    @Override
    public EDMSelect setLogical (long i) {
        cancel();
        value.type = 3;
        value.value_intVal = i;
        return this;
    }


    @Override
    public EDMSelect setReal (double r) {
        cancel();
        value.type = 1;
        value.value_doubleVal = r;
        return this;
    }

    @Override
    public EDMSelect setString(String s) {
        cancel();
        value.type = 4;
        value.value_StringVal = s;
        return this;
    }

    @Override
    public EDMSelect setTypelist (long type, long[] list) {
        int nTypes = 0;
        // Unlike the typed setters, this does not call cancel, so stored value fields stay while
        // the code changes.
        value.type = (int)type;
        if (list!=null && list.length > 0)
            nTypes = list.length;
        value.nTypes = nTypes;
        // A non-empty list is copied into a new array, so later changes to the caller's array do
        // not reach it; a null or empty list only sets nTypes to 0.
        if (value.nTypes > 0) {
            value.typeList = new long [nTypes];
            for (int i=0; i < value.nTypes; i++)
                value.typeList[i] = list[i];
        } else {
            return this;
        }	
        return this;
    }



    /**
     *  Sets the type of the select.
     *
     * @param primType atomic instance type of the object, if complex type, must also define the typelist..
     * @param longValue just a long temporary value...
     */
    @Override
    public void setEdmType(int primType, long longValue)
    {
        // Also skips cancel, so only the code and value_longVal change.
        value.type = primType;
        value.value_longVal = longValue;

    }


    @Override
    public boolean hasData()
    {
        // Any code other than 21, the one cancel sets, counts as data, including a code set only
        // through setTypelist or setEdmType.
        if (value.type != 21 )
        {
            return true;
        }
        return false;

    }

    public String valueString ()
    {
        String s = "";
        // Codes 4, 5, 6 and 17 print the string, and a null string prints as "null"; codes 0, 2
        // and 3 print value_intVal; any other code prints value_longVal, so setInstance(42) gives
        // "42".
        switch (value.type) {
            case 4:
            case 5:
            case 6:
            case 17:
                s += value.value_StringVal;
                break;
            case 0:
            case 2:
            case 3:
                s += value.value_intVal;
                break;
            default:
                s += value.value_longVal;
        }
        return s;
    }

    public String debugString ()
    {
        // Uses the same mapping as valueString but prefixes the code, so setInteger(5) gives
        // "CEDMSelect(0:5)".
        String s = "CEDMSelect(" + value.type + ":";
        switch (value.type) {
            case 4:
            case 5:
            case 6:
            case 17:
                s += value.value_StringVal;
                break;
            case 0:
            case 2:
            case 3:
                s += value.value_intVal;
                break;
            default:
                s += value.value_longVal;
        }
        s += ")";
        return s;
    }

        @Override
        public String toString()
        {
            return valueString();
        }
}
