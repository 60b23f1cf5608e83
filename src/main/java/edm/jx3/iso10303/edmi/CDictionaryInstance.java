package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.DictionaryInstance;

/**
* The DictionaryInstance represents ISO10303 schema & meta level definitions.
* DictionaryInstance is part of the SdaiInstance interface hierarchy.
*/
public class CDictionaryInstance extends CSdaiInstance implements DictionaryInstance {


	/**
	* Constructs a CDictionaryInstance object 
	*
	* @param instance_id 		dictionary instance id in the repository
	*/
	public CDictionaryInstance( long instance_id, int type ) {
		// The type kind is passed through unchanged.
		super( instance_id, type );
	}

}
