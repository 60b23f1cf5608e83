/*
 * Adds values of each EXPRESS base type, selects and instances to an aggregate held in native
 * storage, and creates nested aggregates inside it. Every add overload hands aggr_id and the Java
 * value to a matching native call, then stores getErrorCode in the static SdaiException.error and
 * throws if it is nonzero. Otherwise the native short status becomes the boolean result, with only
 * 1 meaning the value was added. Both createAggrInstance methods follow one pattern: native
 * creation, an error check, then a wrapper class chosen from a copy of this aggregate's
 * application data.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregateInstance;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SetInstance;
import edm.jx3.iso10303.sdai.UnorderedCollection;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI UnorderedCollection type.
 */

public class CUnorderedCollection
    extends CAggregateInstance
    implements UnorderedCollection
{
/**
 *  Create a new CUnorderedCollection with the given EXPRESS reference ID
 *  and application data.
 */

  public CUnorderedCollection( long aggregate_id, CAggrApplicationData appl_data )
  {
    // Both constructors only pass through to CAggregateInstance, one with application data and the
    // other with dictionary data.
    super( aggregate_id, appl_data );

  } // CUnorderedCollection


  public CUnorderedCollection( long aggregate_id, CAggrDictionaryData dict_data )
  {
    super( aggregate_id, dict_data );

  } // CUnorderedCollection


  //  native methods

  synchronized native short natAddBin( long aggr_id, String value )
                            throws SdaiException;

  /**
   * Each native add returns a short status and leaves any failure for getErrorCode to report,
   * which is why every caller checks the error code before it reads the status.
   */
  synchronized native short natAddBool( long aggr_id, short value );

  synchronized native short natAddEnum( long aggr_id, String value );

  synchronized native short natAddInstance( long aggr_id, long instance_id );

  synchronized native short natAddInt( long aggr_id, long value );

  synchronized native short natAddLog( long aggr_id, short value );

  synchronized native short natAddReal( long aggr_id, double value );

  /**
   * The value travels in one of four typed slots (double, long, short, String) chosen by
   * underlying_type; type_list_length tells the native side how many entries of type_list are
   * real.
   */
  synchronized native short natAddSelect( long aggr_id, long[] type_list,
              int type_list_length, int underlying_type, double real_value,
              long long_value, short short_value, String string_value );

  synchronized native short natAddString( long aggr_id, String value );

  /**
   * createAggrInstance() passes null for type_list here, while createAggrInstance(SELECT) passes
   * the select's type ids.
   */
  synchronized native long natCreateAggrInstance( long aggr_id,
                                                  long[] type_list );


  //  public methods

  /**
   *  Adds a new Instance to this aggregate at the next available
   *  position.
   */

  public boolean add( ApplicationInstance instance )
         throws SdaiException
  {
    // The cast requires a CApplicationInstance; any other ApplicationInstance implementation fails
    // with ClassCastException before the native call is made.
    short value_added = natAddInstance( aggr_id,
                         ( (CApplicationInstance) instance ).instance_id );

    // The error is checked before the status, so a native failure surfaces as an exception rather
    // than as a false return.
    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    // A status of 1 means added; any other status, such as 0, returns false without an exception.
    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new BINARY to this aggregate at the next available
   *  position.
   */

  public boolean add( BINARY bval )
         throws SdaiException
  {
    // natAddBin is the only native add declared to throw SdaiException itself, so a failure may
    // surface there before the error-code check.
    short value_added = natAddBin( aggr_id, bval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new BOOLEAN to this aggregate at the next available
   *  position.
   */

  public boolean add( BOOLEAN bval )
         throws SdaiException
  {
    short value_added = natAddBool( aggr_id, bval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new ENUMERATION to this aggregate at the next available
   *  position.
   */

  public boolean add( ENUMERATION eval )
         throws SdaiException
  {
    short value_added = natAddEnum( aggr_id, eval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new INTEGER to this aggregate at the next available
   *  position.
   */

  public boolean add( INTEGER ival )
         throws SdaiException
  {
    // The INTEGER value is passed to the native call as a long; no range check is made on the Java
    // side.
    short value_added = natAddInt( aggr_id, (long) ival.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new LOGICAL to this aggregate at the next available
   *  position.
   */

  public boolean add( LOGICAL lval )
         throws SdaiException
  {
    short value_added = natAddLog( aggr_id, lval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new NUMBER to this aggregate at the next available
   *  position.
   */

  public boolean add( NUMBER nval )
         throws SdaiException
  {
    // Dispatch uses the value's string form: only a toString equal to "iso10303.sdai.INTEGER" goes
    // to the INTEGER overload, and every other NUMBER is cast to REAL, so it must be one.
    if ( nval.toString().equals( "iso10303.sdai.INTEGER" ) )
      return add( (INTEGER) nval );

    return add( (REAL) nval );

  } // add


  /**
   *  Adds a new REAL to this aggregate at the next available
   *  position.
   */

  public boolean add( REAL rval )
         throws SdaiException
  {
    short value_added;

    // A REAL whose runtime class name ends with iso10303.sdai.INTEGER is stored through natAddInt
    // as a long, so it stays an integer; every other REAL goes through natAddReal as a double.
    if ( rval.getClass().toString().endsWith( "iso10303.sdai.INTEGER" ) )
      value_added = natAddInt( aggr_id, (long) ( (INTEGER) rval ).getValue() );
    else
      value_added = natAddReal( aggr_id, rval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new SELECT to this aggregate at the next available
   *  position.
   */

  public boolean add( SELECT sval )
         throws SdaiException
  {
    int type_list_length = 0;
    int underlying_type;

    // These are placeholders for the unused value slots of natAddSelect; each case fills exactly
    // one slot with the real value and passes these for the rest.
    double rdum = 0;
    long ldum = 0;
    short sdum = 0;
    short value_added = 0;
    String cdum = null;

    // The type ids describe the select path and may be null.
    long[] type_list = sval.getTypeListIds();

    underlying_type = sval.getType();
    // With no path, a one-element array is sent so the native side always receives a non-null
    // array, while type_list_length stays 0 to mark it empty; a path of 2 ids gives a length of 2.
    if ( type_list == null )
      type_list = new long[1];
    else
      type_list_length = type_list.length;

    // Cases follow the underlying type codes named in their comments. A code with no case makes no
    // native call and leaves value_added at 0, so the method returns false unless getErrorCode
    // reports an error.
    switch ( underlying_type )
    {
      case 1: //AGGR_TYPE:

            // Aggregates and entities travel in the long slot as their native ids, so the value
            // must be a CAggregateInstance or a CApplicationInstance respectively.
            AggregateInstance aggr = (AggregateInstance) sval.getValue();
            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum,
                                        ( (CAggregateInstance) aggr ).aggr_id,
                                        sdum, cdum );
            break;

      case 7: //ENTITY_TYPE:

            ApplicationInstance appl_instance =
                                       (ApplicationInstance) sval.getValue();
            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum,
                                        ( (CApplicationInstance)
                                          appl_instance ).instance_id,
                                        sdum, cdum );
            break;

      case 4: //BIN_TYPE:

            // Binary, enumeration and string values all use the String slot, while boolean and
            // logical values use the short slot.
            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum, ldum, sdum,
                                        ( (BINARY) sval.getValue() ).
                                                                getValue() );
            break;

      case 5: //BOOL_TYPE:

            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum, ldum,
                                        ( (BOOLEAN) sval.getValue() ).
                                                                getValue(),
                                        cdum );
            break;

      case 8: //ENUM_TYPE:

            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum, ldum, sdum,
                                        ( (ENUMERATION) sval.getValue() ).
                                                                getValue() );
            break;

      case 9: //INT_TYPE:

            // Integers use the long slot after a cast to long, and reals use the double slot.
            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum,
                                        (long)( (INTEGER) sval.getValue() ).
                                                                getValue(),
                                        sdum, cdum );
            break;

      case 11: //LOG_TYPE:

            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum, ldum,
                                        ( (LOGICAL) sval.getValue() ).
                                                                getValue(),
                                        cdum );
            break;

      case 14: //REAL_TYPE:

            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type,
                                        ( (REAL) sval.getValue() ).getValue(),
                                        ldum, sdum, cdum );
            break;

      case 17: //STRING_TYPE:

            value_added = natAddSelect( aggr_id, type_list, type_list_length,
                                        underlying_type, rdum, ldum, sdum,
                                        ( (STRING) sval.getValue() ).
                                                                getValue() );
            break;

    } // end of switch(...

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Adds a new STRING to this aggregate at the next available
   *  position.
   */

  public boolean add( STRING cval )
         throws SdaiException
  {
    short value_added = natAddString( aggr_id, cval.getValue() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "add", "UnorderedCollection" );

    if ( value_added == 1 )
      return true;

    return false;

  } // add


  /**
   *  Creates a new nested aggregate instance compatible with this
   *  aggregates type.
   */

  public AggregateInstance createAggrInstance()
         throws SdaiException
  {
    // No type list is given, so the nested aggregate is created without a select path.
    long aggregate_id = natCreateAggrInstance( aggr_id, null );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "createAggrInstance", "UnorderedCollection" );

    // The copy of this aggregate's application data chooses the wrapper class and is handed on to
    // the new wrapper.
    CAggrApplicationData new_appl_data =
                                    new CAggrApplicationData( application_data );

    // Codes 2, 3, 10 and 16 map to the array, bag, list and set wrappers; any other data_type
    // throws SY_ERR after the native aggregate has already been created.
    switch ( new_appl_data.data_type )
    {
      case 2:  return new CArrayInstance( aggregate_id,
                                                              new_appl_data );

      case 3:  return new CBagInstance( aggregate_id, new_appl_data );

      case 10:  return new CListInstance( aggregate_id, new_appl_data );

      case 16:  return new CSetInstance( aggregate_id, new_appl_data );
    }

    throw new SdaiException( SdaiException.SY_ERR,
                             getErrorText( SdaiException.SY_ERR ),
                             "createAggrInstance", "UnorderedCollection" );

  } // createAggrInstance


  /**
   *  Creates a new nested aggregate instance compatible with the
   *  given SelectType.
   */

  public AggregateInstance createAggrInstance( SELECT type )
         throws SdaiException
  {
    // The select's type ids go to the native call so the nested aggregate is created along that
    // select path; type must not be null, or getTypeListIds throws.
    long aggregate_id = natCreateAggrInstance( aggr_id, type.getTypeListIds() );

    if ( ( SdaiException.error = getErrorCode() ) != 0 )
      throw new SdaiException( SdaiException.error,
                               getErrorText( SdaiException.error ),
                               "createAggrInstance", "UnorderedCollection" );

    CAggrApplicationData new_appl_data =
                                    new CAggrApplicationData( application_data );

    // This uses the same dispatch as the no-argument overload: 2, 3, 10 and 16 give array, bag,
    // list and set, and anything else throws SY_ERR.
    switch ( new_appl_data.data_type )
    {
      case 2:  return new CArrayInstance( aggregate_id,
                                                              new_appl_data );

      case 3:  return new CBagInstance( aggregate_id, new_appl_data );

      case 10:  return new CListInstance( aggregate_id, new_appl_data );

      case 16:  return new CSetInstance( aggregate_id, new_appl_data );
    }

    throw new SdaiException( SdaiException.SY_ERR,
                             getErrorText( SdaiException.SY_ERR ),
                             "createAggrInstance", "UnorderedCollection" );

  } // createAggrInstance

} // CUnorderedCollection
