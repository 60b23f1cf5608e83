package edm.edom3.util;

import edm.edom3.EDMContext;
import edm.edom3.EDMDefinedType;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMModel;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;

/**
 * Utility class for various operations that need to be done implementing
 * EDMI.
 *
 */

public class EDMUtilities {

	private EDMContext m_context;
	
	public EDMUtilities(EDMContext context) {
		m_context = context;
	}
	
	
	public EDMSelect getTypeListSelect(EDMDefinedType[] list) throws EdmiException {
		
		// Passes 10 as the first setTypelist argument, with the ids in list order.
		return m_context.getDataFactory().getSelect().setTypelist(10, getDefinedTypeIds(list));
	}
	
	
	
	public EDMDefinedType[] getDefinedTypes(long[] idlist) throws EdmiException {
		
		// Output index i matches input index i; an empty list returns an empty array.
		EDMDefinedType[] result = new EDMDefinedType[idlist.length];
		
		for (int i=0; i < idlist.length; i++) {
			// One lookup per id, so a failure on any id aborts the whole call with EdmiException.
			result[i] = m_context.getDataFactory().getDefinedType(idlist[i]);
			
		}
		
		return result;
	}
	
	public EDMDefinedType[] getDefinedTypes(EDMModel model,String[] names) throws EdmiException {
		
		EDMDefinedType[] result = new EDMDefinedType[names.length];
		
		for (int i=0; i < names.length; i++) {
			result[i] = m_context.getDataFactory().getDefinedType(model,names[i]);
		}
		
		return result;
	}
	
	public EDMDefinedType[] getDefinedTypes(EDMExpressSchema schema,String[] names) throws EdmiException {
		
		EDMDefinedType[] result = new EDMDefinedType[names.length];
		
		for (int i=0; i < names.length; i++) {
			result[i] = m_context.getDataFactory().getDefinedType(schema,names[i]);
		}
		
		return result;
	}
	
	
	
	/**
	 * Extracts the instance ids for a given EDMDefinedType[]
	 * 
	 * @param types
	 * @return long[]
	 * @throws EdmiException
	 */
	public long[] getDefinedTypeIds(EDMDefinedType[] types) throws EdmiException {
		
		long[] idlist = new long[types.length];
		
		for (int i=0; i < idlist.length; i++) {
			// A null element throws NullPointerException here.
			idlist[i] = types[i].getInstanceId();
		}
		
		
		return idlist;
	}
	
	

	/**
	 * Casts a long to an int, throws IllegalArgumentException if value of datatype would change
	 * 
	 * @param index
	 * @return int
	 * @throws IllegalArgumentException
	 */
	public static int safetlyCastLongToInt(long index) throws IllegalArgumentException {
		
		// Boundary example: 2147483647 casts unchanged, while 2147483648 throws.
		if (index < Integer.MIN_VALUE || index > Integer.MAX_VALUE) {
			throw new IllegalArgumentException(index + " cannot be cast to int without changing its value.");
		} else {
			return (int)index;
		}
	}
	
	
}
