package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.BagInstance;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;

/**
 * Bag wrapper over a repository aggregate id. The optional application or dictionary data is
 * handed unchanged to CUnorderedCollection.
 */
public class CBagInstance extends CUnorderedCollection implements BagInstance {


	/**
	* Constructs a CBagInstance object 
	*
	* @param bag_id 		bag instance id in the repository
	*/
	public CBagInstance( long bag_id ) {
		// The cast picks the application-data overload of the super constructor for the null
		// argument.
		super( bag_id, (CAggrApplicationData)null );
	}

	/**
	* Constructs a CBagInstance object 
	*
	* @param bag_id 		bag instance id in the repository
	*/
	public CBagInstance( long bag_id, CAggrApplicationData appl_data ) {
		super( bag_id, appl_data );
	}

	/**
	* Constructs a CBagInstance object 
	*
	* @param bag_id 		bag instance id in the repository
	*/
	public CBagInstance( long bag_id, CAggrDictionaryData dict_data ) {
		super( bag_id, dict_data );
	}

	/**
	* Creates a new instance of an iterator object in order to iterate through the bag object
	*
	* @exception SdaiException SY_ERR
	*/
	@Override
	public SdaiIterator createIterator() throws SdaiException {
		try {
			// The "BAG" tag tells CSdaiIterator which aggregate kind it walks.
			return new CSdaiIterator( this, "BAG");
		}
		catch(Exception ex) {
			throw new SdaiException( ex.getMessage(), "createIterator", "BagInstance" );
		}
	}

}
