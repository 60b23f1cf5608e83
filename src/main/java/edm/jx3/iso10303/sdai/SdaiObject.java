package edm.jx3.iso10303.sdai;

import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMDataFactory;
import edm.edom3.exception.EdmiException;
import edm.edom3.sdai.Edom3Bridge;
import edm.jx3.iso10303.edmi.CAggregateInstance;

/**
 * Base class of SDAI objects, giving access to the EDOM3 context
 * and to several native helper methods.
 */
public abstract class SdaiObject
{
    /** Union action: return a newly created result aggregate. */
    public static final long RETURN_RESULT = 0L;
    /** Union action: the result is stored in this aggregate. */
    public static final long UPDATE_THIS = 1L;
    /** Union action: the result is stored in the other aggregate. */
    public static final long UPDATE_OTHER = 2L;

    /**
     * Returns null at this level. Only descendants that override it supply EDOM3 data, so callers
     * must handle null for any object that does not.
     */
    protected EDMData getEDOM3Data()
    {
        // returns null unless overridden in descendants
        return null;
    }

    /**
     * Returns current EDM SDAI context.
     * @return EDMContext
     * @exception SdaiException
     */
    protected EDMContext getEDOM3Context()
        throws SdaiException
    {
        // The context is fetched through the bridge on every call and never stored in the object,
        // so it always reflects whatever context the bridge currently holds.
        return Edom3Bridge.getEdom3Bridge().getSdaiContext();
    }

    /**
     * Returns current XDF (Data Factory).
     * @return EDMDataFactory
     * @exception SdaiException
     */
    protected EDMDataFactory getXDF()
        throws SdaiException
    {
        // Converts EdmiException into SdaiException so that callers only have to handle the SDAI
        // exception type.
        try {
            return getEDOM3Context().getDataFactory();
        }
        catch (EdmiException ex) {
            throw new SdaiException(ex);
        }
    }

    /**
     * Prints a readable trace of eDom exception.
     * @param ex eDom exception
     */
    protected void reportException(EdmiException ex)
    {
        // Writes only toString() to standard output. No stack trace is printed and nothing is
        // rethrown, so the caller carries on after the report.
        System.out.println(ex.toString());
    }

    protected long notImplemented()
      throws SdaiException
    {
        // Declared to return long so an unimplemented method can write "return notImplemented();".
        // It never returns normally.
        throw new SdaiException("Not implemented in edm.edom3.jx3 interface");
    }

    /**
     * Performs a union of this aggregate with another one.
     * @param other other aggregate
     * @param action RETURN_RESULT, UPDATE_THIS or UPDATE_OTHER
     * @return this aggregate for UPDATE_THIS, the other aggregate for UPDATE_OTHER,
     *   otherwise a new aggregate holding the result
     */
    public AggregateInstance union(SdaiObject other, long action)
       throws SdaiException
    {
       try {
          // The native union runs first for every action. For UPDATE_THIS and UPDATE_OTHER the
          // returned id is ignored and the updated operand is returned instead.
          long aggr_id = natUnion( other, action );
          if (action == UPDATE_THIS) {
               // If this object is not an AggregateInstance, the cast throws ClassCastException.
               // The catch below turns it into an SdaiException.
               return (AggregateInstance) this;
               }
          else if (action == UPDATE_OTHER) {
               return (AggregateInstance) other;
               }
          else { // create result aggregate
              // Every action value other than UPDATE_THIS or UPDATE_OTHER reaches this branch and
              // wraps the native id in a new aggregate, not only RETURN_RESULT.
              return CAggregateInstance.createAggregate(aggr_id);
          }
       } // end try
       catch( Exception ex ) {
             // All failures, including bad casts, are rethrown with only their message, which may
             // be null. The original exception is not attached as a cause.
             throw new SdaiException(ex.getMessage(), "union", "SdaiObject");
       }
    }


    /* Native methods */

