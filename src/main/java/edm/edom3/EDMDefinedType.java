/*
 * Named defined type from a schema, obtained through EDMDataFactory.getDefinedType.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMDefinedType extends EDMData
{
	@Override
	String getName() throws EdmiException;	
}
