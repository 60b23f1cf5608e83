package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
	Worker selecting instances of an entity.
*/
public interface EDMSelectInstances  extends EDMWorker
{

	void setEntityName(String entityName);


	String getEntityName();

	String getAttributes();


	void setAttributes(String attributes);




	void setStartIndex(int startIndex);

	int getStartIndex();

	/**
	 *
	 * @param maxHits - limit of hits on the send result array. Zero maxHit stands for unlimited resultset.
	 */
	void setMaxHits(int maxHits);
	int getMaxHits();

	void setCondition(String condition);
	String getCondition();

	void setSorting(String sortBy, long sortOption)
	throws EdmiException;

	/**
	 * Array form of setSorting; the names and options are passed as two arrays.
	 */
	void setSorting(String [] sortBy, long [] sortOption) throws EdmiException;


	String [] getSortBy();

	long [] getSortOption();

	boolean getIsObtainReferences();

	void setIsObtainReferences(boolean isObtainReferences);

}
