/*
 * Row instance listing all attribute names, refreshing values of named attributes, and flushing
 * values matched to names by position.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMRow extends EDMInstance
{
	String[] getAllAttrNames() throws EdmiException;
	EDMSelect[] refresh(String attrNames[]) throws EdmiException;
	void flush(String attrNames[], EDMSelect attrValues[]) throws EdmiException;
}
