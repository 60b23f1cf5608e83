/*
 * Wraps a native set handle as an unordered collection, with application descriptor data,
 * dictionary descriptor data or none. Its iterators are CSdaiIterator objects tagged "SET".
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSetInstance extends CUnorderedCollection implements SetInstance {
public CSetInstance(long set_id){
	// The cast on null selects the application-data superclass constructor, since a bare null
	// would match both overloads.
	super(set_id, (CAggrApplicationData)null);
}
public CSetInstance(long set_id, CAggrApplicationData appl_data){
	super(set_id, appl_data);
}
public CSetInstance(long set_id, CAggrDictionaryData dict_data){
	super(set_id, dict_data);
}
public SdaiIterator createIterator() throws SdaiException{
	{
		try {
			return new CSdaiIterator(this,"SET");
		} catch (Exception ex) {
			throw new SdaiException(ex.getMessage(),"createIterator", "SetInstance");
		}
	}
}
}
