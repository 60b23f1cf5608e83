/*
 * Generic model instance whose attributes are read, written and tested by name, singly or in
 * parallel arrays, with values carried in EDMSelect holders. The typed setAttrBN overloads take
 * plain Java values instead of a holder. It also creates instances and aggregate attributes,
 * deletes by id, exposes its type and access manager, and pages through the instances that refer
 * to it.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMInstance extends EDMData
{
	/**
	 * The new instance gets its type from instType, with attribute names given as one list string
	 * next to complex entity names and an array of values.
	 */
	EDMInstance create(EDMInstance instType, String attrNameList, String[] complexEntityNames, EDMSelect[] attrValues) throws EdmiException;
	EDMAggregate createAggrAttrBN(String attrName, EDMSelect values) throws EdmiException;
	void delete(long id) throws EdmiException;	
	EDMAccessManager getAccessManager() throws EdmiException;
	EDMInstance getInstanceType() throws EdmiException;
	/**
	 * maxHits caps how many referring instances come back and startIndex says where the page
	 * begins.
	 */
	EDMInstance[] getInstanceReferences(int maxHits, int startIndex) throws EdmiException;
	EDMSelect getAttrBN(String attrNameList) throws EdmiException;
	void putAttrBN(String attrNameList, EDMSelect value) throws EdmiException;
	/**
	 * Values match names by position, so both arrays of putAttrsBN must have the same length and
	 * order.
	 */
	EDMSelect[] getAttrsBN(String[] attrNames) throws EdmiException;
	void putAttrsBN(String[] attrNames, EDMSelect[] values) throws EdmiException;
	void putProtectedAttrBN(String attrName, EDMSelect value) throws EdmiException;
	boolean isInstanceOf(String typeName) throws EdmiException;
	boolean isKindOf(String typeName) throws EdmiException;
	void setAttrBN(String attrName, boolean value) throws EdmiException;	
	void setAttrBN(String attrName, EDMInstance value) throws EdmiException;	
	void setAttrBN(String attrName, long value) throws EdmiException;
	void setAttrBN(String attrName, double value) throws EdmiException;	
	void setAttrBN(String attrName, String value) throws EdmiException;	
	boolean testAttrBN(String attrNameList) throws EdmiException;
	/**
	 * One boolean is returned per given attribute name, in the same order.
	 */
	boolean[] testAttrsBN(String[] attrNames) throws EdmiException;
}