    /**
     * Performs a union of the two aggregates.
     * @param other aggregate to be united with
     * @param action RETURN_RESULT, UPDATE_THIS or UPDATE_OTHER
     * @return EDOM3 aggregate id of the result
     */
    public synchronized native long natUnion(SdaiObject other, long action);


    /**
     * Returns error code (for exception processing)
     * @return SDAI interface error code
     */
    public synchronized native int getErrorCode();

    /**
     * Returns error text (for exception processing)
     * @return Error text for error identified by SDAI error code
     */
    public synchronized native String getErrorText(int error_code);

    /** Verifies if an instance is an instance of an entity data type.
     * @param  instance_id identifier of the instance
     * @param  entity_id identifier of the entity data type
     * @return true if the native check returns true
     */
    public boolean soIsInstanceOf(long instance_id, long entity_id) {
        // The native result has three values. Only TRUE maps to true, so both FALSE and UNKNOWN
        // give false.
        return natIsInstanceOf( instance_id, entity_id) == SdaiConstants.TRUE;
    }


    /** Verifies if an instance is an instance of an entity data type.
     * @param  instance_id identifier of the instance
     * @param  entity_id identifier of the entity data type
     * @return result indicating whether true, false or unknown
     */
    private synchronized native short natIsInstanceOf(long instance_id, long entity_id);


    /** Verifies if an instance is an instance of an entity data type given by name.
     * @param  instance_id identifier of the instance
     * @param  entity_type name of the examined entity data type
     * @return true if the native check returns true
     */
    public boolean soIsInstanceOfBN(long instance_id, String entity_type) {
        // Same mapping as soIsInstanceOf: an UNKNOWN result is reported as false.
        return natIsInstanceOfBN( instance_id, entity_type) == SdaiConstants.TRUE;
    }


    /**
     * Verifies if an instance is an instance of an entity data type given by name.
     * @param  instance_id identifier of the instance
     * @param  entity_type name of the examined entity data type
     * @return result indicating whether true, false or unknown
     */
    private synchronized native short natIsInstanceOfBN(long instance_id, String entity_type);


    /** Verifies if an instance is a kind of an entity data type.
     * @param  instance_id identifier of the instance
     * @param  entity_id identifier of the entity data type
     * @return true if the native check returns true
     */
    public boolean soIsKindOf(long instance_id, long entity_id) {
        // Same mapping as soIsInstanceOf: an UNKNOWN result is reported as false.
        return natIsKindOf(instance_id, entity_id) == SdaiConstants.TRUE;
    }


    /**
     * Verifies if an instance is a kind of an entity data type.
     * @param  instance_id identifier of the instance
     * @param  entity_id identifier of the entity data type
     * @return result indicating whether true, false or unknown
     */
    private synchronized native short natIsKindOf(long instance_id, long entity_id);


    /**
     * Verifies if an instance is a kind of an entity data type given by name.
     * @param  instance_id identifier of the instance
     * @param  entity_type name of the examined entity data type
     * @return true if the native check returns true
     */
    public boolean soIsKindOfBN(long instance_id, String entity_type)
       throws SdaiException
       {
        // Declares SdaiException, unlike the other checks, but the body throws none itself. An
        // UNKNOWN result is reported as false.
        return natIsKindOfBN(instance_id, entity_type) == SdaiConstants.TRUE;
    }

    /**
     * Verifies if an instance is a kind of an entity data type given by name.
     * @param  instance_id identifier of the instance
     * @param  entity_type name of the examined entity data type
     * @return result indicating whether true, false or unknown
     */
    private synchronized native short natIsKindOfBN(long instance_id, String entity_type);


    /**
     * Detects whether the repository is open and in which mode.
     * @param  repository_id identifier of repository
     * @return open mode of the repository
     */
    protected native short natGetOpenMode(long repository_id);

    /**
     * Changes the open mode of a repository.
     * @param  repository_id identifier of repository
     * @param  par_open_mode repository open mode
     * @param  par_do_close flag for closing and reopening the repository
     * @return native result of the operation
     */
    protected native short natChangeOpenMode(long repository_id, short par_open_mode, boolean par_do_close);
}
