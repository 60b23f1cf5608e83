/*
 * Declares an ordered collection of EDMSelect members that is also EDMData: members are added by
 * append, prepend or insertion before or after a position, and read singly, by a first-to-last
 * range, or as a count.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMAggregate extends EDMData {
    void append( EDMSelect member ) throws EdmiException;
    void append( EDMSelect[] elements ) throws EdmiException;
    /**
     * Unlike the plain append, the nested-aggregate variants here and at insert and prepend return
     * an EDMAggregate, so the caller gets a typed aggregate back.
     */
    EDMAggregate appendNestedAggregate( EDMSelect nested ) throws EdmiException;
    int delete( EDMSelect item ) throws EdmiException;
    EDMSelect getElement( int position ) throws EdmiException;
    EDMSelect[] getElements( int first, int last ) throws EdmiException;
    int getMemberCount() throws EdmiException;
    void insertElementAfter( int position, EDMSelect newElement ) throws EdmiException;
    void insertElementsAfter( int position, EDMSelect[] elementList ) throws EdmiException;
    void insertElementBefore( int position, EDMSelect newElement ) throws EdmiException;
    void insertElementsBefore( int position, EDMSelect[] elementList ) throws EdmiException;
    EDMAggregate insertNestedAggregateAfter( int position, EDMSelect nested ) throws EdmiException;
    EDMAggregate insertNestedAggregateBefore( int position, EDMSelect nested ) throws EdmiException;
    void prepend( EDMSelect newElement ) throws EdmiException;
    void prepend( EDMSelect[] elements ) throws EdmiException;
    EDMAggregate prependNestedAggregate( EDMSelect nested ) throws EdmiException;
    /**
     * The aggregate type is a bare int code, read and written through this pair.
     */
    int getAggregateType() throws EdmiException;
    void setAggregateType( int type ) throws EdmiException;
    /**
     * Ids come back as a plain long array rather than as EDMSelect members.
     */
    long[] getIdArray() throws EdmiException;
}
