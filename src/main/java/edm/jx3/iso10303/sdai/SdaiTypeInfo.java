/*
 * Maps a long type id to an int basic type code through two public static tables with 19 slots
 * each. Both tables are indexed by the *_ID constants 0 to 18. setBasicTypes fills only the code
 * table. all_basic_type_ids is not written in this class, so both tables must be filled before
 * getBasicType is called. Otherwise every id slot is still 0 and every code slot is still 0.
 */
package edm.jx3.iso10303.sdai;

public class SdaiTypeInfo
{
  /**
   * Slot i of the id table pairs with slot i of the code table.
   */
  public static long[] all_basic_type_ids = new long[19];
  public static int[] all_basic_types     = new int [19];

  public static final int ARRAY_TYPE_ID       =  0  ;
  public static final int BAG_TYPE_ID         =  1  ;
  public static final int BINARY_TYPE_ID      =  2  ;
  public static final int BOOLEAN_TYPE_ID     =  3  ;
  public static final int DEFINED_TYPE_ID     =  4  ;
  public static final int ENTITY_DEFINITION_ID = 5  ;
  public static final int ENUMERATION_TYPE_ID =  6  ;
  public static final int INTEGER_TYPE_ID     =  7  ;
  public static final int LIST_TYPE_ID        =  8  ;
  public static final int LOGICAL_TYPE_ID     =  9  ;
  public static final int NAMED_TYPE_ID       =  10 ;
  public static final int NUMBER_TYPE_ID      =  11 ;
  public static final int REAL_TYPE_ID        =  12 ;
  public static final int SELECT_TYPE_ID      =  13 ;
  public static final int SET_TYPE_ID         =  14 ;
  public static final int STRING_TYPE_ID      =  15 ;
  public static final int SIMPLEID_TYPE_ID    =  16 ;
  public static final int UNIQUE_INDEX_TYPE_ID = 17 ;
  public static final int VIEW_ENTITY_ID       = 18 ;

  /**
   * Scans the id table linearly and returns the code at the first matching slot. With unfilled
   * tables, an id of 0 matches slot 0 and returns 0.
   */
  public static int getBasicType( long basic_type_id ) throws SdaiException
  {
    for(int i=0;i<all_basic_type_ids.length;i++) {
      if ( basic_type_id == all_basic_type_ids[i]) {
         return all_basic_types[i];
      }
    }
    // Thrown as SY_ERR when no slot holds the given id.
    throw new SdaiException(SdaiException.SY_ERR,
      "Basic type of an attribute cannot be defined",
      "getBasicType","SdaiTypeInfo");
  }

  // maps each type index to its basic type code
  public static void setBasicTypes() {
   // For indexes 0 to 16, except SIMPLEID, the code equals the index plus 2. For example, ARRAY
   // (index 0) gets code 2.
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.ARRAY_TYPE_ID      ] = 2  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.BAG_TYPE_ID        ] = 3  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.BINARY_TYPE_ID     ] = 4  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.BOOLEAN_TYPE_ID    ] = 5  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.DEFINED_TYPE_ID    ] = 6  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.ENTITY_DEFINITION_ID] = 7  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.ENUMERATION_TYPE_ID] = 8  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.INTEGER_TYPE_ID    ] = 9  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.LIST_TYPE_ID       ] = 10 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.LOGICAL_TYPE_ID    ] = 11 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.NAMED_TYPE_ID      ] = 12 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.NUMBER_TYPE_ID     ] = 13 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.REAL_TYPE_ID       ] = 14 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.SELECT_TYPE_ID     ] = 15 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.SET_TYPE_ID        ] = 16 ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.STRING_TYPE_ID     ] = 17 ;
   // SIMPLEID shares code 17 with STRING, so two different ids can yield the same code.
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.SIMPLEID_TYPE_ID   ] = 17 ;

   // UNIQUE_INDEX and VIEW_ENTITY reuse code 7, the same code as ENTITY_DEFINITION.
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.UNIQUE_INDEX_TYPE_ID] = 7  ;
   SdaiTypeInfo.all_basic_types[ SdaiTypeInfo.VIEW_ENTITY_ID      ] = 7  ;
 }

}
