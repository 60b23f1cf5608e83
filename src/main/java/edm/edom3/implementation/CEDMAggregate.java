/*
 * Represents an aggregate of values in the store, addressed by an instance id, or, after
 * setMemoryAggregate, held only in a local array of selects. Counting, reading, writing and
 * deleting each check the object type first: a memory aggregate is handled by the mem helpers on
 * m_aggregate, and otherwise the call goes to the connector with the instance id (and version for
 * reads). Every append, prepend and insert goes through writeElements with a function code: 524288
 * append, 1048576 prepend, 2097152 insert before, 4194304 insert after. Nested aggregate creation
 * passes the same codes to the connector.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiSelect;
import edm.edom3.util.EDMUtilities;

public class CEDMAggregate extends CEDMObject implements EDMAggregate 
{
	/**
	 * The id is set after the superclass constructor, so the object addresses an existing store
	 * aggregate; its type stays AGGREGATE until setMemoryAggregate changes it.
	 */
	public CEDMAggregate(EDMContext context, long id) 
		throws EdmiException
	{
		super(context, ObjectTypes.AGGREGATE);
		m_instanceId = id;
	}

    /**
     * Aggregate type code;
     */
    private int aggregateType = 4;// default aggregate type
 
    /**
     * The type code starts at 4 and is only stored and returned; none of the read or write paths
     * here consult it.
     */
    public int getAggregateType() 
    {
        return aggregateType;
    }

    public void setAggregateType(int type) 
    {
        aggregateType = type;
    }

    /**
     * Backing array used only by memory aggregates. It stays null until setMemoryAggregate or a
     * memory write allocates it, and each change replaces it with a new array.
     */
    private EDMSelect []m_aggregate = null;
    /* (non-Javadoc)
	 * @see edm.edom3.EDMAggregate#getIdArray()
	 */
	public long[] getIdArray() 
		throws EdmiException 
	{
		// Reads all elements in a single window starting at 0 and copies the instance id held by
		// each one, in order.
		int size = getMemberCount();
		long []result =new long[size]; 
		EDMSelect [] values = getElements(0, size);
		for( int i=0; i<size; i++ )
			result[i]= values[i].instVal().getInstanceId();
		
		return result;
	}

    public EDMData setMemoryAggregate(EDMSelect [] aggr)
        throws EdmiException
    {
        // Switching the type first makes getMemberCount, getElements, writeElements and delete use
        // the local array from then on. The array reference is kept as given.
        m_edmType = ObjectTypes.MEMORY_AGGREGATE;
        m_aggregate = aggr;
        
        return this;
    }
    
    public EDMData setMemoryAggregate(long [] aggr)
        throws EdmiException
    {
        m_edmType = ObjectTypes.MEMORY_AGGREGATE;
        // Each id is wrapped in a fresh select set to that instance, so later reads return selects
        // holding the ids in the same order.
        m_aggregate = new EDMSelect[aggr.length];

        for( int i=0; i<aggr.length; i++ )
        {
            CEDMSelect s = newSelect();
            s.setInstance(aggr[i]);
            m_aggregate[i] = s;
        }
        
        return this;
    }
    
	/**
	 * implementation merge
	 * 
	 * @param function
	 * @param index
	 * @param options
	 * @param type
	 * @return
	 * @throws EdmiException
	 */
	protected EDMAggregate createNestedAggr(long function, int index, long options, EDMSelect type)
		throws EdmiException
	{
		// The connector writes the id of the new nested aggregate into idRef, and the data factory
		// turns that id into the returned aggregate; a null type is passed on as a null select.
		longRef idRef = new longRef();
		tSdaiSelect sType=null;
		if( type!=null )
			sType = ((CEDMSelect)type).value;
		
		getTCN().nlJJCreateNestedAggr(
				getInstanceId(), 
				(int)function, 
				index, 
				sType, 
				idRef, 
				getTCN().getDefaultInvocationId());
		
		return getContext().getDataFactory().getAggregate(idRef.value);
	}
	
	/* (non-Javadoc)
	 * @see edm.edom3.EDMAggregate#appendNestedAggregate(edm.edom3.EDMSelect)
	 */
	public EDMAggregate appendNestedAggregate(EDMSelect type) 
		throws EdmiException 
	{
		return createNestedAggr(524288L, -1, 0, type);
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAggregate#prependNestedAggregate(edm.edom3.EDMSelect)
	 */
	public EDMAggregate prependNestedAggregate(EDMSelect type) 
		throws EdmiException 
	{
		return createNestedAggr(1048576L, -1, 0, type);
	}

	/**
	 * @see edm.edom3.EDMAggregate#getMemberCount()
	 */
	public int getMemberCount() throws EdmiException
	{
		int result = 0;
		// A memory aggregate reports its array length, or 0 when no array is set. A store
		// aggregate asks the local connector, or the remote one with the version, and narrows the
		// long count to int.
		if( m_edmType==ObjectTypes.MEMORY_AGGREGATE )
		{
			if( m_aggregate!=null )
				result = m_aggregate.length;
		}
		else
		{
			if (isLocal())
			{
				longRef ref = new longRef();
				getLCN().nlJGetMemberCount(getInstanceId(),ref);
				result = EDMUtilities.safetlyCastLongToInt(ref.value);
			} 
			else
			{
				longRef ref = new longRef();
				getTCN().nlRemoteGetMemberCount(getInstanceId(), getVersion(), ref, getTCN().getDefaultInvocationId()); 
				result = EDMUtilities.safetlyCastLongToInt(ref.value);
			}
		}
				
		return result;
	}

	/**
	 * @see edm.edom3.EDMAggregate#getElement(int)
	 */
	public EDMSelect getElement(int index) throws EdmiException
	{
		EDMSelect result = null;
		// Reads a window of one element; if the read yields no element, a new empty select is
		// returned instead of null.
		EDMSelect [] elements = getElements(index, 1);
		if (elements != null && elements.length>0)
			result = elements[0];
		else
			result = newSelect();
		
		return result;
	}

	/**
	 * implementation for {@link EDMAggregate#getElements(int, int)} <br>
	 * magic(memory) aggregate support added
	 * 
	 * @see edm.edom3.EDMAggregate#getElements(int, int)
	 */
    public EDMSelect[] getElements(int startIndex, int maxElements)
        throws EdmiException
    {
        if (m_edmType == ObjectTypes.MEMORY_AGGREGATE)
        {
            return memGetElements(startIndex, maxElements);
        } // mem aggregate
        tSdaiSelect[] buffer = null;
        
        // natural value
        longRef actualElementsRead = new longRef();  
        // The buffer is pre-filled with empty selects for the connector to fill. The result is
        // sized by the count the connector reports, not by maxElements.
        buffer = new tSdaiSelect[maxElements];
        for (int i = 0; i < maxElements; i++)
        {
            buffer[i] = new tSdaiSelect();
        }
        getTCN().nlJJReadAggrElements(getInstanceId(), getVersion(), startIndex, maxElements,
                actualElementsRead, buffer, getTCN().getDefaultInvocationId());	            
        CEDMSelect[] result = new CEDMSelect[EDMUtilities
                .safetlyCastLongToInt(actualElementsRead.value)];
        for( int i=0; i<actualElementsRead.value; i++ )
        {
            result[i] = newSelect();
            result[i].value = buffer[i];
        }
        return result;
    }
	
	
	/**
	 * implementation merge
	 * 
	 * @param index
	 * @param type
	 * @return
	 * @throws EdmiException
	 */
	public EDMAggregate insertNestedAggregateAfter(int index, EDMSelect type) 
		throws EdmiException 
	{
		return createNestedAggr(4194304L, index, 0, type);
	}

	/**
	 * implementation merge
	 * 
	 * @param index
	 * @param type
	 * @return
	 * @throws EdmiException
	 */
	public EDMAggregate insertNestedAggregateBefore(int index, EDMSelect type)
		throws EdmiException 
	{
		return createNestedAggr(2097152L, index, 0, type);
	}

	/**
	 * @see edm.edom3.EDMAggregate#append(EDMSelect[])
	 */
	public void append(EDMSelect [] values) 
		throws EdmiException 
	{
		writeElements(524288L, 0, values); 
	}

	/**
	 * @see edm.edom3.EDMAggregate#append(EDMSelect)
	 */
	public void append(EDMSelect value) 
		throws EdmiException 
	{
		// Wraps the value in a one-element array so both append forms share the same write path.
		EDMSelect [] values = {value}; 
		append(values);
	}

	/**
	 * implementation method <br>
	 * magic(memory) aggregate support added
	 * 
	 * @see edm.edom3.EDMAggregate#delete(EDMSelect)
	 */
	public int delete(EDMSelect value) 
		throws EdmiException 
	{
        longRef refDeleted = new longRef();
        long index = 0;
        long options = 0;

            // The cast runs before the memory check, so value must be a CEDMSelect on both paths.
            // The store path passes index 0 and options 0 and returns the deleted count the
            // connector reports.
            tSdaiSelect natValue = ((CEDMSelect) value).value;
        
            if (m_edmType == ObjectTypes.MEMORY_AGGREGATE)
            {
                refDeleted.value = memDelete(value);
            }
            else
            {
                getTCN().nlJJDeleteAggrValue(getInstanceId(), index, natValue, options,
                        refDeleted, getTCN().getDefaultInvocationId());
            }
            
        return EDMUtilities.safetlyCastLongToInt(refDeleted.value);
	}

	/**
	 * @see edm.edom3.EDMAggregate#prepend(EDMSelect[])
	 */
	public void prepend(EDMSelect[] values) 
		throws EdmiException 
	{
		writeElements(1048576L, 0, values); // data copies inside
	}

	/**
	 * @see edm.edom3.EDMAggregate#prepend(EDMSelect)
	 */
	public void prepend(EDMSelect value) 
		throws EdmiException 
	{
		EDMSelect [] values = {value}; 
		prepend(values); // data copies inside
	}

	/**
	 * @see edm.edom3.EDMAggregate#insertElementAfter(int, EDMSelect)
	 */
	public void insertElementAfter(int index, EDMSelect element) 
		throws EdmiException 
	{
		EDMSelect [] elements = {element}; 
		insertElementsAfter(index, elements);
	}

	/**
	 * @see edm.edom3.EDMAggregate#insertElementsAfter(int, EDMSelect[])
	 */
	public void insertElementsAfter(int index, EDMSelect[] elements) 
		throws EdmiException 
	{
		writeElements(4194304L, index, elements);
	}
	

	/**
	 * @see edm.edom3.EDMAggregate#insertElementBefore(int, EDMSelect)
	 */
	public void insertElementBefore(int index, EDMSelect element) 
		throws EdmiException
	{
		EDMSelect [] elements = {element}; 
		insertElementsBefore(index, elements);
	}
	
	/**
	 * @see edm.edom3.EDMAggregate#insertElementsBefore(int, EDMSelect[])
	 */
	public void insertElementsBefore(int index, EDMSelect[] elements)
		throws EdmiException
	{
		writeElements(2097152L, index, elements);
	}
		
	/**
	 * low level routine, implements JConnector native and extended access
	 * 
	 * @param function int
	 * @param startIndex 
	 * @param elements
	 */
	protected void writeElements(long function, int startIndex, EDMSelect [] elements)
		throws EdmiException
	{
        if (m_edmType == ObjectTypes.MEMORY_AGGREGATE)
        {
            memWriteElements(function, startIndex, elements);
            return;
        } 
		
		int i=0;
		int count = 0;
		int datatype = 0;
		
		// For a store aggregate, an empty or null array still reaches the connector, with count 0
		// and an empty buffer.
		if (elements != null && elements.length>0)
		{
			count = elements.length;
			datatype = (int)elements[0].getSdaiType();
		}
		
		tSdaiSelect[] buffer = new tSdaiSelect[count];
		for (i=0; i<count; i++)
			buffer[i] = ((CEDMSelect)elements[i]).value;

		getTCN().nlJJWriteAggrElements(getInstanceId(), (int)function, startIndex, count, buffer, getTCN().getDefaultInvocationId());
	}

	
	// magic{
	/**
	 * implementation used by specific edom magic memory aggregate
	 * 
	 * @param value
	 * @return  
	 */
	protected int memDelete(EDMSelect value)
		throws EdmiException
	{
		int deleted = 0;

		if (m_aggregate != null)
		{
			// stress memory with {deleted+aggr} size{
			int i =0;
            
			// Every slot that matches by memEquals is nulled and counted, so duplicates are all
			// removed. A second pass then copies the survivors in order into a shorter array.
			// Example: deleting a from [a,b,a] nulls slots 0 and 2, deleted is 2, and the new
			// array is [b].
			for (i=0; i<m_aggregate.length; i++)
			{
				CEDMSelect p = (CEDMSelect)m_aggregate[i];
				if (p.memEquals((CEDMSelect)value))
				{
					m_aggregate[i] = null;
					deleted++;
				} // if
			} // i
			if( deleted>0 )
			{
				EDMSelect [] newAggr = new EDMSelect[m_aggregate.length-deleted];
				int k = 0;
				for (i=0; i<m_aggregate.length; i++)
					if (m_aggregate[i] != null)
						newAggr[k++] = m_aggregate[i];
				m_aggregate = newAggr;
				// stress memory with {deleted+aggr} size}
			}
		}
		
		return deleted;
	}
	/**
	 * implementation used by specific edom magic memory aggregate
	 * 
	 * @param startIndex
	 * @param maxElements
	 * @return
	 */
	protected EDMSelect [] memGetElements(int startIndex, int maxElements)
		throws EdmiException
	{
		int i=0;
		EDMSelect [] result = new EDMSelect[0];
		// Clamps the window to the end: with 5 elements, startIndex 3 and maxElements 10, 3+10 is
		// not below 5, so 5-3=2 elements are copied. A start at or past the end throws only when
		// the aggregate is non-empty; an empty one returns an empty array.
		int iMax = getMemberCount();
		if (startIndex < iMax)
		{
			int actualElementsRead=0;
			if (startIndex + maxElements < iMax)
				actualElementsRead=maxElements;
			else
				actualElementsRead=iMax-startIndex;
			
			// stress memory with {ret+aggr} size{
			result = new EDMSelect[actualElementsRead];
			// Only the returned array is new; its elements are the same objects held in the
			// backing array.
			for(i=0; i<result.length; i++)
				result[i]=m_aggregate[startIndex+i];
			// stress memory with {ret+aggr} size}
		}
		else if (iMax > 0)
			throw new EdmiException(this, "getElements(startIndex)", 
					"Index out of bounds:"+startIndex+"legal: [0,"+m_aggregate.length+"]");	
	
		return result;
	}
	/**
	 * implementation used by specific edom magic memory aggregate
	 *
	 * @param function
	 * @param startIndex
	 * @param elements
	 */
	protected void memWriteElements(long function, int startIndex, EDMSelect [] elements)
		throws EdmiException
	{
		int i=0;
		int count = 0;
		int datatype = 0;
		
		if (elements != null && elements.length>0)
		{
			count = elements.length;
			datatype = (int)elements[0].getSdaiType();
		}
		
		// Empty input returns before any allocation, so an unset memory aggregate stays null.
		if( count==0 )
			return;

		// aggregate alloc is needed, secured it{
		if( m_aggregate==null )
			m_aggregate=new EDMSelect [0];
		// }
		
		// store data
		int k = 0;
		// The new array is sized for the old contents plus the new elements, e.g. 3 existing and 2
		// new gives 5. Each branch fills it completely before replacing m_aggregate.
		i = count; // now i = number of elements to store
		if( m_aggregate!=null )
			i+=m_aggregate.length;	// ( m_aggregate.length+count )
									// + aggregate size	
		EDMSelect [] newAggr = new EDMSelect[i];

        // stress memory with {aggr size+ret}{
        if (function == 524288L) // append
        {
			k = 0;
			for (i=0; i<m_aggregate.length; i++)	// = aggregate size
				newAggr[k++] = m_aggregate[i];
			for (i=0; i<elements.length; i++)	// + returned elements
				newAggr[k++] = elements[i];
			m_aggregate = newAggr;
        	return;
        }
        else if (function == 4194304L) // insert after
        {
            // Insert after needs an existing position, so an empty memory aggregate can grow only
            // by append or prepend. Example: with [a,b,c] and startIndex 1, inserting x gives
            // [a,b,x,c].
            if (startIndex >= m_aggregate.length)
                throw new EdmiException(this, "memWriteElements", 
                        "startIndex must be less than aggregate size");
			k = 0;
			for (i=0; i<=startIndex; i++)		// + index+1
				newAggr[k++] = m_aggregate[i];
			for (i=0; i<elements.length; i++)	// + returned elements
				newAggr[k++] = elements[i];
			for (i=startIndex+1; i<m_aggregate.length; i++)	// + aggregate size-(index-1)
				newAggr[k++] = m_aggregate[i];
			m_aggregate = newAggr;
        	return;
        }
        else if (function == 2097152L) // insert before
        {
            // With [a,b,c] and startIndex 1, inserting x gives [a,x,b,c]. A startIndex equal to
            // the size is rejected, so this path cannot append.
            if (startIndex >= m_aggregate.length)
                throw new EdmiException(this, "memWriteElements", 
                        "startIndex must be less than aggregate size");
			k = 0;
			for (i=0; i<startIndex; i++)			// + index
				newAggr[k++] = m_aggregate[i];
			for (i=0; i<elements.length; i++)	// + returned elements
				newAggr[k++] = elements[i];
			for (i=startIndex; i<m_aggregate.length; i++)	// + aggregate size-(index)
				newAggr[k++] = m_aggregate[i];
			m_aggregate = newAggr;
        	return;        	
        }
        else if (function == 1048576L) // prepend
		{
			// The new elements come first in their given order, followed by the old contents.
			k = 0;
			for (i=0; i<elements.length; i++)	// returned elements +
				newAggr[k++] = elements[i];
			for (i=0; i<m_aggregate.length; i++)// + aggregate size
				newAggr[k++] = m_aggregate[i];
			m_aggregate = newAggr;
			return;
		}
		else 
			throw new EdmiException(
					this, "memWriteElements", "unsupported function:"+function);
		// stress memory with {aggr size+ret} size}
	}	
	// }
    
}
