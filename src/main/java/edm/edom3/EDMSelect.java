package edm.edom3;

import edm.edom3.exception.EdmiException;

/** select,will hold the data.
	All basic types are available.
	Select can be one or more of the given types.
	The proper one is determined by operations.
 */
public interface EDMSelect extends EDMData
{
	/**
	 * Getters without throws return a value even when unset; use hasData to tell.
	 */
	void cancel();

	EDMAggregate aggrVal() throws EdmiException;
	EDMSelect setAggregate(EDMAggregate aggregate) throws EdmiException;

	EDMInstance instVal() throws EdmiException;
	EDMSelect setInstance(EDMInstance instance) throws EdmiException;

	String binVal();
	EDMSelect setBinary(String value);

	long boolVal();
	EDMSelect setBoolean(long value);

	String enumVal();
	EDMSelect setEnumeration(String value);

	long intVal();
	/**
	 * Takes an int but intVal returns a long.
	 */
	EDMSelect setInteger(int value);

	long longVal();
	EDMSelect setLong(long value);
	
	long idVal();
	
	long logicalVal();
	EDMSelect setLogical(long value);

	double realVal();
	EDMSelect setReal(double value);

	String stringVal();
	EDMSelect setString(String value);

	boolean getBoolean();
	/**
	 * Overloads setBoolean(long); boolVal returns the long form and getBoolean returns the boolean
	 * form.
	 */
	EDMSelect setBoolean(boolean value);
	
	byte[] getByteArray();
	EDMSelect setByteArray(byte[] value);
	
	/**
	 * An overload, not an override of Object.equals, so collections and Object.equals ignore it.
	 */
	boolean equals(EDMSelect select);
	boolean hasData();
	
	long[] getTypelist();
	EDMSelect setTypelist(long baseType,long[] typelist);
	
	long getSdaiType();
	
	void setEdmType(int edmType, long value);
}
