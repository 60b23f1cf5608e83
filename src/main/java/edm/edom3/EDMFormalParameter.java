/*
 * Named formal parameter with a type attribute string, whose value type comes back as an
 * EDMSelect.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMFormalParameter 
{
	String getName() throws EdmiException;
	String getTypeAttr() throws EdmiException;
	EDMSelect getValueType() throws EdmiException;
}
